/*
 * Dagger Factory that builds a DateHelper from a DateFormatter and a SettingsPreferencesStore.
 * create() or the constructor stores one provider per dependency, get() resolves both and passes
 * them to newInstance(), and newInstance() can also be called directly with ready-made values,
 * skipping the providers. Nothing is cached, so every get() returns a new DateHelper.
 */
package com.quavalor.basesupport;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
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
    // Arguments resolve left to right, formatter first, matching the DateHelper constructor order.
    return newInstance(dateFormatterProvider.get(), settingsPreferencesStoreProvider.get());
  }

  public static DateHelper_Factory create(Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new DateHelper_Factory(dateFormatterProvider, settingsPreferencesStoreProvider);
  }

  public static DateHelper newInstance(DateFormatter dateFormatter,
      SettingsPreferencesStore settingsPreferencesStore) {
    return new DateHelper(dateFormatter, settingsPreferencesStore);
  }
}
