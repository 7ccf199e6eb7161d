// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package client;

import request.RequestSettings;

public final class RequestConfigurationParcel {
    public RequestConfigurationParcel(RequestSettings settings) {}
}
