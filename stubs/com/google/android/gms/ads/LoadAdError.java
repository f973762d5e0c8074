// Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK (not in the build,
// see AdRequest): the error a failed ad load reports. Here every load fails with no fill.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
