/*
 * Groups target, structure and entry identifiers, all kept as strings, into one Parcelable value.
 */
package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MetaData(

        val targetValue: String,
        val targetType: String,
        val structureId: String,
        val index: String,
        val apisEntryId: String) : Parcelable
