// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package h2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import interstitial.FullScreenAd;

/** A loaded interstitial. */
public final class a_2 implements InterstitialAd, FullScreenAd {
    /** Off: every load fails, as no ad is served here. Only a test's own call turns it on. */
    public static boolean serving;

    private static final Handler mainThread = new Handler(Looper.getMainLooper());

    private c.b_2 callback;

    /** Answers a load on the main thread after the load call: a new ad when serving, else a failure. */
    public static void answer(b_2 loadCallback) {
        mainThread.post(() -> {
            if (serving) loadCallback.t(new a_2());
            else loadCallback.r(new x1.l_2("No ad to show."));
        });
    }

    /** Registers the full-screen callback. */
    public void b(c.b_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: reports it shown, then dismissed, on the main thread. */
    public void c(Activity activity) {
        // Displays nothing and reports shown, then dismissed, at once; the SDK's show waits for
        // the user to close the ad.
        mainThread.post(() -> {
            if (callback == null) return;
            callback.u();
            callback.q();
        });
    }

    @Override
    public void show(Activity activity) {
        c(activity);
    }
}
