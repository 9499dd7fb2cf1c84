/*
 * Nested data classes hold fare, seat and passenger values, and Passenger combines a list of
 * PaidSeatDetail entries with contact, identity and other types from UpsRequestSupportModels.
 */
package com.quavalor.msl.payment.ups.mb

import androidx.annotation.Keep
import com.quavalor.msl.payment.ups.UpsRequestSupportModels
import java.math.BigDecimal

class MbUpsConfirmPnrRequestSupportModels {
  @Keep
  data class TotalFare(
    val amount: BigDecimal,
    val currencyCode: String,
    val precision: Int
  )

  @Keep
  data class PaidSeatDetail(
      val segmentId: String,
      val seatNumber: String,
      val seatAmount: BigDecimal
  )

  /**
   * gbMinor, gstDetails and identityDocument are var and can be changed after construction; the
   * other properties cannot be reassigned.
   */
  @Keep
  data class Passenger(
      val isLeadPassenger: Boolean,
      val type: String,
      val travellerID: String,
      val title: String,
      val firstName: String?,
      val lastName: String,
      val gender: String?,
      val emailAddress: String,
      var gbMinor: Boolean?,
      val dateOfBirth: String?,
      val contactDetails: UpsRequestSupportModels.ContactDetails,
      val frequentFlyerInfo: UpsRequestSupportModels.FrequentFlyerInfo?,
      val infantDetails: UpsRequestSupportModels.InfantDetails?,
      var gstDetails: UpsRequestSupportModels.GstDetails?,
      var identityDocument: UpsRequestSupportModels.IdentityDocument?,
      val paidSeatDetails: List<PaidSeatDetail>
  )
}
