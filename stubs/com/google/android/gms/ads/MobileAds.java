// Stand-in for com.google.android.gms.ads.MobileAds of the Google Mobile Ads SDK (not in the build,
// see AdRequest). Only initialize and setAppMuted, which MainActivity calls. Initialisation has
// nothing to start here: the listener is called later on the main looper, as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static final InitializationStatus STATUS = new InitializationStatus() {
    };

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(STATUS));
        }
    }

    /**
     * Does nothing here, unlike the SDK, which mutes the audio of video ads.
     */
    public static void setAppMuted(boolean muted) {
    }
}
