/*
 * A parcelable currency made of a code, a name and an integer precision.
 */
package com.quavalor.booking.seatselection

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(
    val code: String,
    val name: String,
    val precision: Int
) : Parcelable
