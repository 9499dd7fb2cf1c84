/*
 * Data class wrapping a BundlePurchaseStatus; equal when the statuses are equal.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.catalog.bundles.BundlePurchaseStatus

data class BundlePurchased(
    val status: BundlePurchaseStatus
)
