/*
 * Groups the immutable data classes that describe a booking's fares, flights, payment card or card
 * token, passengers, billing address and passenger counts for an authorize request. Each class is
 * nested in an open holder class and marked @Keep, so code shrinking keeps its names. Several
 * classes offer createEmpty factories that return zeroed or blank values. The classes share no
 * state, and instances compare by content.
 */
package com.quavalor.msl.booking.fds3dsauthorize

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * This class contains the data transfer models used by the FDS authorize request.
 */
@Keep
open class BookingPaymentFdsAuthorizeRequestSupportModel {
    /**
     * Amounts are BigDecimal, with precision and currencyCode stored beside them. seatAmount may
     * hold null entries, and creditCardSurchargeAmount may be null as a whole.
     */
    @Keep
    data class FareDetails(
        val adultFareAmount: BigDecimal,
        val childFareAmount: BigDecimal,
        val infantFareAmount: BigDecimal,
        val currencyCode: String,
        val precision: Int,
        val creditCardSurchargeAmount: BigDecimal?,
        val seatAmount: List<BigDecimal?>,
        val totalBaseFareAmount: BigDecimal) {

        companion object {
            /**
             * Each call builds a new value with every amount at BigDecimal.ZERO, precision 0, no
             * seat amounts and a null surcharge.
             */
            fun createEmpty() =
                FareDetails(
                    creditCardSurchargeAmount = null,
                    adultFareAmount = BigDecimal.ZERO,
                    childFareAmount = BigDecimal.ZERO,
                    infantFareAmount = BigDecimal.ZERO,
                    currencyCode = "",
                    precision = 0,
                    seatAmount= emptyList(),
                    totalBaseFareAmount = BigDecimal.ZERO)
        }
    }

    /**
     * All fields are non-null strings, and the date-times are kept as text rather than parsed
     * types.
     */
    @Keep
    data class FlightDetail(
        val arrivalDateTime: String,
        val cabinClassCode: String,
        val departureDateTime: String,
        val destinationAirportCode: String,
        val fareFamilyCode: String,
        val flightNumber: String,
        val originAirportCode: String,
        val originCountryCode: String)

    @Keep
    data class CardDetails(
        val cardNumber: String,
        val cvv: String,
        val expiryDate: String,
        val issuer: String,
        val nameOnCard: String)

    /**
     * Has the same fields as CardDetails, except that token replaces cardNumber.
     */
    @Keep
    data class CardDetailsForToken(
        val token: String,
        val cvv: String,
        val expiryDate: String,
        val issuer: String,
        val nameOnCard: String) {

        companion object {
            fun createEmpty() = CardDetailsForToken("", "", "", "", "")
        }
    }

    /**
     * Only firstName, frequentFlyerInfo and passportInfo may be null, so contactDetails must
     * always be supplied.
     */
    @Keep
    data class Passenger(
        val isLeadPassenger: Boolean,
        val type: String,
        val title: String,
        val travellerID: String,
        val firstName: String?,
        val lastName: String,
        val emailAddress: String,
        val contactDetails: ContactDetails,
        val frequentFlyerInfo: FrequentFlyerInfo?,
        val passportInfo: PassportInfo?) {

        /**
         * areaCode is the only nullable part of a contact entry.
         */
        @Keep
        data class ContactDetails(
            val areaCode: String?,
            val countryCode: String,
            val phoneNumber: String,
            val type: String)

        @Keep
        data class PassportInfo(
            val countryOfIssuance: String,
            val passportNumber: String)

        @Keep
        data class FrequentFlyerInfo(
            val airlineCode: String,
            val membershipNumber: String)
    }

    @Keep
    data class BillingAddress(
        val addressLine1: String,
        val addressLine2: String,
        val city: String,
        val country: String,
        val postalCode: String,
        val state: String) {

        companion object {
            /**
             * Passes six blank strings in declaration order, from addressLine1 through state.
             */
            fun createEmpty() = BillingAddress("", "", "", "", "", "")
        }
    }

    @Keep
    data class PassengerCount(
        val adult: Int,
        val child: Int,
        val infant: Int) {

        companion object {
            /**
             * Sets the adult, child and infant counts to zero.
             */
            fun createEmpty() = PassengerCount(0, 0, 0)
        }
    }

    companion object {
        /**
         * The pattern is year, then a hyphen, then month, and nothing in this class applies it.
         */
        const val DATE_FORMAT = "yyyy-MM"
    }
}
