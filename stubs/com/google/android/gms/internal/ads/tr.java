// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's background executors. */
public final class tr {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
