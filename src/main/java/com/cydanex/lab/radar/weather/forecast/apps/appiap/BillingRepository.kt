/*
 * The connection started in init ends in onBillingSetupFinished, which sends a product query and
 * an owned-purchase query. Their callbacks and onPurchasesUpdated all pass purchases to
 * handlePurchase, which checks state, verifies, acknowledges and notifies the listener. The map
 * productDetails is shared state: the product query fills it and purchase() reads it. The queries
 * answer asynchronously, so a listener set after an answer arrives misses it, and those prices or
 * restores are not delivered.
 */
package com.cydanex.lab.radar.weather.forecast.apps.appiap

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import iap.BillingListener
import iap.IapData
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Play Billing for the app's one-time products (the keys MainActivity passes). It connects on
 * creation, loads the prices, restores what the user owns, and buys a product on request. The
 * listener hears of a purchase or a restore only when the billing library reports the product as
 * purchased and its signature verifies against the app's public key; an unverified purchase is
 * neither acknowledged nor granted.
 */
class BillingRepository(
    context: Context,
    private val iapKeys: List<String>,
    private val base64PublicKey: String,
    private val enableLogging: Boolean
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * The client always gets the application context, whatever Context the caller passed.
     * setListener(this) sends every purchase update to onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Filled when the store answers the product query; a product is bought only once it is here.
     */
    private val productDetails = mutableMapOf<String, ProductDetails>()

    /**
     * This is null until setListener is called. Every callback reaches it through a safe call, so
     * a result that arrives earlier is dropped, not queued.
     */
    private var listener: BillingListener? = null

    /**
     * This only starts the connection; onBillingSetupFinished runs later and does the first
     * queries.
     */
    init {
        billingClient.startConnection(this)
    }

    fun setListener(listener: BillingListener) {
        this.listener = listener
    }

    /**
     * Opens the store's purchase screen for sku. Until the service is connected and the product
     * known, nothing is bought: the failure is logged and the connection is tried again.
     */
    fun purchase(activity: Activity, sku: String) {
        val details = productDetails[sku]
        // There are two ways to fail here: the client is not connected, or it is connected but the
        // product query has not answered or did not return sku. Only the first case reconnects,
        // and a successful reconnect runs both queries again through onBillingSetupFinished.
        if (!billingClient.isReady || details == null) {
            Log.w(TAG, "purchase $sku: billing not ready")
            if (!billingClient.isReady) {
                billingClient.startConnection(this)
            }
            return
        }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .build()
                )
            )
            .build()
        // Only the launch result is checked here; the purchase outcome arrives later in
        // onPurchasesUpdated.
        val result = billingClient.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "purchase $sku: ${result.responseCode} ${result.debugMessage}")
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // After a failed setup neither query runs, so no prices are loaded and nothing is restored
        // until a later connection succeeds.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "setup: ${billingResult.responseCode} ${billingResult.debugMessage}")
            return
        }
        log("setup: connected")
        queryProducts()
        queryOwnedPurchases()
    }

    /**
     * This only logs; a new connection starts the next time purchase() finds the client not ready.
     */
    override fun onBillingServiceDisconnected() {
        log("service disconnected")
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Any non-OK code, including a user cancelling, grants nothing. The purchase list may be
        // null even on OK, hence the safe call.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "purchases updated: ${billingResult.responseCode} ${billingResult.debugMessage}")
            return
        }
        purchases?.forEach { handlePurchase(it, restored = false) }
    }

    private fun queryProducts() {
        // Every key is queried as a one-time (INAPP) product; a key the store does not return gets
        // no entry in either map.
        val products = iapKeys.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.queryProductDetailsAsync(params) { result, detailsList ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.w(TAG, "products: ${result.responseCode} ${result.debugMessage}")
                return@queryProductDetailsAsync
            }
            // Example: keys p1 and p2 with only p1 returned give prices {p1=its formatted price}.
            // p2 is absent from both maps, so purchase(activity, "p2") logs "billing not ready"
            // and returns.
            val prices = mutableMapOf<String, String>()
            detailsList.forEach { details ->
                productDetails[details.productId] = details
                // A product without one-time offer details is still kept for purchase but reports
                // no price.
                details.oneTimePurchaseOfferDetails?.let { prices[details.productId] = it.formattedPrice }
            }
            log("prices: $prices")
            listener?.onKeyPricesLoaded(prices)
        }
    }

    private fun queryOwnedPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        billingClient.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.w(TAG, "owned purchases: ${result.responseCode} ${result.debugMessage}")
                return@queryPurchasesAsync
            }
            // Owned purchases pass the same state and signature checks as new ones, but reach the
            // listener as restored.
            purchases.forEach { handlePurchase(it, restored = true) }
        }
    }

    /**
     * Grants the purchase's products only when the purchase is complete and its signature verifies;
     * a pending or unverified purchase grants nothing.
     */
    private fun handlePurchase(purchase: Purchase, restored: Boolean) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            log("purchase ${purchase.products} not complete: ${purchase.purchaseState}")
            return
        }
        if (!verifyPurchase(purchase.originalJson, purchase.signature)) {
            Log.w(TAG, "purchase ${purchase.products}: signature not verified")
            return
        }
        // Only purchases not yet acknowledged are acknowledged. The result is just logged, and
        // granting below does not wait for it.
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(params) { result ->
                log("acknowledge ${purchase.products}: ${result.responseCode}")
            }
        }
        // Products outside iapKeys are ignored, and a purchase holding several matching products
        // notifies the listener once per product.
        purchase.products.filter { it in iapKeys }.forEach { productId ->
            val info = IapData.PurchaseInfo(
                productId, purchase.orderId, purchase.purchaseToken, purchase.purchaseTime
            )
            if (restored) {
                listener?.onProductRestored(info)
            } else {
                listener?.onProductPurchased(info)
            }
        }
    }

    /**
     * Checks the purchase data against its signature with the app's RSA public key (Base64,
     * X.509). A missing or unreadable key verifies nothing.
     */
    private fun verifyPurchase(signedData: String, signature: String): Boolean {
        // An empty data string, key or signature returns false before any key is built.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false
        }
        // Any exception counts as unverified, so handlePurchase grants nothing. Examples are a key
        // or signature that is not valid Base64, or a key that is not a valid X.509 RSA key.
        return try {
            val key: PublicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(key)
            verifier.update(signedData.toByteArray())
            verifier.verify(Base64.decode(signature, Base64.DEFAULT))
        } catch (e: Exception) {
            Log.w(TAG, "signature check failed: $e")
            false
        }
    }

    /**
     * Only debug messages depend on enableLogging; the Log.w warnings in this class are always
     * written.
     */
    private fun log(message: String) {
        if (enableLogging) {
            Log.d(TAG, message)
        }
    }

    companion object {
        const val TAG = "BillingRepository"
    }
}
