/*
 * Declares the persisted KrisFlyer session state: the access token, profile, dashboard and e-card
 * as byte arrays, login flags, an encrypted PIN and an encrypted number, and two reset operations.
 */
package com.quavalor.krisflyer.cache

import io.reactivex.Single

interface KrisFlyerPersistentStorage {

    val kfNumber: String
    var token: ByteArray?
    var isPasswordNotCreated: Boolean
    var lastUpdatedTimestamp: String
    val lastLoggedInKfNumberOrEmail: String
    var dashboardData: ByteArray
    var kfECardData: ByteArray?
    var isTokenExpired: Boolean
    var firstTimeAutoReAuthDialog: Boolean

    fun getProfile(): ByteArray?

    fun setProfile(userProfile: ByteArray)

    fun setShouldPersistCredentials(shouldPersist: Boolean)

    fun setSuccessfulKfNumber(kfNumber: String)

    fun getEncryptedKfPin(): ByteArray?

    fun getEncryptedKfNumber(): ByteArray?

    fun setEncryptedKfPin(kfPin: ByteArray)

    fun setEncryptedKfNumber(encryptedKFNumber: ByteArray)

    fun clearEncryptedKfPin()

    fun isEncryptedKfPinExist(): Single<Boolean>

    /**
     * In the implementation this keeps a few login-related keys, while clearAllSharedPreferences
     * removes every key.
     */
    fun clearAll()

    fun clearAllSharedPreferences()
}
