// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package client;

import java.util.HashMap;
import java.util.Map;

/** Flags by key, see com.google.android.gms.internal.ads.ke. */
public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final Map<Object, Object> flags = new HashMap<>();
}
