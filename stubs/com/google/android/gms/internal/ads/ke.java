// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import client.ClientSettings;

/** Flag keys and their defaults. */
public final class ke {
    /** Whether initialization may leave the calling thread. */
    public static final String J8 = "init_in_background";

    /** Puts the flags' defaults into ClientSettings. */
    public static void a(Context context) {
        ClientSettings.instance.flags.putIfAbsent(J8, false);
    }
}
