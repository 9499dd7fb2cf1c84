/*
 * Implements GooglePayApi on top of a Play services PaymentsClient. Each call builds a JSON
 * request through an injected helper, parses it into the Wallet request type, and hands it to the
 * client. The readiness check is wrapped in a single-value Observable. Payment loading is resolved
 * through the activity, which receives the outcome under the given request code.
 */
package com.quavalor.googlepay

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject

class GooglePayApiManager @Inject constructor(private val paymentsClient: PaymentsClient,
                                              private val googlePaySupport: GooglePaySupport,
                                              private val googlePayDataRequestFactory: GooglePayDataRequestFactory,
                                              private val googlePayConfiguration: GooglePayConfiguration) : GooglePayApi {

    override fun isReadyToPay(supportedCard: List<String>): Observable<Boolean> {
        val request = IsReadyToPayRequest.fromJson(googlePaySupport.getPaymentClientRequest(supportedCard))
        // Nothing is sent until subscription, and each subscription sends its own request. The
        // listener emits one value and then completes, so a failed task yields false instead of an
        // error.
        return Observable.create<Boolean> { emitter ->
            paymentsClient.isReadyToPay(request)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            emitter.onNext(task.result!!)
                        } else {
                            emitter.onNext(false)
                        }
                        emitter.onComplete()
                    }
        }
    }


    override fun loadPaymentData(activity: Activity,
                                 requestCode: Int,
                                 supportedCard: List<String>,
                                 totalAmount: BigDecimal,
                                 currencyCode: String) {
        val request = PaymentDataRequest.fromJson(googlePayDataRequestFactory.getRequest(supportedCard, totalAmount, currencyCode, googlePayConfiguration.publicKey))
        // AutoResolveHelper shows any UI that is needed and delivers the result to the activity's
        // onActivityResult with requestCode.
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), activity, requestCode)
    }

    override fun isGooglePlayServiceAvailable(activity: Activity): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        // Any status other than SUCCESS yields false, including ones the user could resolve.
        return googleAPI.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
    }
}
