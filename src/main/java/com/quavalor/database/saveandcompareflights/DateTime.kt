/*
 * Holds a time of day, a date and an ISO date as strings.
 */
package com.quavalor.database.saveandcompareflights

data class DateTime(
    val timeOfDay: String,
    val date: String,
    val isoDate: String
)
