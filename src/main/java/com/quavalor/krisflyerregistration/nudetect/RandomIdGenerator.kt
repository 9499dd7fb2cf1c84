/*
 * Produces a random identifier string on demand.
 */
package com.quavalor.krisflyerregistration.nudetect

interface RandomIdGenerator {
    fun getRandomUUID(): String
}
