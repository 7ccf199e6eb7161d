// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner that stays empty: no ad is served here. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Empty; the SDK's pauses ad processing.
     */
    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
