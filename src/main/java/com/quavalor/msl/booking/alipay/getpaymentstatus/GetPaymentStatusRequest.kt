/*
 * Names a session, PNR and Alipay transaction id for a payment status lookup.
 */
package com.quavalor.msl.booking.alipay.getpaymentstatus

import androidx.annotation.Keep

@Keep
data class GetPaymentStatusRequest(
    val cslSession: CslSession,
    val pnr: String,
    val alipayTransactionId: String
) {
  @Keep
  data class CslSession(
      val sessionId: String
  )
}
