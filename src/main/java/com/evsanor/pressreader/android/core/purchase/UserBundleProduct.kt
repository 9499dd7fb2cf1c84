/*
 * Holds one purchased bundle for the user: its product, purchase status, optional renewal date and
 * the newspapers it covers. Only the Active status makes it active.
 */
package com.evsanor.pressreader.android.core.purchase

import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.catalog.bundles.PurchasedBundleStatus
import java.util.Date

data class UserBundleProduct(
    var userProductId: Int,
    var bundleProduct: BundleProduct,
    var status: PurchasedBundleStatus,
    var renewDate: Date? =null,
     val bundleItems: MutableList<Newspaper> = mutableListOf()
) {
    fun isActive(): Boolean {
        return status == PurchasedBundleStatus.Active
    }
}
