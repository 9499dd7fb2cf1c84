/*
 * Dagger module that supplies the flight-notification store, backed by an encrypted
 * SharedPreferences file. The encrypted preferences are created once per singleton scope with an
 * AES256-GCM master key. If creation throws, the keystore entry and the preference file are wiped
 * and creation is retried once, so stored values are lost. The store binding itself is unscoped
 * and wraps that shared instance.
 */
package com.quavalor.customflightnotification.datastore

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.Module
import dagger.Provides
import java.security.KeyStore
import javax.inject.Named
import javax.inject.Singleton

@Module
class CustomFlightNotificationStoreModule {

    @Provides
    fun bindsCustomFlightNotificationStore(
        @Named(CUSTOM_FLIGHT_NOTIFICATION_STORE) sharedPreferences: SharedPreferences,
    ): CustomFlightNotificationStore {
        return CustomFlightNotificationStoreImpl(sharedPreferences)
    }

    @Provides
    @Singleton
    @Named(CUSTOM_FLIGHT_NOTIFICATION_STORE)
    fun providesCustomFlightNotificationEncryptedSharedPreference(
        context: Context,
    ): SharedPreferences {
        var encryptedSharedPreferences: SharedPreferences
        try {
            encryptedSharedPreferences = getEncryptedPreference(context)
        } catch (exception: Exception) {
            clearInvalidMasterKeyAndSharePreferences(context)
            // A second failure propagates out of the provider, since this retry is not wrapped.
            encryptedSharedPreferences = getEncryptedPreference(context)
        }
        return encryptedSharedPreferences
    }

    private fun getEncryptedPreference(context: Context): SharedPreferences {
        return EncryptedSharedPreferences.create(
            context,
            CUSTOM_FLIGHT_NOTIFICATION_STORE,
            MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    private fun clearInvalidMasterKeyAndSharePreferences(context: Context) {
        KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
            // Removes this alias from the Android keystore before the retry builds the master key
            // again.
            deleteEntry("_androidx_security_master_key_")
        }
        // Clears the underlying file of the same name so no entries encrypted under the old key
        // remain.
        context.getSharedPreferences(CUSTOM_FLIGHT_NOTIFICATION_STORE, Context.MODE_PRIVATE).edit().clear().apply()
    }

    companion object {
        const val CUSTOM_FLIGHT_NOTIFICATION_STORE = "CUSTOM_FLIGHT_NOTIFICATION_STORE"
    }
}
