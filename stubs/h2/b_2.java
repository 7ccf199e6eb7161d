// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package h2;

/** The callback of an ad load. */
public abstract class b_2 {
    /** The ad loaded; obj is an h2.a_2. */
    public abstract void t(Object obj);

    /** The load failed. */
    public abstract void r(x1.l_2 error);
}
