// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package request;

/** Request tags; -1 is unset. */
public final class RequestSettings {
    public int firstTag = -1;
    public int secondTag = -1;
}
