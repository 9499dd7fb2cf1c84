/*
 * Runs after consumeProduct completes for a purchase that is not a subscription.
 */
package com.evsanor.pressreader.android.paymentflow

import com.android.billingclient.api.Purchase
import timber.log.Timber

internal class OrderConsumedCallback(private val viewModel: PaymentViewModel, private val alreadyHaveAccess: Boolean, private val googlePurchase: Purchase) : Function0<Unit> {
    override fun invoke() {
        Timber.tag("Payment").d("item purchased-2: ${viewModel.getIssuesResponse.issueTitle} ${viewModel.getIssuesResponse.issueDate}")
        // Order success is reported only when the issue cid is non-empty. The single-issue
        // analytics event and purchase tracking below run in every case.
        if (viewModel.getIssuesResponse.issueCid.isNullOrEmpty().not()) {
            viewModel.onOrderSuccess(alreadyHaveAccess)
        }
        viewModel.analyticsTracker.PR_SingleIssuePurchased()
        viewModel.trackPurchase(googlePurchase)
    }
}
