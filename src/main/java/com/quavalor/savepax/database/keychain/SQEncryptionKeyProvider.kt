/*
 * Returns one encryption key string: the value the keystore provider already holds, or else a new
 * random key that is stored before it is returned, so later calls get the same key.
 */
package com.quavalor.savepax.database.keychain

import com.quavalor.savepax.database.keychain.datarepo.persistence.SavePaxDetailsLocalKeystoreProvider
import com.quavalor.savepax.database.keychain.random.RandomKeyGenerator

import javax.inject.Inject

class SQEncryptionKeyProvider @Inject constructor(
    private val savePaxDetailsRandomKeyGenerator: RandomKeyGenerator,
    private val savePaxDetailsKeystoreProvider: SavePaxDetailsLocalKeystoreProvider
) {

    fun getEncryptionKey(length: Int = 128): String {
        return with(savePaxDetailsKeystoreProvider.get()) {
            // An empty stored value means no key yet. A stored key is returned as it is, whatever
            // length is passed.
            ifEmpty {
                val randomKey = savePaxDetailsRandomKeyGenerator.generate(length)
                savePaxDetailsKeystoreProvider.put(randomKey)
                randomKey
            }
        }
    }
}
