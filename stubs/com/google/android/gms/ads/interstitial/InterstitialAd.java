// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

/** An interstitial as Output holds it; h2.a_2 is the loaded one. */
public interface InterstitialAd {
    /** Answers later on the main thread, see h2.a_2.answer. */
    static void load(Activity activity, String adUnitId, AdRequest request, h2.b_2 callback) {
        // Ignores adUnitId and request, unlike the SDK's load.
        h2.a_2.answer(callback);
    }

    void show(Activity activity);
}
