package com.quavalor.krisflyer.cache

import com.quavalor.reauthentication.EncryptionProvider
import javax.inject.Inject

/**
 * The member's stored profile, read for the membership number by screens that work with or
 * without a signed-in member. It is a KrisFlyerProfileStore, so the graph hands it wherever that
 * store is asked for.
 */
class KrisFlyerProfileCacheProvider @Inject constructor(
    krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
    encryptionProvider: EncryptionProvider
) : KrisFlyerProfileStore(krisFlyerPersistentStorage, encryptionProvider) {

    /**
     * The stored membership number, or "" when no member's profile is stored.
     */
    fun krisFlyerNumber(): String = loadProfile()?.frequentFlyerInfo?.membershipNumber ?: ""

    fun getKrisFlyerNumber(): String = krisFlyerNumber()

    fun hasKrisFlyerNumber(): Boolean = krisFlyerNumber().isNotEmpty()

    fun isKrisFlyerMember(): Boolean = hasKrisFlyerNumber()
}
