/*
 * Builds FareDetailsPresenterV2 instances for Dagger from four dependency providers. get delegates
 * to provideInstance, which asks each provider for a value on every call and passes the results to
 * the constructor in its parameter order, so each get yields a new presenter. create wraps a set
 * of providers in a new factory. newFareDetailsPresenterV2 builds a presenter directly from
 * dependencies already in hand.
 */
package com.quavalor.parallel.faredeals.faredetails;

import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.parallel.faredeals.FareDealsDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareDetailsPresenterV2_Factory implements Factory<FareDetailsPresenterV2> {
  /**
   * All four providers are stored as given and read only when a presenter is built, not when the
   * factory is constructed.
   */
  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<FareDealsDateFormatter> dateFormatterProvider;

  private final Provider<FareDetailsManager> fareDetailsManagerProvider;

  private final Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider;

  public FareDetailsPresenterV2_Factory(
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FareDealsDateFormatter> dateFormatterProvider,
      Provider<FareDetailsManager> fareDetailsManagerProvider,
      Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider) {
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.fareDetailsManagerProvider = fareDetailsManagerProvider;
    this.advancePurchaseDateFormatterProvider = advancePurchaseDateFormatterProvider;
  }

  @Override
  public FareDetailsPresenterV2 get() {
    return provideInstance(cabinClassCodeConverterProvider, dateFormatterProvider, fareDetailsManagerProvider, advancePurchaseDateFormatterProvider);
  }

  public static FareDetailsPresenterV2 provideInstance(
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FareDealsDateFormatter> dateFormatterProvider,
      Provider<FareDetailsManager> fareDetailsManagerProvider,
      Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider) {
      // Providers are called in constructor order: converter, date formatter, manager, then
      // advance-purchase formatter. Whether a dependency is a new object per presenter depends on
      // what its provider returns.
      return new FareDetailsPresenterV2(cabinClassCodeConverterProvider.get(), dateFormatterProvider.get(), fareDetailsManagerProvider.get(), advancePurchaseDateFormatterProvider.get());
  }

  public static FareDetailsPresenterV2_Factory create(
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FareDealsDateFormatter> dateFormatterProvider,
      Provider<FareDetailsManager> fareDetailsManagerProvider,
      Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider) {
    // Returns a new factory on each call, and no presenter is built until get is called.
    return new FareDetailsPresenterV2_Factory(cabinClassCodeConverterProvider, dateFormatterProvider, fareDetailsManagerProvider, advancePurchaseDateFormatterProvider);
  }

  public static FareDetailsPresenterV2 newFareDetailsPresenterV2(
      CabinClassCodeConverter cabinClassCodeConverter,
      FareDealsDateFormatter dateFormatter,
      FareDetailsManager fareDetailsManager,
      AdvancePurchaseDateFormatter advancePurchaseDateFormatter) {
    return new FareDetailsPresenterV2(cabinClassCodeConverter, dateFormatter, fareDetailsManager, advancePurchaseDateFormatter);
  }
}
