/*
 * Holds the data sent to confirm a pnr after an Alipay payment: the session, the Alipay
 * transaction and trade identifiers, the signed payment result, the total fare, the passengers and
 * the segment ids. Each class is marked @Keep so that code shrinking does not rename or strip
 * these fields.
 */
package com.quavalor.msl.booking.alipay.confirmpnr

import androidx.annotation.Keep
import com.quavalor.msl.booking.payment.Passenger
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

@Keep
data class AliPayConfirmPnrRequest(
    val cslSession: CslSession,
    val pnr: String,
    val alipayTransactionId: String,
    val alipayTradeNumber: String,
    val alipayPaymentResult: AlipayPaymentResult,
    val totalFare: TotalFare,
    val passengers: List<Passenger>,
    val segmentIdList: List<String>
) {
    /**
     * Keeps the Alipay app-pay response string together with its signature and signature type.
     */
    @Keep
    data class AlipayPaymentResult(
        val alipayTradeAppPayResponse: String,
        val sign: String,
        val signType: String
    )

    @Keep
    data class TotalFare(
        val amount: BigDecimal,
        val currencyCode: String,
        val precision: Int
    )
}
