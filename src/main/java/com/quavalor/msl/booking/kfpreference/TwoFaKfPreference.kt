/*
 * Pairs a number with its two-factor opt-in value, which is read from the JSON key isTwoFaOptIn.
 */
package com.quavalor.msl.booking.kfpreference

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TwoFaKfPreference(
    val kfNumber: String,
    @SerializedName("isTwoFaOptIn") val twoFaOptInType: String
) {
    /**
     * Only the exact, case-sensitive string YES counts as opted in.
     */
    fun isOptIn(): Boolean = twoFaOptInType == "YES"
}
