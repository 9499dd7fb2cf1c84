/*
 * Payment details response in which getDetails turns a null or missing list into an empty one.
 */
package com.quavalor.msl.payment.details

import androidx.annotation.Keep

@Keep
class PaymentDetailsResponse(private val details: List<PaymentDetail>?, val kfNumber: String) {

    fun getDetails(): List<PaymentDetail> = details.orEmpty()
}
