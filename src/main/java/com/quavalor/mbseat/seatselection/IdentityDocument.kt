/*
 * Parcelable holder for an identity document's fields, all nullable, so it can pass between
 * Android components.
 */
package com.quavalor.mbseat.seatselection

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class IdentityDocument(
    val documentType: String?,
    val documentNumber: String?,
    val nationality: String?,
    val issuingCountry: String?
) : Parcelable
