/*
 * Turns billing callbacks into the purchase flags kept in BillingStore. A purchase and a restore
 * of the same product id set the same flags; only the logged message differs. The price map from
 * onKeyPricesLoaded is copied into BillingStore's last-token, order and product fields.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import app.util3.AnalyticsLogger
import iap.BillingListener
import iap.IapData
import app.util4.AppSettings
import app.util4.BillingStore

class IapEventListener : BillingListener {
    override fun onKeyPricesLoaded(iapKeyPrices: Map<String, String>) {
        // Each lookup yields null when its key is missing from the map, so a partial map clears
        // the matching field.
        BillingStore.lastPurchaseToken = iapKeyPrices[AppSettings.VIP_REMOVE_AD_KEY]
        BillingStore.lastOrderId = iapKeyPrices[AppSettings.VIP_ALL_FEATURES_KEY]
        BillingStore.lastProductId = iapKeyPrices[AppSettings.VIP_KEY]
    }

    /**
     * VIP_KEY sets both flags. An id that matches none of the three keys changes nothing, and no
     * branch ever sets a flag back to false.
     */
    override fun onProductRestored(purchaseInfo: IapData.PurchaseInfo) {
        if (AppSettings.VIP_REMOVE_AD_KEY == purchaseInfo.productId) {
            AnalyticsLogger.d("onProductRestored")
            BillingStore.setRemoveAds(true)
        } else if (AppSettings.VIP_ALL_FEATURES_KEY == purchaseInfo.productId) {
            AnalyticsLogger.d("onProductRestoredPremium")
            BillingStore.setVipFeature(true)
        } else if (AppSettings.VIP_KEY == purchaseInfo.productId) {
            AnalyticsLogger.d("onProductRestoredPremiumRemove")
            BillingStore.setRemoveAds(true)
            BillingStore.setVipFeature(true)
        }
    }

    /**
     * Uses the same product-to-flag mapping as onProductRestored, so buying and restoring end in
     * the same BillingStore state.
     */
    override fun onProductPurchased(purchaseInfo: IapData.PurchaseInfo) {
        if (AppSettings.VIP_REMOVE_AD_KEY == purchaseInfo.productId) {
            AnalyticsLogger.d("onProductPurchased")
            BillingStore.setRemoveAds(true)
        } else if (AppSettings.VIP_ALL_FEATURES_KEY == purchaseInfo.productId) {
            AnalyticsLogger.d("onProductPurchasedPremium")
            BillingStore.setVipFeature(true)
        } else if (AppSettings.VIP_KEY == purchaseInfo.productId) {
            AnalyticsLogger.d("onProductPurchasedPremiumRemove")
            BillingStore.setRemoveAds(true)
            BillingStore.setVipFeature(true)
        }
    }
}
