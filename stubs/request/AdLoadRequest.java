// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package request;

import options.RequestOptions;

public final class AdLoadRequest {
    public AdLoadRequest(RequestOptions options) {}
}
