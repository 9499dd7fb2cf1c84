/*
 * Groups the data types that make up an authorization request: the authorization result fields,
 * card data given either directly or as a token, passengers, flights, fares, currency conversion
 * and browser screen details. Passenger nests its contact, passport and frequent flyer types.
 * Several types offer an emptyInstance factory that returns zero or blank values. The only shared
 * item is the DATE_FORMAT constant, and nothing here depends on the order of calls.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
open class UpsFdsAuthorizeRequestSupportModel {

    /**
     * All three fields are nullable, so code that reads them must handle missing values.
     */
    @Keep
    data class AuthorizationDetails(
        val transactionId: String?,
        val md: String?,
        val paResponse: String?
    )

    /**
     * Every field except nameOnCard is nullable, unlike CardDetailsForToken, where every field is
     * required.
     */
    @Keep
    data class CardDetails(
        val cardNumber: String?,
        val cvv: String?,
        val expiryDate: String?,
        val issuer: String?,
        val nameOnCard: String
    )

    @Keep
    data class AirDraft(
        val matCode: String
    )

    @Keep
    data class PassengerCount(
        val adult: Int,
        val child: Int,
        val infant: Int
    ) {
        companion object {
            /**
             * Each call builds a new instance with zero adults, children and infants.
             */
            fun emptyInstance(): PassengerCount {
                return PassengerCount(adult = 0, child = 0, infant = 0)
            }
        }
    }

    @Keep
    data class BillingAddress(
        val addressLine1: String,
        val addressLine2: String,
        val city: String,
        val country: String,
        val postalCode: String,
        val state: String
    ) {
        companion object {
            /**
             * Returns a new address with every field set to an empty string rather than null.
             */
            fun emptyInstance(): BillingAddress {
                return BillingAddress(
                    addressLine1 = "",
                    addressLine2 = "",
                    city = "",
                    country = "",
                    postalCode = "",
                    state = ""
                )
            }
        }
    }

    /**
     * Only firstName, frequentFlyerInfo and passportInfo may be null. lastName and contactDetails
     * are always required.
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
    ) {
        /**
         * Only areaCode is optional. The country code, number and type must always be given.
         */
        @Keep
        data class ContactDetails(
            val areaCode: String?,
            val countryCode: String,
            val phoneNumber: String,
            val type: String
        )

        @Keep
        data class PassportInfo(
            val countryOfIssuance: String,
            val passportNumber: String
        )

        @Keep
        data class FrequentFlyerInfo(
            val airlineCode: String,
            val membershipNumber: String
        )
    }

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

    /**
     * Screen size and time zone offset are held as strings, not numbers, so callers must convert
     * them before setting them here.
     */
    @Keep
    data class AdditionalBrowserDetails(
        val screenWidth: String,
        val screenHeight: String,
        val timeZoneOffsetInMins: String
    )

    @Keep
    data class CardDetailsForToken(
        val token: String,
        val cvv: String,
        val expiryDate: String,
        val issuer: String,
        val nameOnCard: String
    ) {
        companion object {
            /**
             * All five fields are empty strings, so this object has no usable token or card data.
             */
            fun emptyInstance(): CardDetailsForToken {
                return CardDetailsForToken(
                    token = "",
                    cvv = "",
                    expiryDate = "",
                    issuer = "",
                    nameOnCard = ""
                )
            }
        }
    }

    /**
     * Amounts use BigDecimal, so decimal values are held exactly, and precision is stored
     * separately.
     */
    @Keep
    data class FareDetails(
        val adultFareAmount: BigDecimal,
        val childFareAmount: BigDecimal,
        val infantFareAmount: BigDecimal,
        val currencyCode: String,
        val precision: Int,
        val creditCardSurchargeAmount: BigDecimal?,
        val seatAmount: List<BigDecimal>,
        val totalBaseFareAmount: BigDecimal
    ) {
        companion object {
            /**
             * creditCardSurchargeAmount is null here, not zero, which keeps "no surcharge given"
             * apart from a zero surcharge. seatAmount is an empty list.
             */
            fun emptyInstance(): FareDetails {
                return FareDetails(
                    adultFareAmount = BigDecimal.ZERO,
                    childFareAmount = BigDecimal.ZERO,
                    infantFareAmount = BigDecimal.ZERO,
                    currencyCode = "",
                    precision = 0,
                    creditCardSurchargeAmount = null,
                    seatAmount = emptyList(),
                    totalBaseFareAmount = BigDecimal.ZERO
                )
            }
        }
    }

    /**
     * This is a plain class, not a data class, so equality is by identity and no copy or component
     * functions exist.
     */
    @Keep
    class CurrencyConversion(
        val baseCurrencyCode: String,
        val conversionRate: BigDecimal,
        val selectedCurrencyCode: String,
        val selectedPrecision: Int
    )

    companion object {
        /**
         * The pattern gives a year and a month with no day part. No code here uses it.
         */
        const val DATE_FORMAT = "yyyy-MM"
    }
}
