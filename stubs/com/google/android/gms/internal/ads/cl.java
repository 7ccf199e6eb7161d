// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.internal.ads;

/** Creates mediation adapters; there are none here. */
public final class cl {}
