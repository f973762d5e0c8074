// Stand-in for com.google.android.gms.ads.VideoOptions of the Google Mobile Ads SDK (not in the
// build, see AdRequest). Only the builder NativeAdViewHolder calls: setStartMuted and build.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        /**
         * The flag is dropped here; the SDK keeps it for getStartMuted.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
