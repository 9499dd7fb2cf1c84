/*
 * Restricts flightStatus strings to three allowed values, which lint checks at build time.
 */
package com.quavalor.customflightnotification

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@StringDef(
    CustomFlightNotificationStatus.CANCELLED,
    CustomFlightNotificationStatus.DELAYED,
    CustomFlightNotificationStatus.ON_SCHEDULE,
)
/**
 * SOURCE retention drops the annotation from compiled classes, so values parsed by Gson at runtime
 * are not checked.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CustomFlightNotificationStatus {
    companion object {
        const val CANCELLED = "CANCELLED"
        const val DELAYED = "DELAYED"
        const val ON_SCHEDULE = "ON_SCHEDULE"
    }
}
