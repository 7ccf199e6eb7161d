/*
 * Pages through the entries of the current category. onCreate builds the custom title and
 * configures the WebView, then showPage reads the static NavigationState indices to pick an entry
 * from ShortcutStore.categories, sets its trimmed name as the title and loads its url. The next
 * and previous menu items change entryIndex with wrap-around and call showPage again. Ads come two
 * ways: a banner created after layout, and an interstitial loaded through a ResultHandler and
 * shown by the paging counters and by back presses keyed to the static Splashscreen.launchCount.
 */
package com.belsaza.computershortcuts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ResultHandler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import util.ShortcutStore;

/**
 * Activity for displaying individual shortcut pages in a web view.
 * Key features:
 * - Displays shortcut content in a WebView.
 * - Features both Banner and Interstitial ad support (interstitial shown after every 5 navigations).
 * - Supports navigation between shortcut pages using menu options.
 * - Takes page titles from the shortcut labels.
 **/
public class Output extends AppCompatActivity {

    // ─── Constants ───────────────────────────────────────────────────────────
    public static final int DEFAULT_INDEX = 0;

    // ─── Ad Components ─────────────────────────────────────────────────────────
    public AdView adView;
    /**
     * Not assigned in this class; every show call checks for null, so paging and back presses work
     * before any ad has loaded.
     */
    public InterstitialAd interstitialAd;

    // ─── UI Components ────────────────────────────────────────────────────────
    public FrameLayout adContainer;
    public WebView webView;
    public ActionBar actionBar;
    public TextView titleView;
    /**
     * Counts only steps that actually moved forward; a wrap from the last entry to the first
     * leaves it unchanged. Trace: five advances bring it to 5, show the ad and reset it to 0.
     */
    public int nextClicks = 0;
    public int prevClicks = 0;

    @Override
    public void onBackPressed() {
        // Shows the interstitial only when the shared counter is 0, 5, 10, 15 or 20.
        int launch = Splashscreen.launchCount;
        if (launch == 0 || launch == 5 || launch == 10 || launch == 15 || launch == 20)
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }

        // Incremented on every back press, whether or not an ad was shown.
        Splashscreen.launchCount++;
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.output);

        // Order matters: showPage needs titleView from the first call and webView from the second.
        setupActionBarWithCustomTitle();
        initializeComponents();
        showPage();

        // Initialize Ad System
        adContainer.post(() -> {
            adView = new AdView(this);
            adContainer.addView(adView);
        });

        loadInterstitialAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle menu item clicks
        switch (item.getItemId()) {
            case R.id.action_next:
                // Advances only below the last index; for example, with 10 entries, index 9 wraps
                // to 0 instead of becoming 10.
                if (NavigationState.entryIndex < ShortcutStore.categories.get(NavigationState.categoryIndex).size() - 1) {
                    NavigationState.entryIndex++;
                    nextClicks++;
                } else {
                    NavigationState.entryIndex = DEFAULT_INDEX;
                }
                // Checked after the move, so the fifth real advance triggers the ad before that
                // page is shown.
                if (nextClicks == 5) {
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    }
                    nextClicks = 0;
                    // A fresh load is requested after each show.
                    loadInterstitialAd();
                }
                showPage();
                return true;
            case R.id.action_prev:
                // At index 0 the step wraps to the last entry, size minus one, without counting
                // toward prevClicks.
                if (NavigationState.entryIndex >= DEFAULT_INDEX + 1) {
                    NavigationState.entryIndex--;
                    prevClicks++;
                } else {
                    NavigationState.entryIndex = ShortcutStore.categories.get(NavigationState.categoryIndex).size() - 1;
                }
                if (prevClicks == 5) {
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    }
                    prevClicks = 0;
                    loadInterstitialAd();
                }
                showPage();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Sets up the action bar with custom title view and navigation.
     * Configures the toolbar appearance and behavior.
     */
    private void setupActionBarWithCustomTitle() {
        // Set up custom title
        actionBar = getSupportActionBar();
        final LayoutInflater inflater = getLayoutInflater();
        View customTitle = inflater.inflate(R.layout.custom_title, null);
        // Gravity 0; the inflated view takes these parameters because it was inflated without a
        // parent.
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(0);
        titleView = (TextView) customTitle.findViewById(R.id.actionbar_textview);
        actionBar.setCustomView(customTitle, layout);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
    }

    /**
     * Shows the current shortcut's title in the action bar and its page in the WebView.
     */
    public void showPage() {
        // Pull the page title from the shortcut object
        String name = ShortcutStore.categories.get(NavigationState.categoryIndex).get(NavigationState.entryIndex).name;
        String pageURL = ShortcutStore.categories.get(NavigationState.categoryIndex).get(NavigationState.entryIndex).url;

        // Strip the numbering prefix, which gets longer as the index grows
        int substringIntoTitle = 2;
        if (NavigationState.entryIndex >= 99) {
            substringIntoTitle = 4;
        } else if (NavigationState.entryIndex >= 9) {
            substringIntoTitle = 3;
        }
        String title = name.substring(substringIntoTitle);
        titleView.setText(title);

        // Loads the entry's url as stored; each call replaces whatever page was showing.
        webView.loadUrl(pageURL);
    }

    /**
     * Load interstitial AD.
     **/
    public void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // Loading is asynchronous; its outcome goes to a ResultHandler built with this activity
        // and the number 0.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_id), adRequest, new ResultHandler(this, 0));
    }

    private void initializeComponents() {
        adContainer = findViewById(R.id.ad_view_container);
        webView = (WebView) findViewById(R.id.webview);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }
}
