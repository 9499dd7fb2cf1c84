/*
 * Plain data holders for the passenger part of a payment request. Each Passenger carries contact
 * details, optional GST billing details, an optional identity document with optional metadata, and
 * seat purchases. Frequent-flyer info is the one type taken from the older
 * OrbPaymentRequestSupportModel. @Keep stops code shrinking from removing or renaming these
 * classes.
 */
package com.quavalor.msl.orb.payment

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
open class OrbPaymentRequestSupportModelV2 {

    /**
     * Only firstName, gender and dateOfBirth can be null among the personal fields here;
     * seatDetails is a non-null list.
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
        val gender: String?,
        val gbMinor: Boolean,
        val dateOfBirth: String?,
        val contactDetails: Passenger.ContactDetails,
        val frequentFlyerInfo: OrbPaymentRequestSupportModel.Passenger.FrequentFlyerInfo?,
        val identityDocument: IdentityDocument?,
        val seatDetails: List<SeatDetails>,
        val gstDetails: Passenger.GstDetails?
    ) {
        @Keep
        data class ContactDetails(
            val areaCode: String,
            val countryCode: String,
            val phoneNumber: String,
            val type: String
        )

        @Keep
        data class GstContactDetails(
            val countryCode: String,
            val areaCode: String,
            val contactNumber: String
        )

        @Keep
        data class Address(
            val addressLine1: String,
            val addressLine2: String,
            val city: String,
            val state: String,
            val postalCode: String
        )

        @Keep
        data class GstDetails(
            val gstRegNumber: String,
            val companyName: String,
            val emailAddress: String,
            val addressDetails: Passenger.Address,
            val gstContactDetails: Passenger.GstContactDetails
        )

        /**
         * documentId and apisMetadata are var, so they can change after construction; because this
         * is a data class, such changes also change its equals and hashCode results.
         */
        @Keep
        data class IdentityDocument(
            var documentId: String,
            val dateOfBirth: String?,
            val documentNumber: String,
            val documentType: String,
            val gender: String?,
            val nationality: String?,
            val issuingCountry: String?,
            var apisMetadata: MetaData?
        )

        /**
         * Generated equals uses BigDecimal.equals, which compares scale, so seats priced 1.0 and
         * 1.00 are not equal.
         */
        @Keep
        data class SeatDetails(
            val seatAmount: BigDecimal,
            val seatNumber: String,
            val segmentId: Int
        )

        @Keep
        data class MetaData(
            val targetValue: String,
            val targetType: String,
            val structureId: String,
            val index: String,
            val apisEntryId: String
        )
    }

    companion object {
        /**
         * The pattern is a four-digit year, month and day joined by hyphens; the date fields are
         * plain Strings, so nothing here enforces it.
         */
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
