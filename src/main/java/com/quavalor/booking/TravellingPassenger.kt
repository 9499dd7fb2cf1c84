/*
 * Holds one passenger on a booking so it can be passed between Android components as a Parcelable.
 * Five identity properties override members of BaseTravellingPassenger and are also passed to its
 * constructor.
 */
package com.quavalor.booking

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads only primary-constructor properties, so a new field must be declared
 * here with a type it can write; the mutable travellerID and identityDocument also change equals
 * and hashCode.
 */
@Parcelize
data class TravellingPassenger(val isLeadPassenger: Boolean,
                               override val type: String,
                               override var travellerID: String,
                               override val title: String,
                               override val firstName: String?,
                               override val lastName: String,
                               val emailAddress: String,
                               val receivePromotions: Boolean,
                               val dateOfBirth: String?,
                               val gender: String?,
                               val contactDetails: ContactDetails,
                               val frequentFlyerInfo: FrequentFlyerInfo?,
                               val gstInformation: GstInformation?,
                               val infantDetails: InfantDetails?,
                               var identityDocument: IdentityDocument?,
                               val isLeadKrisFlyer: Boolean,
                               val isNominee: Boolean,
                               val newPromotionSingaporeAirlines: Boolean = false,
                               val newPromotionPartnerAirlines: Boolean = false) :
        BaseTravellingPassenger(type, travellerID, title, firstName, lastName), Parcelable {

    companion object {
        /**
         * Spaces surround each slash, so a date formatted with this pattern reads like "05 / 03 /
         * 1990".
         */
        const val DATE_FORMAT = "dd / MM / yyyy"
    }
}
