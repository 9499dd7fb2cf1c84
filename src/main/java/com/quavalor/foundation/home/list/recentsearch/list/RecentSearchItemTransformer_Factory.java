/*
 * Builds RecentSearchItemTransformer instances for Dagger from three providers: a cabin-class code
 * converter, a date formatter and a settings preferences store. create() wraps the providers in a
 * factory, and get() defers to the static provideInstance(), which pulls one value from each
 * provider at call time. newRecentSearchItemTransformer() skips the providers for callers that
 * already hold the three values.
 */
package com.quavalor.foundation.home.list.recentsearch.list;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchItemTransformer_Factory implements Factory<RecentSearchItemTransformer> {
  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  public RecentSearchItemTransformer_Factory(Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
  }

  @Override
  public RecentSearchItemTransformer get() {
    // Nothing is cached here, so each get() builds a new transformer from whatever the providers
    // return at that moment. Any sharing of instances has to come from the providers themselves.
    return provideInstance(cabinClassCodeConverterProvider, dateFormatterProvider, settingsPreferencesStoreProvider);
  }

  public static RecentSearchItemTransformer provideInstance(
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    // Arguments are evaluated left to right, so the converter provider is asked first; if any
    // provider throws, the later ones are not asked and no transformer is built.
    return new RecentSearchItemTransformer(cabinClassCodeConverterProvider.get(), dateFormatterProvider.get(), settingsPreferencesStoreProvider.get());
  }

  public static RecentSearchItemTransformer_Factory create(
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new RecentSearchItemTransformer_Factory(cabinClassCodeConverterProvider, dateFormatterProvider, settingsPreferencesStoreProvider);
  }

  /**
   * Takes ready-made values, so no provider lookups happen; the argument order must match the
   * transformer constructor.
   */
  public static RecentSearchItemTransformer newRecentSearchItemTransformer(
      CabinClassCodeConverter cabinClassCodeConverter, DateFormatter dateFormatter,
      SettingsPreferencesStore settingsPreferencesStore) {
    return new RecentSearchItemTransformer(cabinClassCodeConverter, dateFormatter, settingsPreferencesStore);
  }
}
