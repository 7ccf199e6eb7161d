/*
 * Shows the entries of one category. onCreate sets the layout, replaces the action bar title with
 * an inflated custom view showing NavigationState.categoryName, loads a list font, binds a
 * CategoryAdapter to the list and then queues creation of a banner AdView. setupActionBar must run
 * before initializeComponents, because it assigns the titleView that the later call writes to. The
 * ad view exists only after the posted task runs, so the lifecycle overrides pass pause, resume
 * and destroy to it only when it is non-null.
 */
package com.belsaza.computershortcuts;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.CategoryAdapter;

import com.google.android.gms.ads.AdView;

public class CategoryList extends AppCompatActivity {

    // ─── Constants ───────────────────────────────────────────────────────────
    public static final int DEFAULT_INDEX = 0;

    // ─── Ad Components ─────────────────────────────────────────────────────────
    public AdView adView;

    // ─── UI Components ────────────────────────────────────────────────────────
    public FrameLayout adContainer;
    /**
     * Assigned in setupActionBar and written in initializeComponents; it is null until
     * setupActionBar runs.
     */
    public TextView titleView;
    public Typeface customFont;
    public ActionBar actionBar;

    // ─── Lifecycle Methods ────────────────────────────────────────────────────
    @Override
    public void onPause() {
        // adView is assigned only inside the task posted in initializeAdSystem, so a pause can
        // arrive while it is still null.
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
        setContentView(R.layout.categorylist);

        // ─── Initialize UI Components ────────────────────────────────────────
        setupActionBar();
        // Must follow setupActionBar, which sets titleView; swapping the two calls would
        // dereference a null titleView.
        initializeComponents();

        // ─── Initialize Ad System ────────────────────────────────────────────
        initializeAdSystem();
    }

    // ─── Initialization Methods ──────────────────────────────────────────────
    private void setupActionBar() {
        actionBar = getSupportActionBar();

        final LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so the view takes its layout parameters from the
        // ActionBar.LayoutParams passed to setCustomView.
        View customTitle = inflater.inflate(R.layout.custom_title, null);

        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(0);

        // Get the TextView from the Custom Title View inflated above..
        titleView = (TextView) customTitle.findViewById(R.id.actionbar_textview);

        actionBar.setCustomView(customTitle, layout);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // The up arrow enabled here is handled by onSupportNavigateUp, which closes this screen.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
    }

    private void initializeComponents() {
        customFont = Typeface.createFromAsset(getAssets(), "listfont.ttf");
        adContainer = findViewById(R.id.ad_view_container);
        ListView categoryListView = findViewById(R.id.list);

        // Shows whatever category name was stored in the static NavigationState before this screen
        // opened.
        titleView.setText(NavigationState.categoryName);

        final CategoryAdapter adapter = new CategoryAdapter(this);
        categoryListView.setAdapter(adapter);
    }

    private void initializeAdSystem() {
        // Set up the banner ad after the current layout pass
        adContainer.post(() -> {
            adView = new AdView(this);
            adContainer.addView(adView);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns the user to the activity below in the back stack.
        this.finish();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // R.menu.main also holds the entry-paging items that Output handles; they do nothing for a
        // category list, so they are hidden.
        menu.findItem(R.id.action_morevertical).setVisible(false);
        menu.findItem(R.id.action_next).setVisible(false);
        menu.findItem(R.id.action_prev).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }
}
