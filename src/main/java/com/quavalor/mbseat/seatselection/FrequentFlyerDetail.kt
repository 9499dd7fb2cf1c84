/*
 * Parcelable pair of a nullable airline code and frequent flyer number, retained by @Keep.
 */
package com.quavalor.mbseat.seatselection

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FrequentFlyerDetail(
        val airlineCode: String?,
        val frequentFlyerNumber: String?
) : Parcelable
