/*
 * Receives the result of an interstitial load request and writes it into InterstitialAdManager's
 * shared static state. On success the loaded ad is stored; on failure the slot is cleared. In both
 * cases the loading flag is lowered, so a later loadAd call can request again. Each outcome is
 * also reported to AnalyticsLogger.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.util3.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    public AdLoadListener(){
        super();
    }

    @Override
    public void onAdLoaded(@NotNull InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        AnalyticsLogger.log("FiInterstonAdLoaded");
        InterstitialAdManager.interstitialAd = interstitialAd;
        // Until this flag is lowered, loadAd returns early without requesting another ad.
        InterstitialAdManager.loading = false;
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AnalyticsLogger.log("FiInterst" + adError.getCode() + adError.getMessage());
        AnalyticsLogger.log("FiInterstonAdFailedToLoad");
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
    }
}
