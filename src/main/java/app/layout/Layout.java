package app.layout;

import config.LayoutConfig;

public final class Layout {

    public int mode = 0;
    public int primary = 0;
    public int secondary = 0;

    public Layout() {
        mode = 0;
        primary = 0;
        secondary = 0;
    }

    /**
     * 3 is the mode fromConfig gives fullscreen.
     */
    public boolean isFullscreen() { return mode == 3; }

    /**
     * The first set flag wins: fullscreen, then paired, then grid. Only the fallback copies sizes;
     * the others leave both at zero.
     */
    public static Layout fromConfig(LayoutConfig cfg) {
        if (cfg.fullscreen) {
            return new Layout(3, 0, 0, 2);
        } else if (cfg.paired) {
            return new Layout(2, 0, 0, 2);
        } else if (cfg.grid) {
            return new Layout(0, 0, 0, 2);
        } else {
            // Arguments go in (secondary, primary) order, and order 2 keeps them in place, so each
            // field gets the cfg value of the same name.
            return new Layout(1, cfg.secondary, cfg.primary, 2);
        }
    }

    public Layout(int unused) { }

    public Layout(int mode, int primary, int secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * @param order 3 assigns the second argument to primary and the third to secondary;
     *              any other value assigns the second to secondary and the third to primary
     */
    public Layout(int mode, int secondary, int primary, int order) {
        if (order != 3) {
            this.mode = mode;
            this.secondary = secondary;
            this.primary = primary;
            return;
        }
        this.mode = mode;
        this.primary = secondary;
        this.secondary = primary;
    }
}
