/*
 * Holds one adult passenger's identity, contact, passport, loyalty, GST and consent details as a
 * Parcelable subtype of BasePassengerModel. It overrides the base name and index properties in its
 * own primary constructor, so they are stored and parcelled together with the adult-only fields.
 */
package com.quavalor.booking.passengerdetails.passenger

import kotlinx.android.parcel.Parcelize

@Parcelize
class AdultPassengerModel(
    override val title: String,
    override val firstName: String?,
    override val lastName: String,
    override val travellingPassenger: String?,
    val emailAddress: String,
    val isMinor: Boolean,
    val dateOfBirth: String?,
    val gender: String?,
    val nationality: String,
    val passportNumber: String,
    val passportCountryOfIssue: String,
    val isUsePassenger1ContactDetails: Boolean,
    val isReceivePromotions: Boolean,
    val frequentFlyer: FrequentFlyerModel?,
    val gstInformationModel: GstInformationModel?,
    val phoneNumber: PhoneNumberModel?,
    val isLeadKrisFlyer: Boolean,
    val isNominee: Boolean,
    val isNewsPromotionSingaporeAirlines: Boolean,
    val isNewsPromotionPartnerAirlines: Boolean,
    override val passengerIndex: Int
) : BasePassengerModel(title, firstName, lastName, travellingPassenger, passengerIndex) {

    /**
     * Secondary constructor for callers that lack the two isNewsPromotion flags: it passes false
     * for both and keeps every other argument in the same order.
     */
    constructor(
        title: String,
        firstName: String?,
        lastName: String,
        travellingPassenger: String?,
        emailAddress: String,
        isMinor: Boolean,
        dateOfBirth: String?,
        gender: String?,
        nationality: String,
        passportNumber: String,
        passportCountryOfIssue: String,
        isUsePassenger1ContactDetails: Boolean,
        isReceivePromotions: Boolean,
        frequentFlyer: FrequentFlyerModel?,
        gstInformationModel: GstInformationModel?,
        phoneNumber: PhoneNumberModel?,
        isLeadKrisFlyer: Boolean,
        isNominee: Boolean,
        passengerIndex: Int
    ) : this(
        title,
        firstName,
        lastName,
        travellingPassenger,
        emailAddress,
        isMinor,
        dateOfBirth,
        gender,
        nationality,
        passportNumber,
        passportCountryOfIssue,
        isUsePassenger1ContactDetails,
        isReceivePromotions,
        frequentFlyer,
        gstInformationModel,
        phoneNumber,
        isLeadKrisFlyer,
        isNominee,
        false,
        false,
        passengerIndex
    )

    /**
     * Fixed type tag returned for every instance, whatever isMinor holds.
     */
    override fun getPassengerType(): String = "ADULT"

}
