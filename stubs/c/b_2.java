// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package c;

/** The callback of a shown full-screen ad. */
public abstract class b_2 {
    public b_2(int kind) {}

    /** Dismissed. */
    public void q() {}

    /** Failed to show. */
    public void s() {}

    /** Shown. */
    public void u() {}
}
