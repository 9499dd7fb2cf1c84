/*
 * Request body that lists the numbers to send, one string each.
 */
package com.quavalor.msl.booking.kfpreference

import androidx.annotation.Keep

@Keep
data class TwoFaKfPreferenceRequest(
    val kfNumbers: List<String>
)
