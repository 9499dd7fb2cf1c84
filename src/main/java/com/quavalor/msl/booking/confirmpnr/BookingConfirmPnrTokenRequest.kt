/*
 * Holds what is sent to confirm a PNR: session, fare total, card payment details, passengers,
 * segment ids, and an optional billing address and miles details. The types hold no logic, and
 * @Keep stops code shrinking from removing or renaming them.
 */
package com.quavalor.msl.booking.confirmpnr

import androidx.annotation.Keep
import com.quavalor.msl.booking.payment.BillingAddress
import com.quavalor.msl.booking.payment.Passenger
import com.quavalor.msl.booking.payment.PayWithMilesDetails
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

@Keep
data class BookingConfirmPnrTokenRequest(
  val cslSession: CslSession,
  val pnr: String,
  val isSeatEmdPresent: Boolean,
  val totalFare: TotalFare,
  val paymentDetails: PaymentDetails,
  val billingAddress: BillingAddress?,
  val passengers: List<Passenger>,
  val segmentIdList: List<String>,
  val payWithMilesDetails: PayWithMilesDetails?
) {

  /**
   * Carries precision as its own field next to the BigDecimal amount.
   */
  @Keep
  data class TotalFare(
    val amount: BigDecimal,
    val currencyCode: String,
    val precision: Int
  )

  @Keep
  data class PaymentDetails(
    val token: String,
    val nameOnCard: String,
    val issuer: String,
    val expiryDate: String,
    val cvv: String,
    val isChallenged: Boolean,
    val orderInfo: String,
    val approvalCode: String,
    val responseStatusCode: String
  ) {
    companion object {
      /**
       * Pattern for a four-digit year and two-digit month; this class never applies it to
       * expiryDate itself.
       */
      const val DATE_FORMAT = "yyyy-MM"
    }
  }
}
