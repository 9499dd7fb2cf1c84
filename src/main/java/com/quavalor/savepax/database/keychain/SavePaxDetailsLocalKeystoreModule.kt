/*
 * Dagger module that wires the key storage. It supplies one singleton encrypted SharedPreferences
 * file, wraps it in the keystore provider, and supplies the random key generator. Opening the
 * encrypted file needs the master key held in the Android keystore. If opening throws, the master
 * key entry and the file's contents are wiped, a database file is deleted, and opening is tried
 * once more, so any key kept in that file starts over.
 */
package com.quavalor.savepax.database.keychain

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.quavalor.savepax.database.keychain.datarepo.persistence.SavePaxDetailsLocalKeystoreProvider
import com.quavalor.savepax.database.keychain.random.RandomKeyGenerator
import com.quavalor.savepax.database.keychain.random.RandomKeyGeneratorImpl

import dagger.Module
import dagger.Provides

import java.security.KeyStore

import javax.inject.Named
import javax.inject.Singleton

import com.quavalor.savepax.database.keychain.datarepo.persistence.SavePaxDetailsLocalKeystoreProviderImpl

@Module
class SavePaxDetailsLocalKeystoreModule {

    /**
     * This is not scoped, so each injection gets a new provider that wraps the same singleton
     * preferences instance.
     */
    @Provides
    fun bindsLocalKeystore(@Named(SAVE_PAX_DETAILS_LOCAL_KEY_STORE) sharedPreferences: SharedPreferences): SavePaxDetailsLocalKeystoreProvider {
        return SavePaxDetailsLocalKeystoreProviderImpl(sharedPreferences)
    }

    @Provides
    fun bindsRandomKeyGenerator(): RandomKeyGenerator {
        return RandomKeyGeneratorImpl()
    }

    @Singleton
    @Named(SAVE_PAX_DETAILS_LOCAL_KEY_STORE)
    @Provides
    fun providesSavePaxDetailsEncryptedSharedPreference(context: Context): SharedPreferences {
        var encryptedSharedPreference: SharedPreferences
        // Only the first attempt is guarded. An exception from the retry in the catch block goes
        // up to the injector.
        return try {
            encryptedSharedPreference = getEncryptedPreference(context)
            encryptedSharedPreference
        } catch (ex: Exception) {
            clearInvalidMasterKeyAndSharePreferences(context)

            // clear database also as master key was invalid
            resetDatabase(context)
            encryptedSharedPreference = getEncryptedPreference(context)
            encryptedSharedPreference
        }
    }

    /**
     * The key is deleted under the default alias that MasterKey.Builder uses. Then the plain
     * preferences file of the same name, which backs the encrypted one, is emptied.
     */
    private fun clearInvalidMasterKeyAndSharePreferences(context: Context) {
        // the master key is kept in the Android keystore
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // load(null) has to run before entries of the AndroidKeyStore can be read or deleted.
        keyStore.load(null)
        keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
        context.getSharedPreferences(SAVE_PAX_DETAILS_LOCAL_KEY_STORE, Context.MODE_PRIVATE)
            .edit().clear().apply()
    }

    private fun getEncryptedPreference(context: Context) =
        EncryptedSharedPreferences.create(
            context,
            SAVE_PAX_DETAILS_LOCAL_KEY_STORE,
            MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    /**
     * The file name is fixed here, so it has to match the name the database is created under.
     */
    private fun resetDatabase(context: Context) {
        context.deleteDatabase("save_pax_details_database_v1")
    }

    companion object {
        /**
         * This one value serves as the Named qualifier and also as the preferences file name.
         */
        const val SAVE_PAX_DETAILS_LOCAL_KEY_STORE = "SAVE_PAX_DETAILS_LOCAL_KEY_STORE"
    }
}
