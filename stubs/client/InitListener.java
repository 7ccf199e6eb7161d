// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package client;

/** Marks the manager initialized when the service is done. */
public final class InitListener {
    private final MobileAdsManager manager;

    public InitListener(MobileAdsManager manager) {
        this.manager = manager;
    }

    void onInitialized() {
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
        }
    }
}
