/*
 * Tracks three purchase flags, remove ads, VIP feature and feature remove, and keeps each one both
 * in a LiveData and in AppPreferences as an int 1 or 0. A setter posts the new value to its
 * LiveData and then stores the int. A reader returns the LiveData value when one is set, and
 * otherwise falls back to the stored int, reading 0, meaning false, when nothing is stored. The
 * LiveData getters fill an empty LiveData from that reader on first access, so observers start
 * with the saved state. The last order id, product id and purchase token are plain in-memory
 * fields.
 */
package app.util4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ads.AppPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillingStore {
    /**
     * These strings must match the literal keys in the setters and readers below, which repeat the
     * text instead of using the constants.
     */
    @NotNull public static final String KEY_REMOVE_ADS = "BuyBillUtils.remove_ads";
    @NotNull public static final String KEY_VIP_FEATURE = "BuyBillUtils.vip_feature";
    @NotNull public static final String KEY_FEATURE_REMOVE = "BuyBillUtils.feature_remove";

    @NotNull public static final MutableLiveData<Boolean> removeAdsLiveData = new MutableLiveData<>();

    @NotNull public static final MutableLiveData<Boolean> vipFeatureLiveData = new MutableLiveData<>();

    @NotNull public static final MutableLiveData<Boolean> featureRemoveLiveData = new MutableLiveData<>();

    /**
     * The purchase details start null and are not persisted.
     */
    @Nullable public static String lastPurchaseToken;

    @Nullable public static String lastOrderId;

    @Nullable public static String lastProductId;

    @Nullable
    public final String getLastOrderId() {
        return lastOrderId;
    }

    @Nullable
    public final String getLastProductId() {
        return lastProductId;
    }

    @Nullable
    public final String getLastPurchaseToken() {
        return lastPurchaseToken;
    }

    public final void setLastOrderId(@Nullable String id) {
        lastOrderId = id;
    }

    public final void setLastProductId(@Nullable String id) {
        lastProductId = id;
    }

    public final void setLastPurchaseToken(@Nullable String token) {
        lastPurchaseToken = token;
    }

    public static final void setRemoveAds(boolean state) {
        // postValue delivers on the main thread later, so until it does, isRemoveAds returns the
        // previous LiveData value, or the stored int if the LiveData was never set.
        removeAdsLiveData.postValue(Boolean.valueOf(state));
        // Stored as 1 or 0. The boolean argument is omitted, so putInt's own default
        // (apply, not commit) is used.
        AppPreferences.Companion.getInstances().putInt("BuyBillUtils.remove_ads", state ? 1 : 0);
    }

    @NotNull
    public final LiveData<Boolean> getRemoveAdsLiveData() {
        // setValue must run on the main thread, so the first call of this getter belongs there;
        // after that the existing value is left alone.
        if (removeAdsLiveData.getValue() == null) {
            removeAdsLiveData.setValue(Boolean.valueOf(isRemoveAds()));
        }
        return removeAdsLiveData;
    }

    public static final boolean isRemoveAds() {
        // getValue is read twice, and the first read guards the unboxing cast in the second.
        return removeAdsLiveData.getValue() != null
                ? (Boolean) removeAdsLiveData.getValue()
                : AppPreferences.Companion.getInstances().getIntOrDefault("BuyBillUtils.remove_ads", 0) == 1;
    }

    public static final void setVipFeature(boolean state) {
        vipFeatureLiveData.postValue(Boolean.valueOf(state));
        AppPreferences.Companion.getInstances().putInt("BuyBillUtils.vip_feature", state ? 1 : 0);
    }

    @NotNull
    public static final LiveData<Boolean> getVipFeatureLiveData() {
        if (vipFeatureLiveData.getValue() == null) {
            vipFeatureLiveData.setValue(Boolean.valueOf(isVipFeature()));
        }
        return vipFeatureLiveData;
    }

    public static final boolean isVipFeature() {
        return vipFeatureLiveData.getValue() != null
                ? (Boolean) vipFeatureLiveData.getValue()
                : AppPreferences.Companion.getInstances().getIntOrDefault("BuyBillUtils.vip_feature", 0) == 1;
    }

    /**
     * This is an instance method reached through INSTANCE, unlike the static setters for remove
     * ads and VIP.
     */
    public final void setFeatureRemoved(boolean removed) {
        featureRemoveLiveData.postValue(Boolean.valueOf(removed));
        AppPreferences.Companion.getInstances().putInt("BuyBillUtils.feature_remove", removed ? 1 : 0);
    }

    @NotNull
    public final LiveData<Boolean> getFeatureRemoveLiveData() {
        if (featureRemoveLiveData.getValue() == null) {
            featureRemoveLiveData.setValue(Boolean.valueOf(isFeatureRemoved()));
        }
        return featureRemoveLiveData;
    }

    public final boolean isFeatureRemoved() {
        return featureRemoveLiveData.getValue() != null
                ? (Boolean) featureRemoveLiveData.getValue()
                : AppPreferences.Companion.getInstances().getIntOrDefault("BuyBillUtils.feature_remove", 0) == 1;
    }

    @NotNull
    public static final BillingStore INSTANCE = new BillingStore();
}
