/*
 * Ties a fare family code to its conditions list, which stays reassignable after construction.
 */
package com.quavalor.msl.flights.summary.v5

import android.os.Parcelable
import com.quavalor.flights.support.FareFamilyCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class FareConditionV2(
    @get:FareFamilyCode
    val fareFamilyCode: String,

    var conditions: List<ConditionV2>
) : Parcelable
