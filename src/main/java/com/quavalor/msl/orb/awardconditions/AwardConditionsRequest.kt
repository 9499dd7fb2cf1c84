/*
 * Body of the award-conditions POST; @Keep stops shrinking from renaming its fields.
 */
package com.quavalor.msl.orb.awardconditions

import androidx.annotation.Keep

@Keep
data class AwardConditionsRequest(
    val cabinClass: String,
    val isUSItinerary: Boolean,
    val flightOperator: String
)
