/*
 * Turns a parameter map into JSON with one Gson, then encodes that text either with the symmetric
 * cipher or with ROT13.
 */
package com.solvolia.nudetect.data.local.source

import com.google.gson.Gson
import com.solvolia.nudetect.data.local.SymmetricalEncryption
import com.solvolia.nudetect.domain.source.PayloadObfuscatorDataSource
import javax.inject.Inject

/**
 * Encodes the request parameters: with the NDX cipher when the server asks for it, else with ROT13.
 */
class PayloadObfuscatorDataSourceImpl @Inject constructor(
    private val symmetricalEncryption: SymmetricalEncryption
) : PayloadObfuscatorDataSource {

    private val gson = Gson()

    override fun performNdxCipher(data: Map<String, Any>): String = symmetricalEncryption.encrypt(gson.toJson(data))

    override fun performRot13(data: Map<String, Any>): String = rot13(gson.toJson(data))

    /**
     * Shifts only ASCII letters by 13 within their case, so applying it twice restores the text.
     * For example, 'a' becomes 'n', and 'Z' (25 + 13 = 38, mod 26 = 12) becomes 'M'.
     */
    private fun rot13(text: String): String = String(CharArray(text.length) { i ->
        when (val c = text[i]) {
            in 'a'..'z' -> 'a' + (c - 'a' + 13) % 26
            in 'A'..'Z' -> 'A' + (c - 'A' + 13) % 26
            else -> c
        }
    })
}
