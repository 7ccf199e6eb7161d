// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.internal.ads;

/** Switches for initializing on a background thread, both off. */
public final class jf {
    public static final jf a = new jf();
    public static final jf b = new jf();

    private final Boolean value = false;

    public Object m() {
        return value;
    }
}
