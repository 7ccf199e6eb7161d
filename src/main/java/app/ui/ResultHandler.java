/*
 * Routes results to the activity in target, where kind 0 means Output and any other kind means
 * Splashscreen. t casts its argument to h2.a_2 and passes it to attach; attach stores it in the
 * activity's interstitialAd and registers a LaunchCallback of the same kind. On r the field is
 * cleared instead, and Splashscreen also logs error.c and calls loadShortcutsAndStart so startup
 * still proceeds.
 */
package app.ui;

import android.util.Log;

import com.belsaza.computershortcuts.Output;
import com.belsaza.computershortcuts.Splashscreen;

import androidx.appcompat.app.AppCompatActivity;

public final class ResultHandler extends h2.b_2 {
    public final AppCompatActivity target;
    public final int kind;
    public ResultHandler(AppCompatActivity target, int kind) {
        this.kind=kind;
        this.target = target;
    }

    @Override
    public final void t(Object obj) {
        switch (kind){
            case 0:
                attach((h2.a_2) obj);
                break;
            default:
                attach((h2.a_2) obj);
                break;
        }

    }

    @Override
    public final void r(x1.l_2 error) {
        switch (kind){
            case 0:
                ((Output) this.target).interstitialAd = null;
                break;
            default:
                Log.i("ContentValues", error.c);
                Splashscreen splashscreen = (Splashscreen) target;
                splashscreen.interstitialAd = null;
                splashscreen.loadShortcutsAndStart();
                break;
        }

    }

    public final void attach(h2.a_2 ad) {
        switch (kind){
            case 0:
                ((Output) this.target).interstitialAd = ad;
                ad.b(new LaunchCallback(this, 0));
                break;
            default:
                Splashscreen splashscreen = (Splashscreen) this.target;
                splashscreen.interstitialAd = ad;
                // idleTimer is cancelled and c is called only while wasPaused is false. Otherwise
                // the object is stored and the callback is registered without that call.
                if (!splashscreen.wasPaused) {
                    splashscreen.idleTimer.cancel();
                    splashscreen.interstitialAd.c(splashscreen);
                }
                ad.b(new LaunchCallback(this, 1));
                break;
        }

    }
}
