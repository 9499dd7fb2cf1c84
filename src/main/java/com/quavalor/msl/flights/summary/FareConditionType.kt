/*
 * String keys for fare condition types, exposed to Java as statics on a FareConditionTypes facade
 * class.
 */
@file:JvmName("FareConditionTypes")
@file:JvmMultifileClass

package com.quavalor.msl.flights.summary

import kotlin.annotation.AnnotationRetention.SOURCE

/**
 * SOURCE retention drops this annotation at compile time, so it only guides tooling and readers.
 */
@Retention(SOURCE)
annotation class FareConditionType

/**
 * Fare condition type keys.
 */
const val BAGGAGE = "BAGGAGE"
const val BOOKING_CHANGE = "BOOKING_CHANGE"
const val CANCELLATION = "CANCELLATION"
const val NO_SHOW = "NO_SHOW"
const val EARN_MILES = "EARN_MILES"
const val UPGRADE_WITH_MILES = "UPGRADE_WITH_MILES"
const val SEAT_SELECTION_AT_BOOKING = "SEAT_SELECTION_AT_BOOKING"
