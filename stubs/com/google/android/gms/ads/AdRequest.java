// Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK. No servable
// play-services-ads has the API the app calls (19.0.1 predates it), so the SDK is not in the build.
// Only what the app calls is here: new AdRequest.Builder().build(), and the no-fill error code.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
