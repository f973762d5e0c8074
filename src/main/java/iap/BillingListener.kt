package iap

/**
 * Receives what BillingRepository learns from Play Billing.
 */
interface BillingListener {
    /**
     * The formatted price of each product key the store knows.
     */
    fun onKeyPricesLoaded(iapKeyPrices: Map<String, String>)

    /**
     * A product the user already owns, found when the billing service connects.
     */
    fun onProductRestored(purchaseInfo: IapData.PurchaseInfo)

    /**
     * A product bought now.
     */
    fun onProductPurchased(purchaseInfo: IapData.PurchaseInfo)
}
