/*
 * Wraps a Play Billing client so callers can start and end the connection, look up product
 * details, launch purchases, and acknowledge or consume them. startConnection must run first,
 * because its setup callback completes the init subject that getSkuInfo waits on and seeds the two
 * busy flags that endConnection reads. Purchase updates come through the listener attached at
 * construction. That listener re-queries all current purchases and hands each one to onPurchased
 * on the main thread. Acknowledge and consume raise a busy flag while their call is in flight, so
 * endConnection can postpone closing the client until both flags are false.
 */
package com.evsanor.pressreader.android.iap

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.evsanor.pressreader.android.utils.extensions.subscribeEmpty
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject
import timber.log.Timber

class BillingServiceFacade(
    builder: BillingClient.Builder
) {
    /**
     * Called once per current purchase after each purchase update. The Boolean is true when the
     * purchase came from the subscription query and false for in-app. endConnection clears it.
     */
    var onPurchased: ((Purchase, Boolean) -> Unit)? = null

    /**
     * Completes with billingClient.isReady when setup finishes. A SingleSubject keeps only its
     * first result, and getSkuInfo subscribers wait here until it arrives.
     */
    private val init = SingleSubject.create<Boolean>()

    /**
     * Only OK and ITEM_ALREADY_OWNED trigger work. The purchase list passed in is ignored, and the
     * full set of current purchases is fetched instead.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, _ ->
        if (
            billingResult.responseCode == BillingClient.BillingResponseCode.OK ||
            billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
        ) {
            // getPurchases emits once per product type that has purchases, so this block can run
            // twice: once for in-app and once for subscriptions.
            getPurchases().subscribeOn(Schedulers.io()).subscribe {
                val purchases = it.first
                val isRenew = it.second
                for (purchase in purchases) {
                    // Each callback gets its own Completable so that it runs on the main thread,
                    // whatever thread the query result arrives on.
                    Completable.fromAction { onPurchased?.invoke(purchase, isRenew) }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribeEmpty()
                }
            }
        }
    }

    /**
     * Declared after purchasesUpdatedListener because Kotlin initializes properties in order. If
     * it were placed above, the listener handed to the builder would still be null.
     */
    internal val billingClient = builder.setListener(purchasesUpdatedListener).build()

    /**
     * Both flags have no value until setup finishes or an operation starts. endConnection compares
     * them with true, so having no value counts as idle.
     */
    private val isConsumeRunning = BehaviorSubject.create<Boolean>()

    private val isAcknowledgementRunning = BehaviorSubject.create<Boolean>()

    /**
     * Returns silently when the product has no details, or when it is a subscription with no
     * offer. Subscriptions use the first offer's token; other products launch without one.
     */
    fun tryPurchaseProduct(activity: Activity, product: IapProduct) {
        val skuDetails = product.skuDetails ?: return
        val billingFlowParams = if (product.isGoogleSubscription) {
            val offerToken =
                skuDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: return
            val productDetailsParamsList =
                listOf(
                    BillingFlowParams.ProductDetailsParams
                        .newBuilder()
                        .setProductDetails(skuDetails)
                        .setOfferToken(offerToken)
                        .build()
                )

            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
        } else {
            val productDetailsParamsList =
                listOf(
                    BillingFlowParams.ProductDetailsParams
                        .newBuilder()
                        .setProductDetails(skuDetails)
                        .build()
                )

            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
        }

        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Treats every ProductDetails as a subscription. It needs the first offer's token and returns
     * without launching when there is none.
     */
    fun tryPurchaseProduct(activity: Activity, product: ProductDetails) {
        val offerToken =
            product.subscriptionOfferDetails?.get(0)?.offerToken
                ?: return

        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams
                    .newBuilder()
                    .setProductDetails(product)
                    .setOfferToken(offerToken)
                    .build()
            )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Builds one query entry per id, all with the same type. For example, ["a","b"] with SUBS
     * gives two SUBS entries.
     */
    internal fun getProductList(
        skuList: List<String>,
        @BillingClient.ProductType subType: String
    ) = skuList.filterNotNull().map {
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(it)
            .setProductType(subType)
            .build()
    }

    /**
     * Starts both purchase queries at once and emits each non-empty result, paired with true for
     * subscriptions. That gives zero to two emissions, in either order.
     */
    private fun getPurchases(): Observable<Pair<List<Purchase>, Boolean>> {
        return Observable.create { emitter ->
            val types = listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)
            for (f in types) {
                billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(f).build()
                ) { _, purchases ->

                    if (purchases.isNotEmpty()) {
                        emitter.onNext(purchases to (f == BillingClient.ProductType.SUBS))
                    }
                }
            }
        }
    }

    /**
     * Only a purchased, not yet acknowledged purchase is sent. In any other state the method
     * returns without calling callback.
     */
    fun acknowledgePurchase(purchase: Purchase, callback: () -> Unit) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            isAcknowledgementRunning.onNext(true)

            billingClient.acknowledgePurchase(
                acknowledgePurchaseParams
            ) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.tag("Payment").d("item acknowledged: $purchase")
                    isAcknowledgementRunning.onNext(false)
                    callback()
                } else {
                    Timber.tag("Payment")
                        .d("error: ${billingResult.responseCode} acknowledging item: $purchase, trying again")
                    // Any non-OK code repeats the whole call with the same arguments. The busy
                    // flag stays true, and callback runs only after an OK result.
                    acknowledgePurchase(purchase, callback)
                }
            }
        }
    }

    /**
     * True when either the in-app or the subscription query returns details for the id. An error
     * gives false, because getSkuInfo falls back to an empty map.
     */
    fun checkIfSkuIsValid(sku: String): Single<Boolean> {
        return getSkuInfo(listOf(sku)).map { !it.isEmpty() }
    }

    /**
     * Unlike acknowledgePurchase, this does not check the purchase state first.
     */
    fun consumeProduct(purchase: Purchase, callback: () -> Unit) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                .build()

        isConsumeRunning.onNext(true)

        billingClient.consumeAsync(
            consumeParams
        ) { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Timber.tag("Payment").d("item consumed: $purchase")
                isConsumeRunning.onNext(false)
                callback()
            } else {
                Timber.tag("Payment")
                    .d("error: ${billingResult.responseCode} consuming item: $purchase, trying again")
                // Retries the same way as acknowledgePurchase: the flag stays true until some
                // attempt returns OK.
                consumeProduct(purchase, callback)
            }
        }
    }

    fun endConnection() {
        if (!(isConsumeRunning.value == true || isAcknowledgementRunning.value == true)) {
            billingClient.endConnection()
        } else {
            var disposable: Disposable? = null

            // combineLatest emits whenever either flag changes. The filter passes only the moment
            // both are false, which ends the connection and disposes this subscription.
            disposable = Observable.combineLatest(
                isConsumeRunning,
                isAcknowledgementRunning,
                { consume, acknowledgement ->
                    !consume && !acknowledgement
                }
            ).filter { it }
                .subscribe {
                    Timber.tag("Payment").d("time to stop")
                    billingClient.endConnection()
                    disposable?.dispose()
                }
        }
        // Cleared at once in both branches, so purchases reported while a deferred close is
        // pending no longer reach the caller.
        onPurchased = null
    }

    fun extractValidSkus(skuList: List<String>): Single<List<String>> {
        return getSkuInfo(skuList).map { it.keys.toList() }
    }

    /**
     * Waits for init, then queries in-app details and adds subscription details to the same map,
     * keyed by product id. For example, ["a","b"], where a is in-app and b is a subscription,
     * yields {a, b}. An id found by neither query is left out, and any error yields an empty map.
     */
    fun getSkuInfo(skuList: List<String>): Single<Map<String, ProductDetails>> {
        return init
            .flatMap {
                Single.create { emitter: SingleEmitter<MutableMap<String, ProductDetails>> ->
                    val result = linkedMapOf<String, ProductDetails>()
                    // An empty id list, or a client that was not ready after setup, skips the
                    // in-app query and passes an empty map on to the subscription step.
                    if (skuList.isEmpty() || !billingClient.isReady) {
                        emitter.onSuccess(result)
                    } else {
                        billingClient.queryProductDetailsAsync(
                            QueryProductDetailsParams.newBuilder()
                                .setProductList(
                                    getProductList(
                                        skuList,
                                        BillingClient.ProductType.INAPP
                                    )
                                )
                                .build()
                        ) { _, skuDetailsList ->
                            skuDetailsList.forEach { result[it.productId] = it }
                            emitter.onSuccess(result)
                        }
                    }
                }
            }.flatMap { skuInfoList ->
                // Subscription details are added to the in-app results
                Single.create { emitter: SingleEmitter<Map<String, ProductDetails>> ->
                    billingClient.queryProductDetailsAsync(
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                getProductList(skuList, BillingClient.ProductType.SUBS)
                            )
                            .build()
                    ) { _, skuDetilsList ->
                        skuDetilsList
                            .forEach { skuInfoList[it.productId] = it }
                        // This is the map filled by the in-app step, so a subscription with the
                        // same id overwrites the in-app entry.
                        emitter.onSuccess(skuInfoList)
                    }
                }
            }.subscribeOn(Schedulers.io())
            .onErrorReturn { hashMapOf() }
    }

    /**
     * Fetches in-app history first, then subscription history, and returns the in-app records
     * followed by the subscription records. Response codes are ignored, and this does not wait for
     * init.
     */
    fun recoverPurchases(): Single<List<PurchaseHistoryRecord>> {
        return Single
            .create { emitter: SingleEmitter<List<PurchaseHistoryRecord>> ->
                val queryParams = QueryPurchaseHistoryParams.newBuilder().setProductType(
                    BillingClient.ProductType.INAPP
                ).build()

                // A null list counts as no records, so the chain still completes. For example, two
                // in-app records and a null subscription list give a list of two.
                billingClient.queryPurchaseHistoryAsync(queryParams) { _, list ->
                    if (list != null) {
                        emitter.onSuccess(list)
                    } else {
                        emitter.onSuccess(emptyList())
                    }
                }
            }
            .flatMap { inAppList ->
                Single.create { emitter: SingleEmitter<List<PurchaseHistoryRecord>> ->
                    val queryParams = QueryPurchaseHistoryParams.newBuilder().setProductType(
                        BillingClient.ProductType.SUBS
                    ).build()

                    billingClient.queryPurchaseHistoryAsync(queryParams) { _, list ->
                        if (list != null) {
                            emitter.onSuccess(inAppList + list)
                        } else {
                            emitter.onSuccess(inAppList)
                        }
                    }
                }
            }
    }

    /**
     * Must run before getSkuInfo can produce a result, since only this setup callback completes
     * init.
     */
    fun startConnection() {
        billingClient.startConnection(
            object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                }

                // Runs on any setup result, not only success. init then carries whether the client
                // is ready, and both busy flags start at false so endConnection has values to
                // read.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    init.onSuccess(billingClient.isReady)
                    isConsumeRunning.onNext(false)
                    isAcknowledgementRunning.onNext(false)
                }
            }
        )
    }
}
