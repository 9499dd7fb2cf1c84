/*
 * Gson model for one notice, with start and end times kept as raw strings, not parsed dates, plus
 * flags and display text.
 */
package com.quavalor.foundation.home.firebaseappnotices

import com.google.gson.annotations.SerializedName

data class FirebaseAppNoticesMessage(
        @SerializedName("start_time")
        val startTime: String,
        @SerializedName("end_time")
        val endTime: String,
        @SerializedName("is_active")
        val isActive: Boolean,
        val header: String,
        val services: String,
        val type: String
)
