/*
 * Hashes a membership number to lowercase hex SHA-256.
 */
package com.quavalor.insider

import java.security.MessageDigest
import javax.inject.Inject

class InsiderHashHelper @Inject constructor() {

    companion object {
        const val algorithm = "SHA-256"
        const val hexFormat = "%02x"
    }

    fun convert(memberShipNumber: String): String {
        // Each of the 32 digest bytes formats as two hex digits, giving 64 characters; the input
        // string is encoded as UTF-8.
        return MessageDigest.getInstance(algorithm).digest(memberShipNumber.toByteArray())
            .fold("", { str, it -> str + hexFormat.format(it) })
    }
}
