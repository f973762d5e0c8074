/*
 * Holds process-wide interstitial state in static fields and coordinates loading and showing ads.
 * loadAd passes a chain of gates before calling InterstitialAd.load with an AdLoadListener, which
 * fills interstitialAd and clears loading. The gates are a persisted flag, the show counter, Play
 * Store presence, emulator detection, the launch count, an in-flight or cached ad, and ad removal.
 * showAd stores the caller's callback in action. It then either shows the cached ad with a
 * FullScreenListener, which later calls invokeAndReset, or calls invokeAndReset at once when a
 * gate blocks the ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import app.util3.AnalyticsLogger;
import app.util4.AppUtils;
import app.util4.BillingStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The type Interstitial ad manager.
 */
public final class InterstitialAdManager {
    /**
     * The constant INSTANCE.
     */
    @NotNull
    public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    /**
     * The cached ad ready to show. It is null when nothing is loaded or after a show ends.
     */
    @Nullable
    public static InterstitialAd interstitialAd;
    /**
     * True while a load request is outstanding; loadAd uses it to skip duplicate requests.
     */
    public static boolean loading;
    /**
     * The callback to run when the current show attempt finishes. invokeAndReset replaces it with
     * DefaultAction after running it.
     */
    @NotNull
    public static Function0<Unit> action = InitialAction.INSTANCE;


    public static final void setLoading(boolean loading) {
        InterstitialAdManager.loading = loading;
    }

    public static final void setInterstitialAd(InterstitialAd interstitialAd) {
        InterstitialAdManager.interstitialAd = interstitialAd;
    }

    // Shows the ad; when bit 2 of the mask is set, a no-op callback replaces the given one.
    public static void showAdDefault(InterstitialAdManager interstitialAdManager, Activity activity, Function0 onsuccess, int mask, Object unused) {
        interstitialAdManager.showAd(activity, (mask & 2) != 0 ? (Function0<Unit>)NoopAction.INSTANCE : onsuccess);
    }

    public static final void showAd(@NotNull Activity activity) {
        // Mask 2 swaps the null callback for NoopAction. With mask 0, the null would reach
        // checkNotNullParameter in showAd and throw.
        showAdDefault(INSTANCE, activity, null, 2, null);
    }

    public final void setAction(@NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        InterstitialAdManager.action = action;
    }

    public static final void invokeAndReset() {
        // The action is read and run before being replaced, so a callback that itself calls
        // setAction is overwritten right after.
        getAction().invoke();
        action = DefaultAction.INSTANCE;
    }

    public final void resetAction() {
        action = ClearedAction.INSTANCE;
    }

    @NotNull
    public static final Function0<Unit> getAction() {
        return action;
    }

    public static final void   loadAd(@NotNull   Context   context){
        Intrinsics.checkNotNullParameter(context, "context");
        try {

            // When this persisted flag is false, no load is ever attempted; a missing key counts
            // as true.
            if(!AppPreferences.Companion.getDefaultInstance().getBooleanOrDefault("app_o_first_inter_new", true))
            {
                return;
            }else{
                // Once more than 10 shows are recorded (11 or more), loading stops, matching the
                // cap showAd checks.
                if(AppPreferences.Companion.getDefaultInstance().getIntOrDefault("app_show_times_inter_new",0)>10)
                {
                    AnalyticsLogger.log("FirstInterLoadtypemoreten");
                    return;
                }
                if(!AppUtils.Companion.isPlayStoreInstalled(context))
                {
                    AnalyticsLogger.log("FirstInterLoadtypenogp");
                    return; // if GP is not installed, we do not load interstitials at first
                }
                if(AppUtils.Companion.isEmulator())
                {
                    AnalyticsLogger.log("FirstInterEmulator");
                    return; // if this is emulator
                }
                // A launch count of 0 or 1 skips loading; loads start from the second launch.
                if(AppPreferences2.LaunchCounter.INSTANCE.getLauncherCount()<=1){// try to avoid interst on first launch
                    AnalyticsLogger.log("FirstInterLoadtypelessone");
                    return;
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }
        try {

            // A request already in flight or an unshown cached ad blocks a new request.
            if(loading || interstitialAd != null){
                AnalyticsLogger.log("FirstInterLoadtypeloading");
                return;
            }
            // Raised before the request is made; AdLoadListener lowers it in both outcomes.
            loading = true;
            try {
                if (!BillingStore.INSTANCE.isRemoveAds()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The ad unit ID comes from a string resource; the result arrives
                    // asynchronously through AdLoadListener.
                    InterstitialAd.load(context,
                            context.getResources().getString(R.string.str_ad_id_interstitial),
                            adRequest,
                            new AdLoadListener());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return;
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }

    }

    /**
     * Show ad.
     *
     * @param activity the activity
     * @param onsuccess the onsuccess
     */
    public static final void showAd(@NotNull Activity activity, @NotNull Function0<Unit> onsuccess) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onsuccess, "onsuccess");
        try {
            // The callback is stored first, so every exit path below can run it through
            // invokeAndReset.
            action = onsuccess;
            if (AppPreferences.Companion.getDefaultInstance().getIntOrDefault("app_show_times_inter_new", 0) > 10) {
                AnalyticsLogger.log("FristInterstShowtypemoreten");
                invokeAndReset();
                return;
            }
            if(AppUtils.Companion.isEmulator()){
                AnalyticsLogger.log("FirstInterEmulator");
                invokeAndReset();
                return;
            }
            // The default gap is 80000 ms. Example: a last show at t and a call at t+60000 gives
            // 60000 <= 80000, so the ad is skipped. A missing last time reads as 0, so the first
            // call passes.
            long adMinimumTime = AppPreferences.Companion.getDefaultInstance().getLongOrDefault("app_ad_time", 80000L);
            long lastAdTime = AppPreferences.Companion.getDefaultInstance().getLongOrDefault("app_ad_time_LOCAL", 0L);
            if (System.currentTimeMillis() - lastAdTime <= adMinimumTime) {
                AnalyticsLogger.log("FristInterstShowtypetimeout");
                invokeAndReset();
                return;
            }
            // The timestamp is written before checking for a cached ad, so a call that finds no ad
            // still restarts the waiting period.
            AppPreferences.Companion.getDefaultInstance().putLong("app_ad_time_LOCAL",
                    System.currentTimeMillis());
            if (!BillingStore.INSTANCE.isRemoveAds()) {
                if (interstitialAd != null) {
                    InterstitialAd interstitialAd2 = interstitialAd;
                    if (interstitialAd2 != null) {
                        // The action is not run here; FullScreenListener runs it when the ad is
                        // dismissed or fails to show.
                        interstitialAd2.setFullScreenContentCallback(new FullScreenListener(activity));
                    }
                    InterstitialAd interstitialAd3 = interstitialAd;
                    if (interstitialAd3 != null) {
                        interstitialAd3.show(activity);
                    }
                } else {
                    invokeAndReset();
                }
            } else {
                AnalyticsLogger.log("FristInterstShowtypevip");
                invokeAndReset();
            }
        } catch (Throwable e) {
            // Any exception still runs the callback, so the caller is not left waiting.
            e.printStackTrace();
            invokeAndReset();
        }
    }
}
