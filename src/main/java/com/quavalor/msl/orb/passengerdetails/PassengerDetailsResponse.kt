/*
 * Models the reply to a passenger submission: a pnrNumber plus a list of TravellerDetail, each
 * nesting lists of frequent flyer and contact entries.
 */
package com.quavalor.msl.orb.passengerdetails

import androidx.annotation.Keep

@Keep
data class PassengerDetailsResponse(
    val pnrNumber: String,
    val travellerDetails: List<TravellerDetail>
) {

    /**
     * Both nested lists may be empty, since nothing here requires entries.
     */
    @Keep
    data class TravellerDetail(
        val type: String,
        val title: String,
        val firstName: String,
        val lastName: String,
        val travellerId: String,
        val email: String,
        val frequentFlyerDetails: List<FrequentFlyerDetails>,
        val contactDetails: List<ContactDetails>
    )

    @Keep
    data class FrequentFlyerDetails(
        val code: String,
        val number: String
    )

    /**
     * The country code is held apart from the number.
     */
    @Keep
    data class ContactDetails(
        val type: String,
        val countryCode: String,
        val number: String
    )
}
