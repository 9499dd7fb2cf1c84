/*
 * Dagger factory that builds a LocaleSupport from a SettingsPreferencesStore obtained through the
 * injected provider.
 */
package com.quavalor.support.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleSupport_Factory implements Factory<LocaleSupport> {
  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  public LocaleSupport_Factory(Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
  }

  /**
   * Every get call resolves the provider and constructs a new LocaleSupport; create merely stores
   * the provider, deferring that lookup until get.
   */
  @Override
  public LocaleSupport get() {
    return provideInstance(settingsPreferencesStoreProvider);
  }

  public static LocaleSupport provideInstance(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new LocaleSupport(settingsPreferencesStoreProvider.get());
  }

  public static LocaleSupport_Factory create(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new LocaleSupport_Factory(settingsPreferencesStoreProvider);
  }
}
