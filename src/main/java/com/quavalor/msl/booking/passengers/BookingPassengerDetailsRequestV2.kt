/*
 * Request body for passenger details, holding one session and a list of passengers, each with
 * contact details and an optional infant and frequent-flyer membership. Every class is marked
 * @Keep so shrinking tools keep its class and property names as declared.
 */
package com.quavalor.msl.booking.passengers

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession

@Keep
data class BookingPassengerDetailsRequestV2(
    val cslSession: CslSession,
    val passengers: List<Passenger>
) {

    companion object {
        /**
         * Pattern with year, month and day joined by hyphens; the date fields are plain strings,
         * so nothing here checks them against it.
         */
        const val DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * frequentFlyerInfo and infantDetails default to null, so callers may leave them out, while
     * firstName, dateOfBirth and gender accept null.
     */
    @Keep
    data class Passenger(
        val type: String,
        val title: String,
        val firstName: String?,
        val lastName: String,
        val dateOfBirth: String?,
        val frequentFlyerInfo: FrequentFlyerInfo? = null,
        val emailAddress: String,
        val receiveSIAPromotions: Boolean,
        val receivePartnersPromotions: Boolean,
        val residenceCountryCode: String,
        val gender: String?,
        val contactDetails: ContactDetails,
        val isLeadPassenger: Boolean,
        val infantDetails: InfantDetails? = null,
        val isMinor: Boolean,
        val gbMinor: Boolean
    )

    /**
     * Unlike the passenger's, the infant's dateOfBirth cannot be null.
     */
    @Keep
    data class InfantDetails(
        val title: String,
        val firstName: String?,
        val lastName: String,
        val dateOfBirth: String,
        val gender: String?
    )

    /**
     * Only areaCode may be null here.
     */
    @Keep
    data class ContactDetails(
        val type: String,
        val countryCode: String,
        val areaCode: String?,
        val phoneNumber: String
    )

    @Keep
    data class FrequentFlyerInfo(
        val airlineCode: String,
        val membershipNumber: String
    )
}
