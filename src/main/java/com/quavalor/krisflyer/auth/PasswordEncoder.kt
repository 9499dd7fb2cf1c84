package com.quavalor.krisflyer.auth

import javax.inject.Inject

/**
 * Encodes a password or PIN the way the sign-in and password endpoints take it when the
 * password-encode flag is on: reversed, then ROT13, then Base64.
 */
class PasswordEncoder @Inject constructor(private val pinEncoder: PinEncoder) {

    fun encode(password: String): String {
        val reversedPin = pinEncoder.reversePin(password)
        return pinEncoder.encodeBase64(pinEncoder.encodeRot13(reversedPin).toByteArray(Charsets.UTF_8))
    }
}
