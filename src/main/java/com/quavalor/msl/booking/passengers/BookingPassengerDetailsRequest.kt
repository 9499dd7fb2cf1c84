/*
 * Holds the passenger data sent with a booking session as plain immutable data classes. Each
 * passenger carries contact details and may also carry an infant and a frequent flyer membership.
 */
package com.quavalor.msl.booking.passengers

import androidx.annotation.Keep

import com.quavalor.msl.common.CslSession

@Keep
data class BookingPassengerDetailsRequest(
    val cslSession: CslSession,
    val passengers: List<Passenger>
) {

    companion object {
        /**
         * Year-month-day pattern kept only as a constant, since every date field here is a free
         * string.
         */
        const val DATE_FORMAT = "yyyy-MM-dd"
    }

    @Keep
    data class Passenger(
        val type: String,
        val title: String,
        val firstName:String?,
        val lastName: String,
        val dateOfBirth: String?,
        val frequentFlyerInfo: FrequentFlyerInfo? = null,
        val emailAddress: String,
        val receivePromotions: Boolean,
        val gender: String?,
        val contactDetails: ContactDetails,
        val isLeadPassenger: Boolean,
        val infantDetails: InfantDetails? = null,
        val isMinor: Boolean,
        val gbMinor: Boolean
    )

    /**
     * Unlike Passenger, an infant's dateOfBirth cannot be null.
     */
    @Keep
    data class InfantDetails(
        val title: String,
        val firstName:String?,
        val lastName: String,
        val dateOfBirth: String,
        val gender: String?
    )

    @Keep
    data class ContactDetails(
        val type: String,
        val countryCode: String,
        val areaCode: String?,
        val phoneNumber: String
    )

    /**
     * Both values are required whenever a membership is attached.
     */
    @Keep
    data class FrequentFlyerInfo(
        val airlineCode: String,
        val membershipNumber: String
    )
}
