/*
 * Passes callbacks back to the activity held by the ResultHandler owner, where kind 0 targets
 * Output and any other kind targets Splashscreen. q and s act the same way: they clear the
 * activity's interstitialAd, and for Splashscreen they also call loadShortcutsAndStart so startup
 * continues. u does nothing. The owner must be a ResultHandler whose target matches the kind, or
 * the casts throw ClassCastException.
 */
package app.ui;

import com.belsaza.computershortcuts.Output;
import com.belsaza.computershortcuts.Splashscreen;

public final class LaunchCallback extends c.b_2 {
    public final h2.b_2 owner;
    public final int kind;

    public LaunchCallback(h2.b_2 owner, int kind) {
        super(12);
        this.kind=kind;
        this.owner=owner;
    }
    @Override
    public final void q() {
        switch (kind){
            case 0:
                ((Output) ((ResultHandler) owner).target).interstitialAd = null;
                break;
            default:
                Splashscreen splashscreen = (Splashscreen) ((ResultHandler) owner).target;
                splashscreen.interstitialAd = null;
                splashscreen.loadShortcutsAndStart();
                break;
        }
    }


    @Override
    public final void s() {
        switch (kind){
            case 0:
                ((Output) ((ResultHandler) owner).target).interstitialAd = null;
                break;
            default:
                Splashscreen splashscreen = (Splashscreen) ((ResultHandler) owner).target;
                splashscreen.interstitialAd = null;
                splashscreen.loadShortcutsAndStart();
                break;
        }

    }

    @Override
    public final void u() {}

}
