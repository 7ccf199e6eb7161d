/*
 * Shows a splash screen with a spinning progress bar while it starts the mobile ads SDK, requests
 * a full-screen interstitial ad and runs a repeating progress task. The ads manager singleton's
 * initializing and initialized flags, guarded by its lock, let only one caller start the SDK
 * set-up. That set-up then runs on one of two background executors or on the calling thread,
 * depending on flags. When the activity resumes after a pause with no interstitial held,
 * loadShortcutsAndStart launches MainActivity, rebuilds the shared ShortcutStore category lists of
 * titles and asset URLs, and finishes the splash.
 */
package com.belsaza.computershortcuts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.ProgressBar;

import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.tr;

import androidx.appcompat.app.AppCompatActivity;

import client.ClientSettings;
import client.InitListener;
import client.InitializeTask;
import client.MobileAdsManager;
import client.RequestConfigurationParcel;

import util.AdLog;
import util.ShortcutStore;

import interstitial.FullScreenAd;

import java.util.ArrayList;
import java.util.Timer;

import app.ui.ResultHandler;
import ui.ShortcutCatalog;
import app.ui.SplashProgressTask;

import options.RequestOptions;

import request.AdLoadRequest;
import request.RequestSettings;

public class Splashscreen extends AppCompatActivity {

    /**
     * Interstitial that onResume shows whenever it is non-null; it is not assigned within this
     * class, and being public, code outside the class can set it.
     */
    public FullScreenAd interstitialAd;

    public final Timer idleTimer = new Timer();
    public static int launchCount;

    /**
     * Drives SplashProgressTask every 100 ms from onCreate until onPause cancels it; a cancelled
     * java.util.Timer cannot take new tasks, and onResume schedules none, so ticks do not restart
     * after a pause.
     */
    public Timer progressTimer;
    /**
     * Looked up in onCreate after setContentView; only its indeterminate drawable is tinted here.
     */
    public ProgressBar progressBar;
    public int progress = 0;
    /**
     * Set by onPause and read by onResume, so the first onResume straight after onCreate (still
     * false) does not launch MainActivity, while a resume after any pause does.
     */
    public boolean wasPaused = false;

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before setContentView so the AppCompat base class is set up before the layout is
        // inflated.
        super.onCreate(bundle);

