/*
 * Parcelable result of both award-conditions calls. It holds one AwardCondition per fare family,
 * each with a list of type/value Condition pairs, and @Parcelize generates the Parcel code for all
 * three classes.
 */
package com.quavalor.msl.orb.awardconditions

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AwardConditionsResponse(val awardConditions: List<AwardCondition>) : Parcelable {

    @Keep
    @Parcelize
    data class AwardCondition(val fareFamilyName: String, val conditions: List<Condition>) : Parcelable

    @Keep
    @Parcelize
    data class Condition(val type: String, val value: String) : Parcelable
}
