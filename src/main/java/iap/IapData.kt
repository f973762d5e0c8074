package iap

/**
 * The data BillingRepository hands to its BillingListener.
 */
class IapData {
    /**
     * One owned product of a verified purchase.
     */
    data class PurchaseInfo(
        val productId: String,
        val orderId: String?,
        val purchaseToken: String,
        val purchaseTime: Long
    )
}
