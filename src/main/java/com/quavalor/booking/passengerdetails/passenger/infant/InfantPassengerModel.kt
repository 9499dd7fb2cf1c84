/*
 * Holds the form data for one infant passenger. Unlike the child model it has no contact or
 * loyalty fields, but it adds a parentIndex alongside its own passengerIndex.
 */
package com.quavalor.booking.passengerdetails.passenger.infant

import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel

import kotlinx.android.parcel.Parcelize

@Parcelize
class InfantPassengerModel(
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
        val parentIndex: Int

) : BasePassengerModel(title, firstName, lastName, travellingPassenger, passengerIndex) {
    /**
     * The fixed string INFANT is what separates this model from the other BasePassengerModel
     * subclasses when callers use getPassengerType.
     */
    override fun getPassengerType(): String = "INFANT"
}
