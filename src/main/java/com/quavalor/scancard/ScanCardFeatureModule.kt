/*
 * Dagger module that binds ScanCardManager to a ScanCardManagerImpl built from the injected
 * mapper, settings provider and keystore provider.
 */
package com.quavalor.scancard

import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider
import com.quavalor.support.preferences.SettingsPreferenceProvider
import dagger.Module
import dagger.Provides

@Module
class ScanCardFeatureModule {

    /**
     * There is no scope annotation, so Dagger builds a new ScanCardManagerImpl for each injection.
     */
    @Provides
    fun providesScanCardManager(
        scanCardResultMapper: ScanCardResultMapper,
        settingsPreferenceProvider: SettingsPreferenceProvider,
        keyStoreProvider: KeystoreProvider
    ): ScanCardManager = ScanCardManagerImpl(
        scanCardResultMapper,
        settingsPreferenceProvider,
        keyStoreProvider
    )
}
