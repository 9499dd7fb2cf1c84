/*
 * Produces ScanCardManager objects by delegating to the providesScanCardManager method of a
 * ScanCardFeatureModule. Each get() pulls a result mapper, a settings preference provider and a
 * keystore provider from their providers. It passes them with the module to the static helper,
 * which calls the module and rejects a null result. The module is a plain object reused on every
 * call, while the three dependencies are resolved afresh each time.
 */
package com.quavalor.scancard;

import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanCardFeatureModule_ProvidesScanCardManagerFactory implements Factory<ScanCardManager> {
  private final ScanCardFeatureModule module;

  private final Provider<ScanCardResultMapper> scanCardResultMapperProvider;

  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  private final Provider<KeystoreProvider> keyStoreProvider;

  public ScanCardFeatureModule_ProvidesScanCardManagerFactory(ScanCardFeatureModule module,
      Provider<ScanCardResultMapper> scanCardResultMapperProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<KeystoreProvider> keyStoreProvider) {
    this.module = module;
    this.scanCardResultMapperProvider = scanCardResultMapperProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public ScanCardManager get() {
    return providesScanCardManager(module, scanCardResultMapperProvider.get(), settingsPreferenceProvider.get(), keyStoreProvider.get());
  }

  public static ScanCardFeatureModule_ProvidesScanCardManagerFactory create(
      ScanCardFeatureModule module, Provider<ScanCardResultMapper> scanCardResultMapperProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<KeystoreProvider> keyStoreProvider) {
    return new ScanCardFeatureModule_ProvidesScanCardManagerFactory(module, scanCardResultMapperProvider, settingsPreferenceProvider, keyStoreProvider);
  }

  /**
   * Static so code that already holds the dependencies can call the module method directly and
   * still get the null check.
   */
  public static ScanCardManager providesScanCardManager(ScanCardFeatureModule instance,
      ScanCardResultMapper scanCardResultMapper, SettingsPreferenceProvider settingsPreference,
      KeystoreProvider keyStore) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this path never hands back a null manager.
    return Preconditions.checkNotNullFromProvides(instance.providesScanCardManager(scanCardResultMapper, settingsPreference, keyStore));
  }
}
