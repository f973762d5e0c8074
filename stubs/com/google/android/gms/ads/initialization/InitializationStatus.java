// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus of the Google Mobile
// Ads SDK (not in the build, see ../AdRequest.java). MainActivity only receives it; no member is read.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
