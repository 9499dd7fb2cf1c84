/*
 * Describes a flight route, departure and cabin, with a count and a BigDecimal fare for each of
 * adults, children and infants.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * This is a plain class rather than a data class, so two instances are equal only if they are the
 * same object.
 */
@Keep
class NewFlightDetails(
    val originAirportCode: String,
    val originCountryCode: String,
    val departureDateTime: String,
    val destinationAirportCode: String,
    val cabinClassCode: String,
    val fareFamilyCode: String,
    val adultCount: Int,
    val adultFareAmount: BigDecimal,
    val childCount: Int,
    val childFareAmount: BigDecimal,
    val infantCount: Int,
    val infantFareAmount: BigDecimal
)
