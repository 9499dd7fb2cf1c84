/*
 * Decides whether any of the user's bundle purchases gives access to one of the given titles,
 * matched by cid. It checks a product's own newspapers, or the supplied bundle catalog when the
 * product has none.
 */
@file:JvmName("UserBundleProductKt")

package com.evsanor.pressreader.android.core.purchase

import com.evsanor.pressreader.android.core.catalog.bundles.Bundle
import com.evsanor.pressreader.android.core.catalog.bundles.hasTitleInBundles

fun List<UserBundleProduct>.haveAnyTitleInActiveBundles(
    cids: List<String>,
    requireSubscription: Boolean,
    bundles: List<Bundle>?
): Boolean {

    return any {
        // Products without their own items fall back to the bundle catalog
        val hasTitle = if (it.bundleItems.isNotEmpty()) {
            (it.bundleItems.firstOrNull { title -> cids.contains(title.cid) } != null)
        } else {
            if (bundles != null) {
                hasTitleInBundles(bundles, cids, requireSubscription)
            } else {
                false
            }
        }
        // A title match counts only for an active purchase, and when a subscription is required
        // the product itself must also be a subscription.
        hasTitle && it.isActive() && (!requireSubscription || it.bundleProduct.isSubscription)
    }
}
