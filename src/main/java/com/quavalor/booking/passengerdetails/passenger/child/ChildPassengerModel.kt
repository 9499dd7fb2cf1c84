/*
 * Holds the form data for one child passenger. The name fields and passenger index go up to
 * BasePassengerModel, while passport, contact, loyalty and promotion details stay here.
 * getPassengerType tags the instance with the fixed string CHILD.
 */
package com.quavalor.booking.passengerdetails.passenger.child

import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel
import com.quavalor.booking.passengerdetails.passenger.FrequentFlyerModel
import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel

import kotlinx.android.parcel.Parcelize

@Parcelize
class ChildPassengerModel(
        override val title: String,
        override val firstName: String?,
        override val lastName: String,
        override val travellingPassenger: String?,
        val dateOfBirth: String,
        val gender: String?,
        val nationality: String,
        val passportNumber: String,
        val passportCountryOfIssue: String,
        override val passengerIndex: Int,
        val frequentFlyer: FrequentFlyerModel?,
        val emailAddress: String,
        val phoneNumber: PhoneNumberModel,
        val isUsePassenger1ContactDetails: Boolean,
        val isNominee: Boolean,
        val isReceivePromotions: Boolean
) : BasePassengerModel(title, firstName, lastName, travellingPassenger, passengerIndex) {
    override fun getPassengerType(): String = "CHILD"
}
