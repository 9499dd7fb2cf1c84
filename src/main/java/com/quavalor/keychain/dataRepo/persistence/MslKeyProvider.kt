/*
 * Contract for storing and reading the single MslKey string.
 */
package com.quavalor.keychain.dataRepo.persistence

interface MslKeyProvider {
    fun put(key: String)
    fun get(): String
}
