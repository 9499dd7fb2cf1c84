/*
 * Creates a random UUID and removes its four hyphens, leaving 32 hex characters.
 */
package com.quavalor.krisflyerregistration.nudetect

import java.util.UUID

import javax.inject.Inject

class RandomIdGeneratorImpl @Inject constructor() : RandomIdGenerator {

    override fun getRandomUUID(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }
}
