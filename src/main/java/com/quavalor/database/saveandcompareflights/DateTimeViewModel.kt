/*
 * Has the same three string fields as DateTime, as a separate type.
 */
package com.quavalor.database.saveandcompareflights

data class DateTimeViewModel(
    val timeOfDay: String,
    val date: String,
    val isoDate: String
)
