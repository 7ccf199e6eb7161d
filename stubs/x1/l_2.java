// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package x1;

/** A load error. */
public final class l_2 {
    /** The message. */
    public final String c;

    public l_2(String message) {
        this.c = message;
    }
}
