/*
 * Lint-only check that an annotated String is one of the seven condition type constants.
 */
package com.quavalor.msl.fareconditions

import androidx.annotation.StringDef

import kotlin.annotation.AnnotationRetention

@StringDef(CANCELLATION, BOOKING_CHANGE, EARN_MILES, BAGGAGE, UPGRADE_WITH_MILES, SEAT_SELECTION_AT_BOOKING, NO_SHOW)
@Retention(AnnotationRetention.SOURCE)
annotation class FareConditionType
