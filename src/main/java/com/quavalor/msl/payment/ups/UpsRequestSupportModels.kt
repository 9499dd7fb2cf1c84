/*
 * Groups the plain data holders that describe a payment request: passengers with their contact,
 * identity, infant and miles details, flight segments, fares and addresses. The holders only nest
 * inside one another (a Passenger holds ContactDetails, InfantDetails, IdentityDocument and
 * PwmDetails) and have no methods, no shared state and no required order of calls. Every nested
 * type carries @Keep, so R8 keeps the class and its property names instead of removing or renaming
 * them.
 */
package com.quavalor.msl.payment.ups

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * The outer class has no fields of its own and serves only as a namespace; its nested classes are
 * not inner, so they can be built without an instance of it.
 */
class UpsRequestSupportModels {
    @Keep
    data class Address(
        val addressLine1: String,
        val addressLine2: String,
        val city: String,
        val state: String,
        val postalCode: String
    )

    @Keep
    data class AirDraft(
        val matCode: String
    )

    @Keep
    data class AltIdData(
        val altId: String,
        val expiryDate: String
    )

    /**
     * Unlike Address, this adds a country and lets city be null.
     */
    @Keep
    data class BillingAddress(
        val addressLine1: String,
        val addressLine2: String,
        val country: String,
        val city: String?,
        val state: String,
        val postalCode: String
    )

    @Keep
    data class ContactDetails(
        val type: String,
        val countryCode: String,
        val areaCode: String,
        val phoneNumber: String
    )

    /**
     * The segment ids and the segment details are separate lists, and nothing here keeps their
     * sizes or order in step.
     */
    @Keep
    data class FlightDetails(
        val segmentIdList: List<String>,
        val segmentDetails: List<SegmentDetails>,
        val adultCount: Int,
        val adultFareAmount: BigDecimal,
        val childrenCount: Int,
        val childFareAmount: BigDecimal,
        val infantsCount: Int,
        val infantFareAmount: BigDecimal
    )

    @Keep
    data class FrequentFlyerInfo(
        val airlineCode: String,
        val membershipNumber: String
    )

    @Keep
    data class GstContactDetails(
        val countryCode: String,
        val areaCode: String,
        val contactNumber: String
    )

    @Keep
    data class GstDetails(
        val gstRegNumber: String,
        val companyName: String,
        val emailAddress: String,
        val addressDetails: Address,
        val gstContactDetails: GstContactDetails
    )

    @Keep
    data class IdentityDocument(
        val documentId: String,
        val dateOfBirth: String?,
        val documentNumber: String,
        val documentType: String,
        val gender: String?,
        val nationality: String,
        val issuingCountry: String,
        val apisMetadata: MetaData?
    )

    /**
     * identityDocument is a var in a data class, so setting it later changes equals and hashCode;
     * don't mutate an instance while it sits in a hash-based set or map.
     */
    @Keep
    data class InfantDetails(
        val type: String,
        val travellerID: String,
        val title: String,
        val firstName: String?,
        val lastName: String,
        val dateOfBirth: String,
        val gender: String?,
        var identityDocument: IdentityDocument?
    )

    /**
     * The default of 0 applies only when precision is omitted; a caller can still pass null
     * explicitly.
     */
    @Keep
    data class MultiCurrencyBaseTotalFare(
        val amount: BigDecimal?,
        val currencyCode: String?,
        val precision: Int? = 0
    )

    /**
     * This is a plain class, not a data class, so it has no generated equals, hashCode, toString
     * or copy, and two instances with the same values compare unequal.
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

    /**
     * gbMinor, gstDetails, identityDocument and pwmDetails are vars and can be filled in after
     * construction, with the same hashing caveat as InfantDetails.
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
        val contactDetails: ContactDetails,
        val frequentFlyerInfo: FrequentFlyerInfo?,
        val infantDetails: InfantDetails?,
        var gstDetails: GstDetails?,
        var identityDocument: IdentityDocument?,
        var pwmDetails: PwmDetails?
    )

    @Keep
    data class PayWithMilesDetails(
        val amount: BigDecimal,
        val approvalCode: String?,
        val milesEquivalentAmount: BigDecimal,
        val totalMiles: Int,
        val isFullPayWithMiles: Boolean
    )

    @Keep
    data class PwmDetails(
        val amount: BigDecimal,
        val milesEquivalentAmount: BigDecimal,
        val seatDetails: List<SeatDetails>?
    )

    /**
     * segmentId is an Int here, while FlightDetails holds segment ids as strings, so matching the
     * two needs a conversion.
     */
    @Keep
    data class SeatDetails(
        val amount: BigDecimal,
        val milesEquivalentAmount: BigDecimal,
        val segmentId: Int
    )

    @Keep
    data class SegmentDetails(
        val originCountryCode: String,
        val originAirportCode: String,
        val destinationAirportCode: String,
        val fareFamilyCode: String,
        val airlineCode: String,
        val cabinClassCode: String,
        val departureDateTime: String
    )

    /**
     * seatAmount holds bare amounts with no segment or seat key, so only its order tells them
     * apart.
     */
    @Keep
    data class TotalFare(
        val creditCardSurchargeAmount: BigDecimal?,
        val seatAmount: List<BigDecimal>?,
        val amount: BigDecimal,
        val currencyCode: String,
        val precision: Int
    )

    @Keep
    data class MetaData(
        val targetValue: String,
        val targetType: String,
        val structureId: String,
        val index: String,
        val apisEntryId: String
    )

    companion object {
        // In this pattern MM is the month and dd the day; lowercase mm would be minutes. Date
        // fields such as dateOfBirth and expiryDate are plain strings, so nothing in these classes
        // checks them against this pattern.
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
