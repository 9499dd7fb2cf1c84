/*
 * Contract for reading and writing the single stored key string.
 */
package com.quavalor.savepax.database.keychain.datarepo.persistence

interface SavePaxDetailsLocalKeystoreProvider {
    fun get() : String
    fun put(data : String)
}
