/*
 * Supplies summary data factories for the cost breakdown screen from six inputs: an Android
 * Context, the seat session cache, settings preferences, a currency formatter, a seat detail type
 * formatter and a date formatter. The six providers are stored at construction and resolved
 * together on each get(). They are then handed to newInstance(), which invokes the constructor
 * with the values in that same order. create() mirrors the constructor for the graph to use, and
 * no state other than the providers is kept.
 */
package com.quavalor.mbseat.costbreakdown;

import android.content.Context;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.mbseat.seatselection.MbSeatSessionCache;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatCostBreakdownSummaryDataFactory_Factory implements Factory<MbSeatCostBreakdownSummaryDataFactory> {
  /**
   * Which Context this provider yields depends on the graph binding, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MbSeatSessionCache> mbSeatSessionCacheProvider;

  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<SeatDetailTypeFormatter> seatDetailTypeFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public MbSeatCostBreakdownSummaryDataFactory_Factory(Provider<Context> contextProvider,
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<SeatDetailTypeFormatter> seatDetailTypeFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.mbSeatSessionCacheProvider = mbSeatSessionCacheProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.seatDetailTypeFormatterProvider = seatDetailTypeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public MbSeatCostBreakdownSummaryDataFactory get() {
    // Every call resolves all six providers in argument order. If one of them throws, the
    // exception propagates and no summary data factory is built.
    return newInstance(contextProvider.get(), mbSeatSessionCacheProvider.get(), settingsPreferencesStoreProvider.get(), currencyFormatterProvider.get(), seatDetailTypeFormatterProvider.get(), dateFormatterProvider.get());
  }

  public static MbSeatCostBreakdownSummaryDataFactory_Factory create(
      Provider<Context> contextProvider, Provider<MbSeatSessionCache> mbSeatSessionCacheProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<SeatDetailTypeFormatter> seatDetailTypeFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new MbSeatCostBreakdownSummaryDataFactory_Factory(contextProvider, mbSeatSessionCacheProvider, settingsPreferencesStoreProvider, currencyFormatterProvider, seatDetailTypeFormatterProvider, dateFormatterProvider);
  }

  /**
   * Parameter order must match the constructor of MbSeatCostBreakdownSummaryDataFactory. All six
   * types differ, so a mismatch would fail to compile rather than silently swap values.
   */
  public static MbSeatCostBreakdownSummaryDataFactory newInstance(Context context,
      MbSeatSessionCache mbSeatSessionCache, SettingsPreferencesStore settingsPreferencesStore,
      CurrencyFormatter currencyFormatter, SeatDetailTypeFormatter seatDetailTypeFormatter,
      DateFormatter dateFormatter) {
    return new MbSeatCostBreakdownSummaryDataFactory(context, mbSeatSessionCache, settingsPreferencesStore, currencyFormatter, seatDetailTypeFormatter, dateFormatter);
  }
}
