/*
 * Contract for producing a random key string, 128 characters by default.
 */
package com.quavalor.savepax.database.keychain.random

interface RandomKeyGenerator {
    fun generate(length: Int = 128): String
}
