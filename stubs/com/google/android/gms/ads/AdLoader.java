// Stand-in for com.google.android.gms.ads.AdLoader of the Google Mobile Ads SDK (not in the build,
// see AdRequest). Only what NativeAdViewHolder calls: the builder, loadAd and isLoading. No native ad
// is ever filled: each loadAd reports no fill to the AdListener later on the main looper, and logs
// the request under the SDK's log tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
    }

    /**
     * No request is built or sent here, unlike the SDK; the ad request and its contents are
     * ignored.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "Native ad request for " + adUnitId + ": no fill.");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(
                        new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    /**
     * Always false here, unlike the SDK, where it is true while a request is still in flight.
     */
    public boolean isLoading() {
        return false;
    }

    public static class Builder {
        private final String adUnitId;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * The listener is dropped, since no native ad is ever filled; the SDK keeps it for each
         * loaded ad.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
