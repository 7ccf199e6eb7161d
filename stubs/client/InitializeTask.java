// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package client;

import android.content.Context;

/** Initializes on an executor's thread; executor is 0 for tr.a and 1 for tr.b. */
public final class InitializeTask implements Runnable {
    private final MobileAdsManager manager;
    private final Context context;

    public InitializeTask(MobileAdsManager manager, Context context, int executor) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeNow(context);
    }
}
