/*
 * Dagger factory for FareDealsDateFormatter. get() pulls a dependency from each provider and calls
 * the constructor, so every call builds a new formatter with no caching here. create wraps the two
 * providers in a factory. newFareDealsDateFormatter builds a formatter from instances the caller
 * already has.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareDealsDateFormatter_Factory implements Factory<FareDealsDateFormatter> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  public FareDealsDateFormatter_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  @Override
  public FareDealsDateFormatter get() {
    // Delegates to the static form so both paths build the formatter the same way.
    return provideInstance(dateFormatterProvider, settingsPreferenceProvider);
  }

  public static FareDealsDateFormatter provideInstance(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    // Any scoping of the two dependencies comes from how their providers were built, not from this
    // class.
    return new FareDealsDateFormatter(dateFormatterProvider.get(), settingsPreferenceProvider.get());
  }

  public static FareDealsDateFormatter_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    return new FareDealsDateFormatter_Factory(dateFormatterProvider, settingsPreferenceProvider);
  }

  public static FareDealsDateFormatter newFareDealsDateFormatter(DateFormatter dateFormatter,
      SettingsPreferenceProvider settingsPreferenceProvider) {
    return new FareDealsDateFormatter(dateFormatter, settingsPreferenceProvider);
  }
}
