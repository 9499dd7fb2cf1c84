/*
 * Carries the login fields returned by the cache. equals and hashCode are overridden so that the
 * password CharArray counts by its contents, letting two inputs with equal text compare equal.
 */
package com.quavalor.krisflyer.registration.persistdata

import androidx.annotation.Keep

@Keep
data class LoginDetailInput(
        val emailAddress: String,
        val confirmEmailAddress: String,
        val password: CharArray
) {
    // Compares the password by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoginDetailInput

        if (emailAddress != other.emailAddress) return false
        if (confirmEmailAddress != other.confirmEmailAddress) return false
        if (!password.contentEquals(other.password)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = emailAddress.hashCode()
        result = 31 * result + confirmEmailAddress.hashCode()
        // Uses contentHashCode to stay consistent with the contentEquals check in equals.
        result = 31 * result + password.contentHashCode()
        return result
    }
}
