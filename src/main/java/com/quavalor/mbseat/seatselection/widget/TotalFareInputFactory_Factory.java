/*
 * Builds TotalFareInputFactory objects for Dagger from four dependency providers: a seat session
 * cache, a passenger selection count formatter, a settings preferences store and a currency
 * formatter. The constructor, or create, only stores the providers. Each get call then pulls one
 * value from every provider and hands all four to newInstance, which calls the
 * TotalFareInputFactory constructor in that fixed argument order. No result is cached here, so
 * whether repeated get calls share dependencies depends on how the supplied providers are scoped.
 */
package com.quavalor.mbseat.seatselection.widget;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.mbseat.seatselection.MbSeatSessionCache;
import com.quavalor.mbseat.seatselection.PassengerSelectionCountFormatter;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TotalFareInputFactory_Factory implements Factory<TotalFareInputFactory> {
  // Providers are held rather than their values, so no dependency is resolved until get runs.
  private final Provider<MbSeatSessionCache> mbSeatSessionCacheProvider;

  private final Provider<PassengerSelectionCountFormatter> passengerSelectionCountFormatterProvider;

  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public TotalFareInputFactory_Factory(
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider,
      Provider<PassengerSelectionCountFormatter> passengerSelectionCountFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.mbSeatSessionCacheProvider = mbSeatSessionCacheProvider;
    this.passengerSelectionCountFormatterProvider = passengerSelectionCountFormatterProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public TotalFareInputFactory get() {
    // Asks all four providers again on every call, left to right, and returns a new
    // TotalFareInputFactory each time.
    return newInstance(mbSeatSessionCacheProvider.get(), passengerSelectionCountFormatterProvider.get(), settingsPreferencesStoreProvider.get(), currencyFormatterProvider.get());
  }

  // Wraps the four providers in a new factory without resolving any of them.
  public static TotalFareInputFactory_Factory create(
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider,
      Provider<PassengerSelectionCountFormatter> passengerSelectionCountFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new TotalFareInputFactory_Factory(mbSeatSessionCacheProvider, passengerSelectionCountFormatterProvider, settingsPreferencesStoreProvider, currencyFormatterProvider);
  }

  // Builds directly from ready dependencies with no providers involved; the arguments go to the
  // TotalFareInputFactory constructor in the same order as they are received.
  public static TotalFareInputFactory newInstance(MbSeatSessionCache mbSeatSessionCache,
      PassengerSelectionCountFormatter passengerSelectionCountFormatter,
      SettingsPreferencesStore settingsPreferencesStore, CurrencyFormatter currencyFormatter) {
    return new TotalFareInputFactory(mbSeatSessionCache, passengerSelectionCountFormatter, settingsPreferencesStore, currencyFormatter);
  }
}
