/*
 * Stores and loads the e-card. When encryption is available, the card is kept as encrypted JSON in
 * persistent storage; otherwise it is held in memory.
 */
package com.quavalor.krisflyer.ecard

import com.google.gson.Gson
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.reauthentication.EncryptionProvider

import javax.inject.Inject

class KrisFlyerECardRepository @Inject constructor(
        private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
        private val encryptionProvider: EncryptionProvider,
        private val membershipCardInMemoryStorage: MembershipCardInMemoryStorage
) {
    /**
     * Persistent data, when present, takes precedence over the in-memory card. It is decrypted,
     * then parsed from JSON.
     */
    fun loadCard(): KrisFlyerECard? {
        val kfECardData = krisFlyerPersistentStorage.kfECardData
        return if (kfECardData != null) {
            Gson().fromJson(encryptionProvider.decryptMembershipCard(kfECardData), KrisFlyerECard::class.java)
        } else {
            membershipCardInMemoryStorage.getCard()
        }
    }

    private fun canEncrypt(): Boolean = encryptionProvider.isEncryptable()

    /**
     * Whether encryption is available decides where the card goes, so each save writes to only one
     * of the two stores.
     */
    fun saveCard(KrisFlyerECard: KrisFlyerECard?) {
        if (canEncrypt()) {
            val kfData = Gson().toJson(KrisFlyerECard)
            krisFlyerPersistentStorage.kfECardData = encryptionProvider.encryptMembershipCarde(kfData)
        } else {
            membershipCardInMemoryStorage.setCard(KrisFlyerECard!!)
        }
    }
}
