/*
 * Response wrapper holding a list of preference entries, each read through isOptIn.
 */
package com.quavalor.msl.booking.kfpreference

import androidx.annotation.Keep

@Keep
data class TwoFaKfPreferenceResponse(
    val twoFaKfPreferences: List<TwoFaKfPreference>
)
