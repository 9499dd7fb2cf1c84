package com.quavalor.krisflyer.auth

import android.util.Base64
import javax.inject.Inject

class PinEncoder @Inject constructor() {
    /**
     * Encodes the already reversed PIN with ROT13
     */
    fun encodeRot13(reversedPin: String): String {
        val sb = StringBuilder()

        for (ch in reversedPin) {

            var c = ch

            // Characters outside A-Z and a-z pass through unchanged, so "4321" stays "4321" while
            // "ab" becomes "no".
            when {
                // ROT13 algorithm uses case-based rules
                c >= 'a' && c <= 'm' -> c += 13

                c >= 'A' && c <= 'M' -> c += 13

                c >= 'n' && c <= 'z' -> c -= 13

                c >= 'N' && c <= 'Z' -> c -= 13
            }

            sb.append(c)
        }
        return sb.toString()
    }

    /**
     * Encodes the value with Base64
     */
    fun encodeBase64(value: ByteArray): String = Base64.encodeToString(value, Base64.DEFAULT)

    fun reversePin(kfPin: String): String = kfPin.reversed()
}
