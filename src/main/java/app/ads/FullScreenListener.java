/*
 * Tracks an interstitial after it is shown and updates InterstitialAdManager's static state.
 * Dismissal and a failed show both clear the stored ad and run the pending action through
 * invokeAndReset. Only dismissal also requests the next ad, using the held activity. A successful
 * show increments the persisted counter that loadAd and showAd compare against 10.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.util3.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FullScreenListener extends FullScreenContentCallback  {
    public final Activity activity;
    public  FullScreenListener(Activity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.INSTANCE.loadAd(activity);
        InterstitialAdManager.INSTANCE.invokeAndReset();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.INSTANCE.invokeAndReset();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AnalyticsLogger.log("FristInterstShowtypeshow");
        AppPreferences.Companion companion = AppPreferences.Companion;
        // A missing key reads as 0, so the first show stores 1.
        int showTimes = companion.getDefaultInstance().getIntOrDefault("app_show_times_inter_new", 0) + 1;
        companion.getDefaultInstance().putInt("app_show_times_inter_new", showTimes);
    }
}
