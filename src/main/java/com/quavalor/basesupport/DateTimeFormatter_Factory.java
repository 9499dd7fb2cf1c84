/*
 * Dagger Factory for this package's own DateTimeFormatter class, built from a DateFormatter and a
 * SettingsPreferencesStore. The constructor or create() stores the two providers; get() pulls one
 * value from each and hands them to newInstance(), which only calls the constructor. Since nothing
 * is cached here, each get() returns a separate object.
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
    // Provider order must match the DateTimeFormatter constructor: formatter first, then the
    // settings store.
    return newInstance(dateFormatterProvider.get(), settingsPreferencesStoreProvider.get());
  }

  public static DateTimeFormatter_Factory create(Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new DateTimeFormatter_Factory(dateFormatterProvider, settingsPreferencesStoreProvider);
  }

  public static DateTimeFormatter newInstance(DateFormatter dateFormatter,
      SettingsPreferencesStore settingsPreferencesStore) {
    return new DateTimeFormatter(dateFormatter, settingsPreferencesStore);
  }
}
