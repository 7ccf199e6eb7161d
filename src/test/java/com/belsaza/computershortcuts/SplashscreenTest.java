/*
 * Checks how the splash leads to MainActivity. The full launch reaches it with nine filled
 * categories. The progress task starts it once, on its 101st run. When h2.a_2 serves, a loaded ad
 * is shown and its dismissal starts MainActivity. Tests that drive the splash by hand cancel its
 * progress timer first, so only they advance it.
 */
package com.belsaza.computershortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.ui.SplashProgressTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.ShortcutStore;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {
    @After
    public void stopServingAds() {
        h2.a_2.serving = false;
    }

    /** The start: also the README's start command, which prints the screen it reaches. */
    @Test
    public void launcherReachesMainScreenWithCatalog() throws Exception {
        MainActivity main = App.start();
        ListAdapter rows = main.<android.widget.ListView>findViewById(R.id.list).getAdapter();
        System.out.println("Screen reached: " + main.getClass().getSimpleName());
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("  " + ((TextView) rows.getView(i, null, null).findViewById(R.id.name)).getText());
        }
        assertEquals(9, rows.getCount());
        List<Integer> sizes = new ArrayList<>();
        ShortcutStore.categories.forEach(entries -> sizes.add(entries.size()));
        // Entry counts per category in row order; BrowseTest relies on 3 for row 2 and 5 for row
        // 3.
        assertEquals(List.of(10, 8, 3, 5, 18, 7, 11, 5, 16), sizes);
    }

    @Test
    public void progressTaskOpensMainActivityOnceAfterHundredTicks() throws Exception {
        Splashscreen splash = (Splashscreen) App.launch().get();
        splash.progressTimer.cancel();
        // Resets progress so the tick count starts from a known zero, whatever already ran.
        splash.progress = 0;
        SplashProgressTask task = new SplashProgressTask(splash);
        for (int tick = 0; tick < 100; tick++) task.run();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // After 100 runs the bar shows 99 and nothing has started; the 101st run starts
        // MainActivity.
        assertEquals(99, splash.progressBar.getProgress());
        task.run();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so a second null proves there was only
        // one start.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loadedAdIsShownAndItsDismissalOpensMainActivity() throws Exception {
        h2.a_2.serving = true;
        Splashscreen splash = (Splashscreen) App.launch().get();
        splash.progressTimer.cancel();
        // Runs tasks one at a time, at most ten, and stops as soon as the ad is held, before the
        // shown and dismissed callbacks run.
        for (int task = 0; task < 10 && splash.interstitialAd == null; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNotNull(splash.interstitialAd);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Idle runs the shown and dismissed callbacks; the splash then drops the ad and starts
        // MainActivity.
        App.idle();
        assertNull(splash.interstitialAd);
        App.follow(splash, MainActivity.class);
    }
}
