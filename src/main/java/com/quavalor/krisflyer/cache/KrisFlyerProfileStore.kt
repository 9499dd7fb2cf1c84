/*
 * Turns KrisFlyerProfile objects into stored bytes and back: Gson JSON, encrypted and decrypted by
 * EncryptionProvider, held through KrisFlyerPersistentStorage. Whether the provider reports
 * encryption as available picks the path: if it is, the whole profile is stored; if not, only the
 * profile's encryptedKfNumber string is stored as raw bytes. A stored profile that fails to
 * decrypt triggers clear().
 */
package com.quavalor.krisflyer.cache

import com.google.gson.Gson
import com.quavalor.krisflyer.profile.KrisFlyerProfile
import com.quavalor.reauthentication.EncryptionProvider

import javax.inject.Inject

open class KrisFlyerProfileStore @Inject constructor(private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage, private val encryptionProvider: EncryptionProvider) {

    /**
     * Throws a NullPointerException when no profile loads or the profile has no frequentFlyerInfo,
     * so callers need to check hasProfile first.
     */
    val kfNumber: String
        get() {
            val profile = loadProfile()
            return profile!!.frequentFlyerInfo!!.membershipNumber
        }

    val isProfileEncryptable: Boolean
        get() = encryptionProvider.isEncryptable()

    fun loadProfile(): KrisFlyerProfile? {
        val storedProfile = krisFlyerPersistentStorage.getProfile()
        if (storedProfile != null) {
            val decryptedProfile = encryptionProvider.decryptUserProfile(storedProfile)

            // A null decryption is treated as unreadable data; clear() wipes storage only when
            // encryption is available, and the method returns null either way.
            return if (decryptedProfile == null) {
                clear()
                null
            } else {
                Gson().fromJson<KrisFlyerProfile>(decryptedProfile, KrisFlyerProfile::class.java)
            }
        }
        return null
    }

    fun saveProfile(profile: KrisFlyerProfile?) {
        if (profile != null) {
            if (isProfileEncryptable) {
                val serializedProfile = Gson().toJson(profile)
                krisFlyerPersistentStorage.setProfile(encryptionProvider.encryptUserProfile(serializedProfile))
            } else {
                // Without encryption the profile itself is never written, so loadProfile keeps
                // returning whatever was stored earlier, or null.
                saveEncryptedKfNumber(profile.encryptedKfNumber)
            }
        }
    }

    /**
     * With encryption the value comes from the stored profile, and a missing profile or null field
     * gives an empty string. Without encryption the stored bytes are read back as UTF-8, and a
     * missing value gives null.
     */
    fun getEncryptedKfNumber(): String? {
        if (isProfileEncryptable) {
            val profile = loadProfile()
            if (profile != null) {
                val kfNumber = profile.encryptedKfNumber

                if (kfNumber != null) {
                    return kfNumber
                }
            }
            return ""
        }
        val encryptedKFNumber = krisFlyerPersistentStorage.getEncryptedKfNumber()
        return if (encryptedKFNumber != null) String(encryptedKFNumber, Charsets.UTF_8) else null
    }


    fun hasProfile(): Boolean = loadProfile() != null

    private fun saveEncryptedKfNumber(kfNumber: String?) {
        // The cast throws when kfNumber is null; toByteArray encodes as UTF-8, which matches the
        // UTF-8 read in getEncryptedKfNumber.
        val encryptedKfNumber = (kfNumber as String).toByteArray()
        krisFlyerPersistentStorage.setEncryptedKfNumber(encryptedKfNumber)
    }

    private fun clear() {
        if (isProfileEncryptable) {
            krisFlyerPersistentStorage.clearAll()
        }
    }
}
