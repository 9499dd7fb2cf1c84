/*
 * Supplies a SettingsPreferencesStore by calling providesSettingsPreferencesStore on a held
 * AppModule with a SettingsPreferencesStorage taken from its provider. The output type and the
 * input type live in different packages, and the module method links the two. get() leads to
 * provideInstance, which resolves the storage per call, then to the proxy method, which rejects a
 * null store with a NullPointerException.
 */
package com.quavalor.common.modules;

import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSettingsPreferencesStoreFactory
    implements Factory<SettingsPreferencesStore> {
  private final AppModule module;

  /**
   * Read only inside provideInstance, once per get() call, so the storage is not requested while
   * the factory is being built.
   */
  private final Provider<SettingsPreferencesStorage> settingsPreferencesSharedPrefsProvider;

  public AppModule_ProvidesSettingsPreferencesStoreFactory(
      AppModule module,
      Provider<SettingsPreferencesStorage> settingsPreferencesSharedPrefsProvider) {
    this.module = module;
    this.settingsPreferencesSharedPrefsProvider = settingsPreferencesSharedPrefsProvider;
  }

  @Override
  public SettingsPreferencesStore get() {
    return provideInstance(module, settingsPreferencesSharedPrefsProvider);
  }

  public static SettingsPreferencesStore provideInstance(
      AppModule module,
      Provider<SettingsPreferencesStorage> settingsPreferencesSharedPrefsProvider) {
    return proxyProvidesSettingsPreferencesStore(
        module, settingsPreferencesSharedPrefsProvider.get());
  }

  public static AppModule_ProvidesSettingsPreferencesStoreFactory create(
      AppModule module,
      Provider<SettingsPreferencesStorage> settingsPreferencesSharedPrefsProvider) {
    return new AppModule_ProvidesSettingsPreferencesStoreFactory(
        module, settingsPreferencesSharedPrefsProvider);
  }

  public static SettingsPreferencesStore proxyProvidesSettingsPreferencesStore(
      AppModule instance, SettingsPreferencesStorage settingsPreferencesSharedPrefs) {
    return Preconditions.checkNotNull(
        instance.providesSettingsPreferencesStore(settingsPreferencesSharedPrefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
