/*
 * Parcelable infant passenger record: last name, passenger ID and type are required, while other
 * details may be null.
 */
package com.quavalor.mbseat.seatselection

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Infant(
    val title: String?,
    val firstName: String?,
    val lastName: String,
    val gender: String?,
    val dateOfBirth: String?,
    val passengerId: String,
    val passengerType: String
) : Parcelable
