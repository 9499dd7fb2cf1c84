/*
 * Builds a key by drawing each character on its own, through SecureRandom, from the text of four
 * random UUIDs joined by pipes.
 */
package com.quavalor.savepax.database.keychain.random

import java.security.SecureRandom
import java.util.UUID

import javax.inject.Inject

import kotlin.random.asKotlinRandom

class RandomKeyGeneratorImpl @Inject constructor() :
    RandomKeyGenerator {

    private fun getRandomId() = UUID.randomUUID().toString()

    override fun generate(length: Int): String {
        val id = "${getRandomId()}|${getRandomId()}|${getRandomId()}|${getRandomId()}"
        val random = SecureRandom().asKotlinRandom()
        // Picks exactly length characters, with repetition. The only possible characters are
        // lowercase hex digits, '-' and '|'.
        return (1..length)
            .map { id.random(random) }
            .joinToString("")
    }
}
