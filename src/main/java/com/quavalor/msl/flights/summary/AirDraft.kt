/*
 * Parcelable holder whose nullable raw code is exposed as a non-null value.
 */
package com.quavalor.msl.flights.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AirDraft(private val rawMatCode : String?): Parcelable {

    /**
     * A null rawMatCode reads as an empty string.
     */
    val matCode : String
        get() = rawMatCode ?: ""

}
