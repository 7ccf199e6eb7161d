// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.cl;

import request.RequestSettings;

/** The SDK's start, once per process: the caller sets initializing under lock, then calls initializeNow. */
public final class MobileAdsManager {
    private static final MobileAdsManager instance = new MobileAdsManager();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Service service;
    public final RequestSettings requestSettings = new RequestSettings();

    public static MobileAdsManager getInstance() {
        return instance;
    }

    public void ensureService(Context context) throws RemoteException {
        if (service == null) service = new Service();
    }

    public void initializeNow(Context context) {
        service.initListener.onInitialized();
    }

    /** The ad service; there is nothing to set up here but the listener. */
    public static final class Service {
        InitListener initListener;

        public void setInitListener(InitListener listener) throws RemoteException {
            initListener = listener;
        }

        public void setAdapterCreator(cl adapterCreator) throws RemoteException {}

        public void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {}
    }
}
