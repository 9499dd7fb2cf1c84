/*
 * Holds six non-null strings of booking terms and policies, one per topic, such as carriage,
 * online booking, privacy, seat selection and baggage.
 */
package com.quavalor.msl.booking.terms

import androidx.annotation.Keep

@Keep
data class BookingTermsResponse(
    val conditionsCarriage: String,
    val conditionsOnlineBooking: String,
    val privacyPolicy: String,
    val seatSelection: String,
    val additionalBaggage: String,
    val krisFlyerTerms: String
)
