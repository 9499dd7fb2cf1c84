package com.quavalor.booking.payment.confirm2

import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForCard
import com.quavalor.msl.booking.savecard.SaveCardRequest

import javax.inject.Inject

class SaveCardMapper @Inject constructor() {
  /**
   * Copies the name on card, card number and expiry, and takes the currency from the fare details.
   */
  fun toSaveCardRequest(requestForCard: BaseBookingPaymentFdsAuthorizeRequestForCard) = SaveCardRequest(
    cardDetails = SaveCardRequest.CardDetails(
      requestForCard.cardDetails.nameOnCard,
      requestForCard.cardDetails.cardNumber,
      requestForCard.cardDetails.expiryDate,
      requestForCard.fareDetails.currencyCode
    )
  )
}
