/*
 * Contract that turns a parameter map into one string, in either of two encodings.
 */
package com.solvolia.nudetect.domain.source

interface PayloadObfuscatorDataSource {
    fun performNdxCipher(data: Map<String, Any>): String
    fun performRot13(data: Map<String, Any>): String
}
