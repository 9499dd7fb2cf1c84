package com.quavalor.booking.orb

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The award conditions of the chosen flights, one entry per fare family in flight order, as the
 * trip summary and the review screens get them in their intent.
 */
@Parcelize
data class AwardConditionModel(val awardConditions: List<AwardCondition>) : Parcelable {

    @Parcelize
    data class AwardCondition(val fareFamilyName: String, val conditions: List<Condition>) : Parcelable

    @Parcelize
    data class Condition(val type: String, val value: String) : Parcelable
}
