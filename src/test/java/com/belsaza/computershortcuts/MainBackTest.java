/*
 * Covers Back on the main screen. An open drawer closes first. Otherwise each Back that finishes
 * adds one to the LAUNCHES preference, and once LAUNCHES holds 2, Back shows a rate dialog
 * instead. The dialog's buttons set DISABLED and LAUNCHES. Preferences persist across App.start
 * calls within a test, which the counting loop depends on.
 */
package com.belsaza.computershortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainBackTest {
    /** A main screen whose Back shows the rate dialog. */
    private static MainActivity rateDialogShown() throws Exception {
        MainActivity main = App.start();
        // commit writes synchronously, so the dialog condition holds whatever earlier code stored.
        main.preferences.edit().putInt("LAUNCHES", 2).commit();
        main.onBackPressed();
        assertTrue(main.rateDialog.isShowing());
        return main;
    }

    @Test
    public void backClosesTheOpenDrawerAndStays() throws Exception {
        MainActivity main = App.start();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it is fully open before Back.
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        // Nothing draws here: the frames that would run the closing slide are called in by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll advances the closing slide to the idled clock; App.idle then runs anything
        // posted as it settles.
        drawer.computeScroll();
        App.idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
    }

    @Test
    public void backCountsLaunchesThenAsksForARating() throws Exception {
        for (int launches = 1; launches <= 2; launches++) {
            MainActivity main = App.start();
            main.onBackPressed();
            assertTrue(main.isFinishing());
            // The first and second Back finish and store 1, then 2, which the next start reads.
            assertEquals(launches, main.preferences.getInt("LAUNCHES", 0));
        }
        MainActivity main = rateDialogShown();
        assertFalse(main.isFinishing());
        // While the dialog is up the screen stays and LAUNCHES is not raised past 2.
        assertEquals(2, main.preferences.getInt("LAUNCHES", 0));
    }

    @Test
    public void rateOpensTheStoreAndStopsAsking() throws Exception {
        MainActivity main = rateDialogShown();
        main.rateDialog.findViewById(R.id.positive).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.belsaza.computershortcuts", store.getDataString());
        assertTrue(main.preferences.getBoolean("DISABLED", false));
        assertFalse(main.rateDialog.isShowing());

        // With DISABLED set, Back finishes again instead of asking.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void neverAndLaterFinish() throws Exception {
        MainActivity never = rateDialogShown();
        never.rateDialog.findViewById(R.id.never).performClick();
        assertTrue(never.isFinishing());
        assertTrue(never.preferences.getBoolean("DISABLED", false));

        // Clears DISABLED so the next main screen shows the dialog again.
        never.preferences.edit().putInt("LAUNCHES", 2).putBoolean("DISABLED", false).commit();
        MainActivity later = rateDialogShown();
        // DISABLED is set true first and read with default true, so the check proves Later writes
        // false.
        later.preferences.edit().putBoolean("DISABLED", true).commit();
        later.rateDialog.findViewById(R.id.later).performClick();
        assertTrue(later.isFinishing());
        assertFalse(later.preferences.getBoolean("DISABLED", true));
        // The -1 default proves Later writes LAUNCHES as 0 rather than leaving it absent.
        assertEquals(0, later.preferences.getInt("LAUNCHES", -1));
    }
}
