/*
 * Abstracts Google Pay calls: readiness checks for card networks, Play services availability, and
 * launching the payment sheet.
 */
package com.quavalor.googlepay

import android.app.Activity
import io.reactivex.Observable
import java.math.BigDecimal

interface GooglePayApi {
    /**
     * Returns nothing; the payment outcome comes back to the activity under requestCode.
     */
    fun loadPaymentData(activity: Activity,
                        requestCode: Int,
                        supportedCard: List<String>,
                        totalAmount: BigDecimal,
                        currencyCode: String)

    fun isReadyToPay(supportedCard: List<String>): Observable<Boolean>

    fun isGooglePlayServiceAvailable(activity: Activity): Boolean
}
