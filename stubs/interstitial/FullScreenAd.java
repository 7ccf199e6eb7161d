// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package interstitial;

import android.app.Activity;

import request.AdLoadRequest;

/** A full-screen ad as the splash holds it; h2.a_2 is the loaded one. */
public interface FullScreenAd {
    /** Answers later on the main thread, see h2.a_2.answer. */
    static void load(Activity activity, String adUnitId, AdLoadRequest request, h2.b_2 callback) {
        h2.a_2.answer(callback);
    }

    void show(Activity activity);

    void c(Activity activity);
}
