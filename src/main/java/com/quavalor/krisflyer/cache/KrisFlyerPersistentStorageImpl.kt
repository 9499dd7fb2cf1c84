/*
 * Persists KrisFlyer session state in one named SharedPreferences instance, storing every byte
 * array as a Base64 string with Base64.DEFAULT and decoding it on read. Each setter opens its own
 * editor and calls apply(), so later reads see the new value at once while the disk write happens
 * in the background. Nullable byte-array getters return null when the key is missing or empty, but
 * dashboardData has no such check. clearAll removes all but four keys, and
 * clearAllSharedPreferences removes everything.
 */
package com.quavalor.krisflyer.cache

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64

import com.quavalor.krisflyer.StorageKey

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class KrisFlyerPersistentStorageImpl @Inject constructor(
        @param:Named("KrisFlyerSharedPrefs") private val sharedPreferences: SharedPreferences
) : KrisFlyerPersistentStorage {

    /**
     * Unlike token, profile and e-card, this getter has no null or empty check, so it decodes
     * whatever string is stored, the empty default included.
     */
    override var dashboardData: ByteArray
        get() {
            val base64DashboardData = sharedPreferences.getString(StorageKey.KF_DASHBOARD_DATA.key, "")
            return Base64.decode(base64DashboardData, Base64.DEFAULT)
        }
        set(dynamicStatement) {
            sharedPreferences.edit().putString(StorageKey.KF_DASHBOARD_DATA.key, Base64.encodeToString(dynamicStatement, Base64.DEFAULT)).apply()
        }

    /**
     * Returns null both when the key is absent and when the stored string is empty; otherwise
     * returns the Base64 decode of the stored value.
     */
    override var token: ByteArray?
        get() {
            val base64Token = sharedPreferences.getString(StorageKey.TOKEN_KEY.key, "")
            return if (base64Token.isNullOrEmpty()) {
                null
            } else Base64.decode(base64Token, Base64.DEFAULT)
        }
        set(value) {
            sharedPreferences.edit().putString(StorageKey.TOKEN_KEY.key, Base64.encodeToString(value, Base64.DEFAULT)).apply()
        }

    override fun setProfile(userProfile: ByteArray) {
        sharedPreferences.edit().putString(StorageKey.KF_PROFILE_DATA.key, Base64.encodeToString(userProfile, Base64.DEFAULT)).apply()
    }

    override fun getProfile(): ByteArray? {
        val base64Profile = sharedPreferences.getString(StorageKey.KF_PROFILE_DATA.key, "")
        return if (base64Profile.isNullOrEmpty()) {
            null
        } else Base64.decode(base64Profile, Base64.DEFAULT)
    }

    /**
     * TextUtils.isEmpty is true for null as well as for empty, so the !! branch runs only on a
     * non-empty stored value and every other case yields an empty string.
     */
    override val lastLoggedInKfNumberOrEmail: String
        get() {
            val kfNumber = sharedPreferences.getString(StorageKey.LAST_LOGGED_IN_KF_NUMBER_KEY.key, null)
            return if (!TextUtils.isEmpty(kfNumber)) {
                kfNumber!!
            } else ""
        }

    /**
     * Falls back to the value written by setSuccessfulKfNumber when KF_NUMBER is missing or empty,
     * so this is empty only when both keys are empty.
     */
    override val kfNumber: String
        get() {
            val kfNumber = sharedPreferences.getString(StorageKey.KF_NUMBER.key, "")
            return if (TextUtils.isEmpty(kfNumber)) {
                lastLoggedInKfNumberOrEmail
            } else kfNumber!!
        }

    override fun setShouldPersistCredentials(shouldPersist: Boolean) {
        sharedPreferences.edit().putBoolean(StorageKey.STAY_LOGGED_IN_KEY.key, shouldPersist).apply()
    }

    /**
     * Writes the key behind lastLoggedInKfNumberOrEmail; clearAll keeps this key, so the value
     * outlives clearAll.
     */
    override fun setSuccessfulKfNumber(kfNumber: String) {
        sharedPreferences.edit().putString(StorageKey.LAST_LOGGED_IN_KF_NUMBER_KEY.key, kfNumber).apply()
    }

    override fun setEncryptedKfPin(kfPin: ByteArray) {
        sharedPreferences.edit().putString(StorageKey.ENCRYPTED_KF_PIN_KEY.key, Base64.encodeToString(kfPin, Base64.DEFAULT)).apply()
    }


    override fun clearEncryptedKfPin() {
        sharedPreferences.edit().remove(StorageKey.ENCRYPTED_KF_PIN_KEY.key).apply()
    }

    override fun getEncryptedKfPin(): ByteArray? {
        // Uses a null default, so a missing key reaches Base64.decode as null and ends in the
        // catch below.
        val base64KfPin = sharedPreferences.getString(StorageKey.ENCRYPTED_KF_PIN_KEY.key, null)
        var encryptedKfPin: ByteArray? = null
        try {
            encryptedKfPin = Base64.decode(base64KfPin, Base64.DEFAULT)
        } catch (e: Exception) {
            // A missing or malformed value yields null
        }

        return encryptedKfPin
    }

    override fun getEncryptedKfNumber(): ByteArray? {
        val base64KFNumber = sharedPreferences.getString(StorageKey.ENCRYPTED_KF_NUMBER.key, null)
        var encryptedKFNumber: ByteArray? = null
        try {
            encryptedKFNumber = Base64.decode(base64KFNumber, Base64.DEFAULT)
        } catch (e: Exception) {
            // A missing or malformed value yields null
        }

        return encryptedKFNumber
    }

    override fun setEncryptedKfNumber(encryptedKFNumber: ByteArray) {
        sharedPreferences.edit().putString(StorageKey.ENCRYPTED_KF_NUMBER.key,
                Base64.encodeToString(encryptedKFNumber, Base64.DEFAULT)).apply()
    }

    override fun clearAll() {
        val all = sharedPreferences.all

        // Removes every key except the ones listed below
        for (key in all.keys) {
            // Each key not matched below is removed with its own edit and apply. The empty
            // branches mark the kept keys: last logged-in number, encrypted PIN, token-expired
            // flag and first-time auto re-auth dialog flag.
            when (key) {
                StorageKey.LAST_LOGGED_IN_KF_NUMBER_KEY.key -> {
                }
                StorageKey.ENCRYPTED_KF_PIN_KEY.key -> {
                }
                StorageKey.TOKEN_IS_EXPIRED_KEY.key -> {
                }
                StorageKey.KF_FIRST_TIME_AUTO_REAUTH_DIALOG.key -> {
                }
                else ->
                    sharedPreferences.edit().remove(key).apply()
            }

        }
    }

    /**
     * Unlike clearAll, this keeps nothing, including the encrypted PIN and the last logged-in
     * number.
     */
    override fun clearAllSharedPreferences() {
        val all = sharedPreferences.all
        for (key in all.keys)
            sharedPreferences.edit().remove(key).apply()
    }

    /**
     * Defaults to false when never written; clearAll keeps this flag.
     */
    override var isTokenExpired: Boolean
        get() = sharedPreferences.getBoolean(StorageKey.TOKEN_IS_EXPIRED_KEY.key, false)
        set(isExpired) {
            sharedPreferences.edit().putBoolean(StorageKey.TOKEN_IS_EXPIRED_KEY.key, isExpired).apply()
        }


    /**
     * Same null rule as token: a missing or empty string gives null rather than decoded bytes.
     */
    override var kfECardData: ByteArray?
        get() {
            val base64KfECardData = sharedPreferences.getString(StorageKey.KF_ECARD_DATA.key, "")
            return if (base64KfECardData.isNullOrEmpty()) {
                null
            } else Base64.decode(base64KfECardData, Base64.DEFAULT)
        }
        set(value) {
            sharedPreferences.edit().putString(StorageKey.KF_ECARD_DATA.key, Base64.encodeToString(value, Base64.DEFAULT)).apply()
        }

    /**
     * Checks only that the PIN key holds a string, not that it decodes. The read happens when this
     * method is called, not on subscription, because Single.just wraps a value that is already
     * computed.
     */
    override fun isEncryptedKfPinExist(): Single<Boolean> {
        return if (sharedPreferences.getString(StorageKey.ENCRYPTED_KF_PIN_KEY.key, null) == null) {
            Single.just(false)
        } else {
            Single.just(true)
        }
    }

    override var lastUpdatedTimestamp: String
        get() = sharedPreferences.getString(StorageKey.LAST_UPDATED_TIMESTAMP.toString(), "")!!
        set(timestamp) {
            sharedPreferences.edit().putString(StorageKey.LAST_UPDATED_TIMESTAMP.toString(), timestamp).apply()
        }

    override var firstTimeAutoReAuthDialog: Boolean
        get() = sharedPreferences.getBoolean(StorageKey.KF_FIRST_TIME_AUTO_REAUTH_DIALOG.toString(), false)
        set(firstTimeAutoReAuthDialog) {
            sharedPreferences.edit().putBoolean(StorageKey.KF_FIRST_TIME_AUTO_REAUTH_DIALOG.toString(), firstTimeAutoReAuthDialog).apply()
        }

    /**
     * Defaults to false when never written; clearAll removes it.
     */
    override var isPasswordNotCreated: Boolean
        get() = sharedPreferences.getBoolean(StorageKey.PASSWORD_IS_NOT_CREATED.key, false)
        set(isPasswordNotCreated) {
            sharedPreferences.edit().putBoolean(StorageKey.PASSWORD_IS_NOT_CREATED.key, isPasswordNotCreated).apply()
        }
}
