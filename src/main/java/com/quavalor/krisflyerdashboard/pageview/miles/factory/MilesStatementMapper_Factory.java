/*
 * A Dagger factory that builds a MilesStatementMapper from a DateFormatter and a
 * SettingsPreferenceProvider. It holds only the two providers, and each call to get returns a new
 * mapper.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.factory;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilesStatementMapper_Factory implements Factory<MilesStatementMapper> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  public MilesStatementMapper_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  @Override
  public MilesStatementMapper get() {
    // The date formatter's provider is asked first, then the settings provider, on every call, so
    // neither value is cached here.
    return newInstance(dateFormatterProvider.get(), settingsPreferenceProvider.get());
  }

  /**
   * Wraps the two providers in a factory. The argument order matches the constructor: formatter
   * first, settings second.
   */
  public static MilesStatementMapper_Factory create(Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    return new MilesStatementMapper_Factory(dateFormatterProvider, settingsPreferenceProvider);
  }

  /**
   * Builds a mapper directly from ready dependencies, skipping the providers.
   */
  public static MilesStatementMapper newInstance(DateFormatter dateFormatter,
      SettingsPreferenceProvider settingsPreferenceProvider) {
    return new MilesStatementMapper(dateFormatter, settingsPreferenceProvider);
  }
}
