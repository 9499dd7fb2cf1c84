/*
 * Holds the values for a booking request that sends passenger details: a session, the passenger
 * list, a trip type and a two-factor opt-in flag. Nested types carry each passenger's frequent
 * flyer, contact and infant data, and a caller builds and hands them on.
 */
package com.quavalor.msl.booking.passengers

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession

@Keep
data class BookingPassengerDetailsRequestV3(
    val cslSession: CslSession,
    val passengers: List<Passenger>,
    val tripType: String,
    val isTwoFaOptIn: Boolean
) {
    /**
     * Only firstName, dateOfBirth and gender may be null; frequentFlyerInfo and infantDetails
     * default to null, so callers can leave them out.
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

    @Keep
    data class FrequentFlyerInfo(
            val airlineCode: String,
            val membershipNumber: String
    )

    @Keep
    data class ContactDetails(
            val type: String,
            val countryCode: String,
            val areaCode: String?,
            val phoneNumber: String
    )

    /**
     * Unlike Passenger, an infant's dateOfBirth cannot be null.
     */
    @Keep
    data class InfantDetails(
            val title: String,
            val firstName: String?,
            val lastName: String,
            val dateOfBirth: String,
            val gender: String?
    )

    companion object {
        /**
         * The dateOfBirth fields are plain strings, and nothing in these classes checks them
         * against this pattern.
         */
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
