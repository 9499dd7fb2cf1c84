/*
 * Dagger factory that constructs a MilesStatementMapper from a DateFormatter and a
 * SettingsPreferenceProvider, both read from providers at build time. It yields the mapper type
 * that MilesDataPresenterFactory needs for its storage.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.factory;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilesPresenterFactory implements Factory {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  public MilesPresenterFactory(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new mapper; this factory caches nothing.
    return provideMapper();
  }

  public MilesStatementMapper provideMapper() {
    return createMilesData(dateFormatterProvider, settingsPreferenceProvider);
  }

  public static MilesPresenterFactory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    return new MilesPresenterFactory(dateFormatterProvider, settingsPreferenceProvider);
  }

  /**
   * Both providers are queried on each call, date formatter first and settings second. Their
   * results go straight into the mapper constructor.
   */
  public static MilesStatementMapper createMilesData(Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    return new MilesStatementMapper(dateFormatterProvider.get(), settingsPreferenceProvider.get());
  }
}
