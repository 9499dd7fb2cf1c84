/*
 * Dagger factory that builds DateTimeFormatter from a DateFormatter and a
 * SettingsPreferencesStore. It keeps the two providers and resolves them on each get(), so every
 * call yields a new formatter built from whatever the providers return at that moment.
 */
package com.quavalor.baseui;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeFormatter_Factory implements Factory<DateTimeFormatter> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  public DateTimeFormatter_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideInstance(dateFormatterProvider, settingsPreferencesStoreProvider);
  }

  public static DateTimeFormatter provideInstance(Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    // Calls the providers in constructor-parameter order, DateFormatter first; whether the
    // dependencies are shared between formatters depends on those providers.
    return new DateTimeFormatter(dateFormatterProvider.get(), settingsPreferencesStoreProvider.get());
  }

  public static DateTimeFormatter_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new DateTimeFormatter_Factory(dateFormatterProvider, settingsPreferencesStoreProvider);
  }

  /**
   * Builds the formatter straight from instances the caller already holds, bypassing the
   * providers.
   */
  public static DateTimeFormatter newDateTimeFormatter(DateFormatter dateFormatter,
      SettingsPreferencesStore settingsPreferencesStore) {
    return new DateTimeFormatter(dateFormatter, settingsPreferencesStore);
  }
}
