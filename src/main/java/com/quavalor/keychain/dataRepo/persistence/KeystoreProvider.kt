/*
 * Contract for string storage addressed by KeyName, plus a bulk putAll taking raw key strings with
 * values from JSON.
 */
package com.quavalor.keychain.dataRepo.persistence

import com.google.gson.JsonObject
import com.quavalor.keychain.dataRepo.KeyName

interface KeystoreProvider {
    fun put(keyName: KeyName, data: String)
    fun get(keyName: KeyName): String
    fun remove(keyName: KeyName)
    fun putAll(keyData: Set<String>, json: JsonObject)
    fun clearAll()
}
