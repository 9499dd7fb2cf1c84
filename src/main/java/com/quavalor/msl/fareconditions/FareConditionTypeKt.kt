/*
 * Constant strings allowed by FareConditionType; JvmName exposes them to Java as static fields of
 * FareConditionTypeKt.
 */
@file:JvmName("FareConditionTypeKt")

package com.quavalor.msl.fareconditions

const val CANCELLATION = "CANCELLATION"
const val BOOKING_CHANGE = "BOOKING_CHANGE"
const val EARN_MILES = "EARN_MILES"
const val BAGGAGE = "BAGGAGE"
const val UPGRADE_WITH_MILES = "UPGRADE_WITH_MILES"
const val SEAT_SELECTION_AT_BOOKING = "SEAT_SELECTION_AT_BOOKING"
const val NO_SHOW = "NO_SHOW"
