/*
 * String constants for award condition types, declared at top level and, for two of them, again
 * inside the companion of an annotation class.
 */
package com.quavalor.msl.orb.awardconditions

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

const val BAGGAGE = "BAGGAGE"
const val CANCELLATION = "CANCELLATION"
const val COMPLIMENTARY_STOP_OVERS = "COMPLIMENTARY_STOP_OVERS"
const val INFLIGHT_MEALS = "INFLIGHT_MEALS"
const val NO_SHOW = "NO_SHOW"
const val SEAT_SELECTION_AT_BOOKING = "SEAT_SELECTION_AT_BOOKING"
const val SQMI_DATE_CHANGE = "SQMI_DATE_CHANGE"
const val SQMI_OTHER_FLIGHT_CHANGES = "SQMI_OTHER_FLIGHT_CHANGES"

/**
 * With SOURCE retention the annotation is not kept in compiled classes, so nothing can read it at
 * runtime; its companion values equal the top-level BAGGAGE and INFLIGHT_MEALS.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class OrbAwardConditionsType {
    companion object {
        const val BAGGAGE = "BAGGAGE"
        const val INFLIGHT_MEALS = "INFLIGHT_MEALS"
    }
}
