// Stand-in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK (not in the build,
// see AdRequest). Only the load failure that NativeAdViewHolder overrides; AdLoader reports every
// request here as no fill.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
