// Stand-in for com.google.android.ump.ConsentRequestParameters of Google's User Messaging Platform
// SDK (not served; see UserMessagingPlatform). Only new ConsentRequestParameters.Builder().build().
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
