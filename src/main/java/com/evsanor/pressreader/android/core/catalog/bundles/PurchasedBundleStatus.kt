/*
 * Lists the states a purchased bundle can be in, starting with Unknown.
 */
package com.evsanor.pressreader.android.core.catalog.bundles

enum class PurchasedBundleStatus {
    Unknown, Active, Canceled, PaymentDeclined, Finished, StoppedByAutoRenew
}
