package com.evsanor.pressreader.android.core.catalog.bundles

/**
 * One bundle the account holds, from the subscription status answer. Dates are milliseconds since
 * 1970 (0 when not given); the balances are counts of issues as the server writes them.
 */
data class BundleStatus(
    val status: PurchasedBundleStatus?,
    val isTrial: Boolean,
    val finishDate: Long,
    val bundleId: String?,
    val productId: String?,
    val userBundleId: String?,
    val beginServeDate: Long,
    val endServeDate: Long,
    val initialBalance: String?,
    val balance: String?,
    val superiorBundles: List<String>
)
