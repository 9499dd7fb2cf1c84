/*
 * Holds the string values used for seat status; the annotation is kept only in source.
 */
package com.quavalor.mbseat

@Retention(AnnotationRetention.SOURCE)
annotation class SeatStatusType {
    companion object {
        const val CONFIRMED = "Confirmed"
        const val PENDING = "PENDING"
        const val NOT_SELECTED = "Not Selected"
    }
}
