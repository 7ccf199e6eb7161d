/*
 * Checks two pure calls. Interpolators.remap holds the start value before its first fraction,
 * gives the end value past its second and is straight between them. Layout.fromConfig chooses
 * among its flags.
 */
package com.belsaza.computershortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.animation.Interpolators;
import app.layout.Layout;
import config.LayoutConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    @Test
    public void remapHoldsBeforeAndAfterItsFractionsAndIsStraightBetween() {
        assertEquals(10f, Interpolators.remap(10f, 20f, 0.2f, 0.6f, 0.1f), 1e-6f);
        assertEquals(15f, Interpolators.remap(10f, 20f, 0.2f, 0.6f, 0.4f), 1e-6f);
        // Between 0.2 and 0.6, fraction 0.3 is a quarter of the way, so the result is 10 + 10 ×
        // 0.25 = 12.5.
        assertEquals(12.5f, Interpolators.remap(10f, 20f, 0.2f, 0.6f, 0.3f), 1e-6f);
        assertEquals(20f, Interpolators.remap(10f, 20f, 0.2f, 0.6f, 0.7f), 1e-6f);
        // Equal fractions give a step: 0.5 still holds 10, and 0.6 gives 20.
        assertEquals(10f, Interpolators.remap(10f, 20f, 0.5f, 0.5f, 0.5f), 1e-6f);
        assertEquals(20f, Interpolators.remap(10f, 20f, 0.5f, 0.5f, 0.6f), 1e-6f);
    }

    @Test
    public void fromConfigTakesTheFirstSetFlagElseCopiesTheSizes() {
        LayoutConfig cfg = new LayoutConfig();
        cfg.primary = 7;
        cfg.secondary = 3;
        Layout fallback = Layout.fromConfig(cfg);
        // No flag set gives mode 1, which copies primary and secondary.
        assertEquals(1, fallback.mode);
        assertEquals(7, fallback.primary);
        assertEquals(3, fallback.secondary);
        assertFalse(fallback.isFullscreen());

        cfg.grid = true;
        assertEquals(0, Layout.fromConfig(cfg).mode);
        // grid gives mode 0 and does not copy primary.
        assertEquals(0, Layout.fromConfig(cfg).primary);
        cfg.paired = true;
        assertEquals(2, Layout.fromConfig(cfg).mode);
        cfg.fullscreen = true;
        Layout fullscreen = Layout.fromConfig(cfg);
        assertEquals(3, fullscreen.mode);
        assertTrue(fullscreen.isFullscreen());
    }
}
