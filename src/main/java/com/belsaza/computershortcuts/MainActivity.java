/*
 * Starting screen. onCreate opens the package-named SharedPreferences, wires the toolbar to a
 * navigation drawer, fills the static shortcutCategories list with nine fixed category names,
 * binds a MainListAdapter and queues creation of the banner ad. A back press closes an open drawer
 * first; otherwise it checks the LAUNCHES counter and DISABLED flag in preferences to either leave
 * the screen or show a rate dialog. The counter grows only on exits made while it is below 2, so
 * the dialog appears from the third such back press onward unless DISABLED is true.
 */
package com.belsaza.computershortcuts;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.MainListAdapter;
import app.ui.RateDialogClickListener;
import app.ui.ShortcutCategory;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    // ─── Data Models ───────────────────────────────────────────────────────────
    public static ArrayList<ShortcutCategory> shortcutCategories;
    public AdView adView;

    // ─── UI Components ────────────────────────────────────────────────────────
    public FrameLayout adContainer;
    public Typeface customFont;

    // ─── State Management for Rate Dialog ─────────────────────────────────────
    public Dialog rateDialog;
    /**
     * Assigned in onCreate by loadPreferences; onBackPressed reads it without a null check.
     */
    public SharedPreferences preferences;

    @Override
    public void onBackPressed() {
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        boolean drawerOpen = drawer.isDrawerOpen(GravityCompat.START);

        // An open drawer takes the back press without touching the launch counter.
        if (drawerOpen) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            boolean disabled = preferences.getBoolean("DISABLED", false);
            if (!disabled) {
                int LAUNCH_VALUE = preferences.getInt("LAUNCHES", 0);

                // Trace: a stored 0 exits and writes 1, the next exit writes 2, and from then on
                // each back press shows the dialog and stays on this screen.
                if (LAUNCH_VALUE >= 2) {
                    rateDialog = new Dialog(this);
                    rateDialog.setContentView(R.layout.rate);
                    Button ratePositiveButton = (Button) rateDialog.findViewById(R.id.positive);
                    Button rateNeverShowButton = (Button) rateDialog.findViewById(R.id.never);
                    Button rateLaterShowButton = (Button) rateDialog.findViewById(R.id.later);

                    // Each button gets its own RateDialogClickListener, told apart by the number
                    // 0, 1 or 2; the dialog is built fresh on every qualifying back press.
                    ratePositiveButton.setOnClickListener(
                            new RateDialogClickListener(this, 0));
                    rateNeverShowButton.setOnClickListener(
                            new RateDialogClickListener(this, 1));
                    rateLaterShowButton.setOnClickListener(
                            new RateDialogClickListener(this, 2));

                    rateDialog.show();

                } else {
                    // commit writes synchronously, so the new count is saved before the activity
                    // finishes below.
                    int newVal = preferences.getInt("LAUNCHES", 0) + 1;
                    preferences.edit()
                            .putInt("LAUNCHES", newVal)
                            .commit();

                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    private void loadPreferences() {
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run before anything reads preferences, including onBackPressed.
        loadPreferences();

        final ListView mainListView = (ListView) findViewById(R.id.list);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState matches the toolbar's drawer icon to the drawer's current open or closed
        // state.
        toggle.syncState();

        final NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Load our fonts
        customFont = Typeface.createFromAsset(getAssets(), "listfont.ttf");
        adContainer = findViewById(R.id.ad_view_container);

        // Initialize data models
        shortcutCategories = new ArrayList<>();
        shortcutCategories.add(new ShortcutCategory("Basic shortcuts"));
        shortcutCategories.add(new ShortcutCategory("MS Office shortcuts"));
        shortcutCategories.add(new ShortcutCategory("Browser shortcuts"));
        shortcutCategories.add(new ShortcutCategory("Linux shortcuts"));
        shortcutCategories.add(new ShortcutCategory("Developer shortcuts"));
        shortcutCategories.add(new ShortcutCategory("Adobe shortcuts"));
        shortcutCategories.add(new ShortcutCategory("Web App shortcuts"));
        shortcutCategories.add(new ShortcutCategory("Other shortcuts"));
        shortcutCategories.add(new ShortcutCategory("Computer Tricks"));

        final MainListAdapter adapter = new MainListAdapter(this);
        mainListView.setAdapter(adapter);

        // Set up the banner ad after the current layout pass
        adContainer.post(() -> {
            adView = new AdView(this);
            adContainer.addView(adView);
        });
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
}
