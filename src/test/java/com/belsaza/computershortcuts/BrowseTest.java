/*
 * Walks from the main screen through a category list into an entry page, using real row clicks and
 * menu item ids, and checks paging, asset files and when ads appear. The ad cases turn on h2.a_2's
 * serving flag before opening the entry, because openEntry returns an Output that already holds
 * its loaded ad.
 */
package com.belsaza.computershortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import app.ui.Shortcut;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import util.ShortcutStore;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @After
    public void reset() {
        // Static flags outlive a single test, so both are cleared; otherwise a later test would
        // see ads or a raised launch count.
        h2.a_2.serving = false;
        Splashscreen.launchCount = 0;
    }

    /** Taps the row at position, as a person would, and returns the screen it opens. */
    private static <T extends android.app.Activity> T tap(android.app.Activity on, int position, Class<T> opens) {
        ListView list = on.findViewById(R.id.list);
        // A fresh row is built and clicked directly, which reaches only a click listener set on
        // the row itself, not a ListView item-click listener.
        list.getAdapter().getView(position, null, list).performClick();
        return App.follow(on, opens);
    }

    private static Output openEntry(int category, int entry) throws Exception {
        // Positions are zero-based: openEntry(4, 10) opens cat5/dev_11.html.
        return tap(tap(App.start(), category, CategoryList.class), entry, Output.class);
    }

    private static String pageOf(Output output) {
        return shadowOf(output.webView).getLastLoadedUrl();
    }

    private static void step(Output output, int item) {
        output.onOptionsItemSelected(new RoboMenuItem(item));
    }

    @Test
    public void mainRowOpensItsCategoryWithItsEntries() throws Exception {
        CategoryList category = tap(App.start(), 3, CategoryList.class);
        assertEquals("Linux shortcuts", category.titleView.getText().toString());
        ListView list = category.findViewById(R.id.list);
        assertEquals(5, list.getAdapter().getCount());
        // Row labels keep their "2. " number prefix; only the entry page's title drops it.
        assertEquals("2. Linux Terminal Commands-1",
                ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.name)).getText().toString());

        Menu menu = new MenuBuilder(category);
        category.onCreateOptionsMenu(menu);
        // Runs whatever creating the menu posted, so the idle check below sees only what preparing
        // adds.
        App.idle();
        category.onPrepareOptionsMenu(menu);
        assertTrue("preparing the menu schedules no further prepare", shadowOf(Looper.getMainLooper()).isIdle());
        for (int item : new int[] {R.id.action_next, R.id.action_prev, R.id.action_morevertical}) {
            assertFalse(menu.findItem(item).isVisible());
        }
        category.onSupportNavigateUp();
        assertTrue(category.isFinishing());
    }

    @Test
    public void entryOpensItsPageTitledWithoutItsNumber() throws Exception {
        Output output = openEntry(4, 10);
        // The title of entry 10 in category 4 appears without its number prefix; trim ignores
        // padding around it.
        assertEquals("Bash Shell Commands", output.titleView.getText().toString().trim());
        assertEquals("file:///android_asset/cat5/dev_11.html", pageOf(output));
    }

    @Test
    public void everyEntryHasItsPage() throws Exception {
        App.start();
        for (ArrayList<Shortcut> entries : ShortcutStore.categories) {
            for (Shortcut entry : entries) {
                // Each url must start with the asset prefix; stripping it leaves the path that
                // AssetManager.open expects, and a missing file throws IOException on the next
                // line.
                String asset = entry.url.substring("file:///android_asset/".length());
                RuntimeEnvironment.getApplication().getAssets().open(asset).close();
            }
        }
    }

    @Test
    public void nextAndPrevStepAndWrapAround() throws Exception {
        Output output = openEntry(2, 0);
        // Category 2 has three pages, so prev from br_1 wraps to br_3, and next from br_3 wraps
        // back to br_1.
        step(output, R.id.action_prev);
        assertEquals("file:///android_asset/cat3/br_3.html", pageOf(output));
        step(output, R.id.action_next);
        assertEquals("file:///android_asset/cat3/br_1.html", pageOf(output));
        step(output, R.id.action_next);
        assertEquals("file:///android_asset/cat3/br_2.html", pageOf(output));
        assertEquals("Mozilla FireFox", output.titleView.getText().toString().trim());
    }

    @Test
    public void fifthNextStepShowsTheLoadedAdAndLoadsAnother() throws Exception {
        h2.a_2.serving = true;
        Output output = openEntry(0, 0);
        Object first = output.interstitialAd;
        assertNotNull(first);
        for (int i = 0; i < 4; i++) step(output, R.id.action_next);
        App.idle();
        assertSame(first, output.interstitialAd);

        step(output, R.id.action_next);
        // Runs tasks one at a time, at most ten, so the moment the shown ad is dropped is seen
        // before idle runs the reload that refills the field.
        for (int task = 0; task < 10 && output.interstitialAd != null; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNull(output.interstitialAd);
        App.idle();
        assertNotNull(output.interstitialAd);
        assertNotSame(first, output.interstitialAd);
    }

    @Test
    public void backShowsTheLoadedAdOnlyAtLaunchCountZero() throws Exception {
        h2.a_2.serving = true;
        Output output = openEntry(0, 0);
        // At launchCount 0 Back shows the ad: shown and dismissed are reported, Output drops the
        // ad, finishes and raises the count to 1.
        output.onBackPressed();
        App.idle();
        assertNull(output.interstitialAd);
        assertTrue(output.isFinishing());
        assertEquals(1, Splashscreen.launchCount);

        // A second Output built directly starts at launchCount 1, so its Back leaves the ad
        // unshown and only raises the count to 2.
        Output again = Robolectric.buildActivity(Output.class).setup().get();
        App.idle();
        again.onBackPressed();
        App.idle();
        assertNotNull(again.interstitialAd);
        assertEquals(2, Splashscreen.launchCount);
    }
}
