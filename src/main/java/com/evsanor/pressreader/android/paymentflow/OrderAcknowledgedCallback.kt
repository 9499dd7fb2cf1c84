/*
 * Runs after acknowledgePurchase completes for a subscription. It logs the issue, reports order
 * success, records premium or bundle analytics from the product ids, and then tracks the purchase.
 */
package com.evsanor.pressreader.android.paymentflow

import com.android.billingclient.api.Purchase
import timber.log.Timber
import java.util.regex.Pattern

internal class OrderAcknowledgedCallback(private val viewModel: PaymentViewModel, private val alreadyHaveAccess: Boolean, private val googlePurchase: Purchase) : Function0<Unit> {
    override fun invoke() {
        Timber.tag("Payment").d("item purchased-1: ${viewModel.getIssuesResponse.issueTitle} ${viewModel.getIssuesResponse.issueDate}")
        // Success is reported before any analytics, whatever the product type.
        viewModel.onOrderSuccess(alreadyHaveAccess)
        // Monthly premium subscription product ids are tracked as premium, everything else as bundle
        if (googlePurchase.products.any { Pattern.matches("com\\.pressreader\\.android(\\.[a-zA-Z0-9]{0,20})?\\.1month", it) }) {
            // Pattern.matches requires the whole id to match. For example,
            // com.pressreader.android.1month matches, and so does an id with one middle segment of
            // up to 20 letters or digits, such as com.pressreader.android.x.1month.
            viewModel.analyticsTracker.PR_PremiumSubscriptionPurchased()
        } else {
            viewModel.analyticsTracker.PR_BundleSubscriptionPurchased()
        }
        viewModel.trackPurchase(googlePurchase)
    }
}
