// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package options;

public final class RequestOptions {
    public RequestOptions(int kind) {}
}
