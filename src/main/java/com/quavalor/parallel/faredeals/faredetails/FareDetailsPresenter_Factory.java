/*
 * Builds FareDetailsPresenter instances for Dagger from seven dependency providers: a request
 * factory, the FareDealsApi service, the cabin-code converter, two date formatters, the
 * FareDetailsManager and a CompositeDisposable. get passes its stored providers to
 * provideInstance, which calls each provider once and hands the results to the constructor, giving
 * a new presenter for each get. create builds a factory from providers. newFareDetailsPresenter
 * builds a presenter from instances the caller already holds.
 */
package com.quavalor.parallel.faredeals.faredetails;

import com.quavalor.faredeals.FareDealsApi;
import com.quavalor.faredeals.details.FareDetailsRequestFactory;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.parallel.faredeals.FareDealsDateFormatter;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FareDetailsPresenter_Factory implements Factory<FareDetailsPresenter> {
  private final Provider<FareDetailsRequestFactory> fareDealsFareDetailsRequestFactoryProvider;

  private final Provider<FareDealsApi> serviceProvider;

  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<FareDealsDateFormatter> dateFormatterProvider;

  private final Provider<FareDetailsManager> fareDetailsManagerProvider;

  private final Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider;

  /**
   * Supplies the presenter's CompositeDisposable. Each built presenter receives whatever this
   * provider returns at the moment it is built.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FareDetailsPresenter_Factory(
      Provider<FareDetailsRequestFactory> fareDealsFareDetailsRequestFactoryProvider,
      Provider<FareDealsApi> serviceProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FareDealsDateFormatter> dateFormatterProvider,
      Provider<FareDetailsManager> fareDetailsManagerProvider,
      Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fareDealsFareDetailsRequestFactoryProvider = fareDealsFareDetailsRequestFactoryProvider;
    this.serviceProvider = serviceProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.fareDetailsManagerProvider = fareDetailsManagerProvider;
    this.advancePurchaseDateFormatterProvider = advancePurchaseDateFormatterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FareDetailsPresenter get() {
    // Every call builds a fresh presenter, so state held by one presenter is not seen by another
    // built here. The exception is any dependency that the providers return as the same object.
    return provideInstance(fareDealsFareDetailsRequestFactoryProvider, serviceProvider, cabinClassCodeConverterProvider, dateFormatterProvider, fareDetailsManagerProvider, advancePurchaseDateFormatterProvider, compositeDisposableProvider);
  }

  public static FareDetailsPresenter provideInstance(
      Provider<FareDetailsRequestFactory> fareDealsFareDetailsRequestFactoryProvider,
      Provider<FareDealsApi> serviceProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FareDealsDateFormatter> dateFormatterProvider,
      Provider<FareDetailsManager> fareDetailsManagerProvider,
      Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
      // Arguments must follow the constructor's parameter order, and each provider is called
      // exactly once for each presenter built.
      return new FareDetailsPresenter(fareDealsFareDetailsRequestFactoryProvider.get(), serviceProvider.get(), cabinClassCodeConverterProvider.get(), dateFormatterProvider.get(), fareDetailsManagerProvider.get(), advancePurchaseDateFormatterProvider.get(), compositeDisposableProvider.get());
  }

  public static FareDetailsPresenter_Factory create(
      Provider<FareDetailsRequestFactory> fareDealsFareDetailsRequestFactoryProvider,
      Provider<FareDealsApi> serviceProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FareDealsDateFormatter> dateFormatterProvider,
      Provider<FareDetailsManager> fareDetailsManagerProvider,
      Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only stores the providers, none of which is called until get.
    return new FareDetailsPresenter_Factory(fareDealsFareDetailsRequestFactoryProvider, serviceProvider, cabinClassCodeConverterProvider, dateFormatterProvider, fareDetailsManagerProvider, advancePurchaseDateFormatterProvider, compositeDisposableProvider);
  }

  public static FareDetailsPresenter newFareDetailsPresenter(
      FareDetailsRequestFactory fareDealsFareDetailsRequestFactory,
      FareDealsApi service,
      CabinClassCodeConverter cabinClassCodeConverter,
      FareDealsDateFormatter dateFormatter,
      FareDetailsManager fareDetailsManager,
      AdvancePurchaseDateFormatter advancePurchaseDateFormatter,
      CompositeDisposable compositeDisposable) {
    // Bypasses the providers entirely, for callers that already hold each of the seven
    // dependencies.
    return new FareDetailsPresenter(fareDealsFareDetailsRequestFactory, service, cabinClassCodeConverter, dateFormatter, fareDetailsManager, advancePurchaseDateFormatter, compositeDisposable);
  }
}