        setContentView(R.layout.splashscreen);
        // The manager is a process-wide singleton, so its flags outlive this activity and a
        // recreated splash skips the whole set-up block.
        MobileAdsManager adsManager = MobileAdsManager.getInstance();
        final Context context = this;
        // The label lets the lock check leave the block with break instead of nesting all set-up
        // inside an else.
        initAds: {
            // Skip initialization when it is already running or finished
            synchronized (adsManager.lock) {
                if (adsManager.initializing || adsManager.initialized) break initAds;
                // Set while still holding the lock, so two threads racing here cannot both pass
                // the check; initialized is not set in this block.
                adsManager.initializing = true;
            }
            // Held across service binding, configuration and the choice of initialization thread,
            // so these steps run as one unit with respect to any other holder of settingsLock.
            synchronized (adsManager.settingsLock) {
                try {
                    // Must come first because the following calls go through adsManager.service; a
                    // RemoteException in this try skips the remaining steps but control still
                    // reaches the initialization code below.
                    adsManager.ensureService(context);
                    adsManager.service.setInitListener(new InitListener(adsManager));
                    adsManager.service.setAdapterCreator(new cl());
                    RequestSettings requestSettings = adsManager.requestSettings;
                    // A value of -1 in both tags means neither was set and the configuration call
                    // is skipped; for example firstTag 1 with secondTag -1 still sends the parcel.
                    if (requestSettings.firstTag != -1 || requestSettings.secondTag != -1) {
                        try {
                            adsManager.service.setRequestConfiguration(new RequestConfigurationParcel(requestSettings));
                        } catch (RemoteException e) {
                            // Only logged, so a failed configuration leaves the listener and
                            // adapter creator in place and set-up continues.
                            AdLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }

                // Runs after the try whatever its outcome, so the flag lookups below happen even
                // if binding failed.
                ke.a(context);
                // The first branch wins when both executor flags are true, and ke.J8 must also be
                // true for either background path; for example jf.a false, jf.b true and J8 true
                // selects tr.b with mode 1.
                if (((Boolean) jf.a.m()).booleanValue() && ((Boolean) ClientSettings.instance.flags.get(ke.J8)).booleanValue()) {
                    AdLog.info("Initializing on bg thread");
                    tr.a.execute(new InitializeTask(adsManager, context, 0));
                } else if (((Boolean) jf.b.m()).booleanValue() && ((Boolean) ClientSettings.instance.flags.get(ke.J8)).booleanValue()) {
                    tr.b.execute(new InitializeTask(adsManager, context, 1));
                } else {
                    AdLog.info("Initializing on calling thread");
                    // Fallback when neither background path applies; onCreate waits here until
                    // initializeNow returns.
                    adsManager.initializeNow(context);
                }
            }
        }

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // SRC_ATOP keeps the drawable's own alpha shape and replaces only its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#d02424"), PorterDuff.Mode.SRC_ATOP);
        progressTimer = new Timer();
        RequestOptions options = new RequestOptions(14);
        AdLoadRequest request = new AdLoadRequest(options);
        // The result goes to a ResultHandler holding this activity and 1; the progress timer below
        // is scheduled right after, without waiting for the load.
        FullScreenAd.load(this, getResources().getString(R.string.interstitial_ad_id), request, new ResultHandler(this, 1));

        //This is the progressbar timer
        progressTimer.schedule(new SplashProgressTask(this), 0, 100L);
    }

    /**
     * Each call replaces ShortcutStore.categories with a new list, so a second call leaves one set
     * of nine categories rather than eighteen. currentItems is reassigned before every category so
     * each category gets its own list; reusing one list would make all categories share the same
     * entries.
     */
    public final void loadShortcutsAndStart() {
        // MainActivity is started before the lists are filled, so any code reading ShortcutStore
        // must not assume the lists exist at the moment of startActivity.
        startActivity(new Intent(this, MainActivity.class));
        ShortcutStore.categories = new ArrayList<>();

        //(CATEGORY 1)
        ShortcutStore.currentItems = new ArrayList<>();
        // Titles carry their own numbering and each URL names a page under the app's assets
        // folder; the third argument is the list this category ends up holding.
        ShortcutCatalog.add("1. General Shortcuts", "file:///android_asset/cat1/win_1.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("2. Windows Keys", "file:///android_asset/cat1/win_2.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("3. Dialog Box", "file:///android_asset/cat1/win_3.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("4. File Explorer", "file:///android_asset/cat1/win_4.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("5. Taskbar ", "file:///android_asset/cat1/win_5.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("6. Ease of Access", "file:///android_asset/cat1/win_6.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("7. Magnifier Shortcuts", "file:///android_asset/cat1/win_7.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("8. Narrator Shortcuts", "file:///android_asset/cat1/win_8.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("9. Remote Desktop Connection", "file:///android_asset/cat1/win_9.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("10. Help Viewer Shortcuts", "file:///android_asset/cat1/win_10.html", ShortcutStore.currentItems);
        // Categories are appended in order, so category 1 is index 0 of ShortcutStore.categories;
        // moving a block changes the index of every category after it.
        ShortcutStore.categories.add(ShortcutStore.currentItems);

        //(CATEGORY 2)
        ShortcutStore.currentItems = new ArrayList<>();
        ShortcutCatalog.add("1. MS Word ", "file:///android_asset/cat2/off_1.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("2. MS Excel-1", "file:///android_asset/cat2/off_2.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("3. MS Excel-2", "file:///android_asset/cat2/off_3.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("4. MS Outlook", "file:///android_asset/cat2/off_4.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("5. MS Access", "file:///android_asset/cat2/off_5.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("6. Powerpoint-1", "file:///android_asset/cat2/off_6.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("7. Powerpoint-2", "file:///android_asset/cat2/off_7.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("8. Powerpoint-3", "file:///android_asset/cat2/off_8.html", ShortcutStore.currentItems);
        // Index 1, eight entries.
        ShortcutStore.categories.add(ShortcutStore.currentItems);

        //(CATEGORY 3)
        ShortcutStore.currentItems = new ArrayList<>();
        ShortcutCatalog.add("1. Google Chrome", "file:///android_asset/cat3/br_1.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("2. Mozilla FireFox", "file:///android_asset/cat3/br_2.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("3. Internet Explorer", "file:///android_asset/cat3/br_3.html", ShortcutStore.currentItems);
        // Index 2, three entries.
        ShortcutStore.categories.add(ShortcutStore.currentItems);

        //(CATEGORY 4)
        ShortcutStore.currentItems = new ArrayList<>();
        ShortcutCatalog.add("1. Linux Shortcuts", "file:///android_asset/cat4/linux_1.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("2. Linux Terminal Commands-1", "file:///android_asset/cat4/linux_2.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("3. Linux Terminal Commands-2", "file:///android_asset/cat4/linux_3.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("4. Linux Terminal Commands-3", "file:///android_asset/cat4/linux_4.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("5. Linux Terminal Commands-4", "file:///android_asset/cat4/linux_5.html", ShortcutStore.currentItems);
        // Index 3, five entries.
        ShortcutStore.categories.add(ShortcutStore.currentItems);

        //(CATEGORY 5)
        ShortcutStore.currentItems = new ArrayList<>();
        ShortcutCatalog.add("1. Android ", "file:///android_asset/cat5/dev_1.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("2. Visual Studio", "file:///android_asset/cat5/dev_2.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("3. Eclipse", "file:///android_asset/cat5/dev_3.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("4. NetBeans", "file:///android_asset/cat5/dev_4.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("5. Android Studio", "file:///android_asset/cat5/dev_5.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("6. Tally", "file:///android_asset/cat5/dev_6.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("7. CorelDraw", "file:///android_asset/cat5/dev_7.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("8. Pagemaker", "file:///android_asset/cat5/dev_8.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("9. Ubuntu", "file:///android_asset/cat5/dev_9.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("10. VMware", "file:///android_asset/cat5/dev_10.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("11. Bash Shell Commands", "file:///android_asset/cat5/dev_11.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("12. MySQL Database Commands", "file:///android_asset/cat5/dev_12.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("13. Dreamweaver Shortcuts-1", "file:///android_asset/cat5/dev_13.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("14. Dreamweaver Shortcuts-2", "file:///android_asset/cat5/dev_14.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("15. Dreamweaver Shortcuts-3", "file:///android_asset/cat5/dev_15.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("16. Dreamweaver Shortcuts-4", "file:///android_asset/cat5/dev_16.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("17. Autocad", "file:///android_asset/cat5/dev_17.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("18. HTML Color Codes", "file:///android_asset/cat5/dev_18.html", ShortcutStore.currentItems);
        // Index 4, eighteen entries, the largest category.
        ShortcutStore.categories.add(ShortcutStore.currentItems);

        //(CATEGORY 6)
        ShortcutStore.currentItems = new ArrayList<>();
        ShortcutCatalog.add("1. Adobe Reader", "file:///android_asset/cat6/adb_1.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("2. Adobe Photoshop-1", "file:///android_asset/cat6/adb_2.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("3. Adobe Photoshop-2", "file:///android_asset/cat6/adb_3.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("4. Adobe flash ", "file:///android_asset/cat6/adb_4.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("5. Adobe flash catalyst", "file:///android_asset/cat6/adb_5.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("6. Adobe fireworks", "file:///android_asset/cat6/adb_6.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("7. Adobe illustrator", "file:///android_asset/cat6/adb_7.html", ShortcutStore.currentItems);
        // Index 5, seven entries.
        ShortcutStore.categories.add(ShortcutStore.currentItems);

        //(CATEGORY 7)
        ShortcutStore.currentItems = new ArrayList<>();
        ShortcutCatalog.add("1. Internet Domains", "file:///android_asset/cat7/web_1.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("2. ASCII symbols", "file:///android_asset/cat7/web_2.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("3. Twitter", "file:///android_asset/cat7/web_3.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("4. Facebook", "file:///android_asset/cat7/web_4.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("5. Youtube", "file:///android_asset/cat7/web_5.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("6. Blogger", "file:///android_asset/cat7/web_6.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("7. Gmail", "file:///android_asset/cat7/web_7.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("8. Yahoo", "file:///android_asset/cat7/web_8.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("9. Hotmail", "file:///android_asset/cat7/web_9.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("10. Chat Smiley symbols-1", "file:///android_asset/cat7/web_10.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("11. Chat Smiley symbols-2", "file:///android_asset/cat7/web_11.html", ShortcutStore.currentItems);
        // Index 6, eleven entries.
        ShortcutStore.categories.add(ShortcutStore.currentItems);

        //(CATEGORY 8)
        ShortcutStore.currentItems = new ArrayList<>();
        ShortcutCatalog.add("1. Notepad", "file:///android_asset/cat8/other_1.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("2. Notepad++", "file:///android_asset/cat8/other_2.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("3. MS-Paint", "file:///android_asset/cat8/other_3.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("4. MS-Dos", "file:///android_asset/cat8/other_4.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("5. Mac OS", "file:///android_asset/cat8/other_5.html", ShortcutStore.currentItems);
        // Index 7, five entries.
        ShortcutStore.categories.add(ShortcutStore.currentItems);

        //(CATEGORY 9)
        ShortcutStore.currentItems = new ArrayList<>();
        ShortcutCatalog.add("1. Make a folder named CON", "file:///android_asset/cat9/ct_1.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("2. Hide hard drive's partition", "file:///android_asset/cat9/ct_2.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("3. Delete viruses", "file:///android_asset/cat9/ct_3.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("4. Google sphere ", "file:///android_asset/cat9/ct_4.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("5. Protect document", "file:///android_asset/cat9/ct_5.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("6. Make screen black", "file:///android_asset/cat9/ct_6.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("7. System passwords", "file:///android_asset/cat9/ct_7.html", ShortcutStore.currentItems);
        // Entries 8, 9 and 15 share a title, so their pages are told apart only by URL.
        ShortcutCatalog.add("8. Computer Tricks - some more", "file:///android_asset/cat9/ct_8.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("9. Computer Tricks - some more", "file:///android_asset/cat9/ct_9.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("10. Name after time in task bar", "file:///android_asset/cat9/ct_10.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("11. Increase browsing speed", "file:///android_asset/cat9/ct_11.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("12. Disable pen drive", "file:///android_asset/cat9/ct_12.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("13. Speed up your PC", "file:///android_asset/cat9/ct_13.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("14. Start movie in Paint", "file:///android_asset/cat9/ct_14.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("15. Computer Tricks - some more", "file:///android_asset/cat9/ct_15.html", ShortcutStore.currentItems);
        ShortcutCatalog.add("16. Customize Hard disk", "file:///android_asset/cat9/ct_16.html", ShortcutStore.currentItems);
        // Index 8, sixteen entries; ShortcutStore.categories now holds nine lists.
        ShortcutStore.categories.add(ShortcutStore.currentItems);

        // Removes the splash from the back stack so pressing back in MainActivity does not return
        // here.
        finish();
    }

    @Override
    public final void onPause() {
        // Stops further SplashProgressTask runs while the screen is hidden; this Timer cannot be
        // reused afterwards.
        progressTimer.cancel();
        // Recorded after cancelling so the next onResume launches the app instead of waiting on
        // progress ticks.
        wasPaused = true;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The interstitial takes priority: when present it is shown and the shortcut lists are not
        // built on this resume. For example, open the splash, leave before any ad is set, then
        // return: wasPaused is true and interstitialAd is null, so loadShortcutsAndStart runs.
        if (interstitialAd != null) interstitialAd.show(this);
        else if (wasPaused) loadShortcutsAndStart();
    }

}
