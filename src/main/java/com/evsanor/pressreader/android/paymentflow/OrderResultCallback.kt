/*
 * Handles the boolean outcome of an order and does nothing on failure. On success without a Google
 * purchase, it reports success directly. With a purchase, it first clears the splash-login flag. A
 * subscription that is already acknowledged then succeeds at once. An unacknowledged subscription
 * goes through acknowledgePurchase and OrderAcknowledgedCallback. Any other purchase goes through
 * consumeProduct and OrderConsumedCallback.
 */
package com.evsanor.pressreader.android.paymentflow

import com.android.billingclient.api.Purchase
import timber.log.Timber

internal class OrderResultCallback(private val viewModel: PaymentViewModel, private val googlePurchase: Purchase?, private val isGoogleSubscription: Boolean?, private val alreadyHaveAccess: Boolean) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            if (googlePurchase != null) {
                viewModel.userSettings.setNeedToShowSplashLogin(false)
                // A null isGoogleSubscription counts as not a subscription, so that purchase is
                // consumed rather than acknowledged.
                if (isGoogleSubscription == true) {
                    if (googlePurchase.isAcknowledged) {
                        Timber.tag("Payment").d("item already acknowledged: ${viewModel.getIssuesResponse.issueTitle} ${viewModel.getIssuesResponse.issueDate} ")
                        viewModel._getIssueResponse.setOpenOnReady(true)
                        // This branch passes true instead of alreadyHaveAccess, after setting
                        // open-on-ready on the response.
                        viewModel.onOrderSuccess(true)
                    } else {
                        viewModel.billingService.apply {
                            acknowledgePurchase(googlePurchase, OrderAcknowledgedCallback(viewModel, alreadyHaveAccess, googlePurchase))
                        }
                    }
                } else {
                    viewModel.billingService.apply {
                        consumeProduct(googlePurchase, OrderConsumedCallback(viewModel, alreadyHaveAccess, googlePurchase))
                    }
                }
            } else {
                Timber.tag("Payment").d("item purchased-3: ${viewModel.getIssuesResponse.issueTitle} ${viewModel.getIssuesResponse.issueDate}")
                viewModel.onOrderSuccess(alreadyHaveAccess)
            }
        }
    }
}
