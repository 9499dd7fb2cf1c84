/*
 * Assembles MbSeatSelectionViewModelHelper for Dagger from three providers: a cabin class code
 * converter, a currency formatter and a carrier icon mapper. The constructor and create() only
 * store the providers, and no dependency is resolved until get(). get() fetches one value from
 * each provider in declaration order and hands them to newInstance(). newInstance() is the direct
 * path for callers that already hold the three objects and need no provider lookup.
 */
package com.quavalor.mbseat.seatselection.list.passenger;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.mbseat.seatselection.list.overview.CarrierIconMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatSelectionViewModelHelper_Factory
    implements Factory<MbSeatSelectionViewModelHelper> {
  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<CarrierIconMapper> carrierIconMapperProvider;

  public MbSeatSelectionViewModelHelper_Factory(
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<CarrierIconMapper> carrierIconMapperProvider) {
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.carrierIconMapperProvider = carrierIconMapperProvider;
  }

  @Override
  public MbSeatSelectionViewModelHelper get() {
    // If any provider throws, the exception propagates before the helper's constructor runs, so no
    // partly built helper is returned.
    return newInstance(
        cabinClassCodeConverterProvider.get(),
        currencyFormatterProvider.get(),
        carrierIconMapperProvider.get());
  }

  public static MbSeatSelectionViewModelHelper_Factory create(
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<CarrierIconMapper> carrierIconMapperProvider) {
    return new MbSeatSelectionViewModelHelper_Factory(
        cabinClassCodeConverterProvider, currencyFormatterProvider, carrierIconMapperProvider);
  }

  /**
   * Argument order matches the helper's constructor: converter, then formatter, then mapper.
   */
  public static MbSeatSelectionViewModelHelper newInstance(
      CabinClassCodeConverter cabinClassCodeConverter,
      CurrencyFormatter currencyFormatter,
      CarrierIconMapper carrierIconMapper) {
    return new MbSeatSelectionViewModelHelper(
        cabinClassCodeConverter, currencyFormatter, carrierIconMapper);
  }
}
