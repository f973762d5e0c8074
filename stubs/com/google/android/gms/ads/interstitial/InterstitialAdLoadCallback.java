// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback of the Google Mobile
// Ads SDK (not in the build, see ../AdRequest.java): the result of InterstitialAd.load, which
// app/ads/AdLoadListener extends.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
