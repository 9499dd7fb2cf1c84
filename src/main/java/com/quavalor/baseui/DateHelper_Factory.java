/*
 * Builds DateHelper instances for Dagger from two providers, one for DateFormatter and one for
 * SettingsPreferencesStore. create stores both providers in a new factory. Each get resolves both
 * providers and passes the results to a new DateHelper, and newDateHelper accepts already-resolved
 * dependencies.
 */
package com.quavalor.baseui;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateHelper_Factory implements Factory<DateHelper> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  public DateHelper_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
  }

  @Override
  public DateHelper get() {
    return provideInstance(dateFormatterProvider, settingsPreferencesStoreProvider);
  }

  public static DateHelper provideInstance(Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    // Resolves the formatter before the preferences store, then passes them in constructor order.
    // A DateFormatter provider that is itself a DateFormatter_Factory resolves its pattern here as
    // well.
    return new DateHelper(dateFormatterProvider.get(), settingsPreferencesStoreProvider.get());
  }

  public static DateHelper_Factory create(Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new DateHelper_Factory(dateFormatterProvider, settingsPreferencesStoreProvider);
  }

  public static DateHelper newDateHelper(DateFormatter dateFormatter,
      SettingsPreferencesStore settingsPreferencesStore) {
    return new DateHelper(dateFormatter, settingsPreferencesStore);
  }
}
