/*
 * Groups the immutable value types that describe a payment request: passengers, fares, flights,
 * card or token details, browser data and billing address. The outer class holds no state. It only
 * nests these data classes and two string constants, so each type is built and read on its own.
 * Being data classes, they get value equality, copy and componentwise destructuring. The card and
 * token variants match field for field, except that a token takes the place of the card number.
 */
package com.quavalor.msl.orb.payment

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
open class OrbPaymentRequestSupportModel {

    /**
     * firstName, frequentFlyerInfo and passportInfo are the only nullable fields, so a passenger
     * may lack them while every other field must be supplied.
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
        val passportInfo: PassportInfo?
    ){
        @Keep
        data class FrequentFlyerInfo(val airlineCode: String, val membershipNumber: String)

        @Keep
        data class PassportInfo(val countryOfIssuance: String, val passportNumber: String)

        /**
         * Only areaCode may be null; country code, number and type are always required.
         */
        @Keep
        data class ContactDetails(
                val areaCode: String?,
                val countryCode: String,
                val phoneNumber: String,
                val type: String
        )
    }

    /**
     * One currency code and precision apply to every entry in passengerFares, so the fares in the
     * list carry no currency of their own.
     */
    @Keep
    data class ConfirmPnrFareDetails(
        val currencyCode: String,
        val precision: Int,
        val passengerFares : List<PassengerFare>
    )


    @Keep
    data class KfInfo(val tierCode: String, val principalTierCode: String?)

    /**
     * gbMinor defaults to false, so callers that omit it get a fare without that flag set.
     */
    @Keep
    data class PassengerFare(
        val type: String,
        val amount: BigDecimal,
        val miles: Int,
        val gbMinor: Boolean = false
    )

    /**
     * seatAmount holds several amounts while the other amounts are single values, and nothing here
     * ties totalBaseFareAmount to their sum.
     */
    @Keep
    data class FareDetails(
        val adultFareAmount: BigDecimal,
        val childFareAmount: BigDecimal,
        val currencyCode: String,
        val precision: Int,
        val seatAmount: List<BigDecimal>,
        val totalBaseFareAmount: BigDecimal
    )

    @Keep
    data class TripDetail(
            val originAirportCode: String,
            val destinationAirportCode: String
    )

    @Keep
    data class FlightDetail(
        val arrivalDateTime: String,
        val cabinClassCode: String,
        val departureDateTime: String,
        val destinationAirportCode: String,
        val fareFamilyCode: String,
        val flightNumber: String,
        val originAirportCode: String,
        val originCountryCode: String
    )

    @Keep
    data class PassengerCount(
            val adult: Int,
            val child: Int
    )

    /**
     * conversionRate is a BigDecimal, so it keeps exact decimal digits rather than binary floating
     * point.
     */
    @Keep
    data class CurrencyConversion(
            val baseCurrencyCode: String,
            val conversionRate: BigDecimal,
            val selectedCurrencyCode: String,
            val selectedPrecision: Int
    )

    /**
     * All three fields are nullable, so an instance can be built with none of them present.
     */
    @Keep
    data class AuthorizationDetails(
            val transactionId: String?,
            val md: String?,
            val paResponse: String?
    )

    @Keep
    data class PaymentDetail(
            val cardNumber: String,
            val nameOnCard: String,
            val issuer: String,
            val expiryDate: String,
            val cvv: String,
            val isChallenged: Boolean,
            val orderInfo: String,
            val approvalCode: String
    )

    /**
     * Same fields as PaymentDetail, except that token replaces cardNumber.
     */
    @Keep
    data class PaymentDetailForToken(
        val token: String,
        val nameOnCard: String,
        val issuer: String,
        val expiryDate: String,
        val cvv: String,
        val isChallenged: Boolean,
        val orderInfo: String,
        val approvalCode: String
    )

    @Keep
    data class CardDetails(
            val cardNumber: String,
            val cvv: String,
            val expiryDate: String,
            val issuer: String,
            val nameOnCard: String
    )

    /**
     * Same fields as CardDetails, except that token replaces cardNumber.
     */
    @Keep
    data class CardDetailsForToken(
        val token: String,
        val cvv: String,
        val expiryDate: String,
        val issuer: String,
        val nameOnCard: String
    )

    @Keep
    data class AdditionalBrowserDetails(
            val screenWidth: String,
            val screenHeight: String,
            val timeZoneOffsetInMins: String
    )

    @Keep
    data class BillingAddress(
            val addressLine1: String,
            val addressLine2: String?,
            val city: String,
            val country: String,
            val postalCode: String,
            val state: String?
    )


    @Keep
    data class OrbAltIdData(
        val altId: String,
        val expiryDate: String
    )

    companion object {
        // Matches DATE_FORMAT: "2039-12" reads as year 2039 and month 12.
        const val ORB_HARDCODE_DATE_EXPIRY = "2039-12"
        // Uses Java date pattern letters, with a four-digit year and a two-digit month joined by a
        // hyphen.
        const val DATE_FORMAT = "yyyy-MM"
    }
}
