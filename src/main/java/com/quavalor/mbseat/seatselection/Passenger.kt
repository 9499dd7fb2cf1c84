/*
 * Holds one passenger's booking, seat and identity data as an immutable value that can be passed
 * between Android components through a Parcel.
 */
package com.quavalor.mbseat.seatselection

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing this class; only isCheckedIn has a default (false), and
 * nullable fields may be absent.
 */
@Keep
@Parcelize
data class Passenger(
        val name: String,
        val seatNumber: String?,
        val seatStatus: String?,
        val passengerId: String,
        val passengerType: String,
        val title: String?,
        val firstName: String?,
        val lastName: String,
        val gender: String?,
        val dateOfBirth: String?,
        val infant: Infant?,
        val contactDetails: ContactDetails?,
        val identityDocument: List<IdentityDocument>?,
        val frequentFlyerDetail: FrequentFlyerDetail?,
        val isLeadPassenger: Boolean,
        val isCheckedIn: Boolean = false

) : Parcelable
