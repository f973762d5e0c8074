// Stand-in for com.google.android.gms.ads.nativead.NativeAd of the Google Mobile Ads SDK (not in the
// build, see ../AdRequest.java). Only the assets NativeAdViewHolder reads, destroy, and the load
// listener. AdLoader never fills an ad, so no instance is ever made.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Image getIcon();

    public abstract List<Image> getImages();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
