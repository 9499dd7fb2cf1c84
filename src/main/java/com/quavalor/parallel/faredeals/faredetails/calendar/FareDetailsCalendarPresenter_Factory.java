/*
 * Builds FareDetailsCalendarPresenter for Dagger from three providers, one per constructor
 * argument. get pulls a value from each provider on every call and passes them in constructor
 * order. Whether presenters share a calendar factory, formatter or CompositeDisposable therefore
 * depends on how those providers are scoped. create wraps the providers, and the two static
 * builders serve callers holding either providers or plain instances.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FareDetailsCalendarPresenter_Factory implements Factory<FareDetailsCalendarPresenter> {
  /**
   * Providers are held rather than resolved once, so each get call asks them again for
   * dependencies.
   */
  private final Provider<FareDetailsCalendarFactory> fareDetailsCalendarFactoryProvider;

  private final Provider<FareDealsLocalDateFormatter> fareDealsDateFormatterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FareDetailsCalendarPresenter_Factory(
      Provider<FareDetailsCalendarFactory> fareDetailsCalendarFactoryProvider,
      Provider<FareDealsLocalDateFormatter> fareDealsDateFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fareDetailsCalendarFactoryProvider = fareDetailsCalendarFactoryProvider;
    this.fareDealsDateFormatterProvider = fareDealsDateFormatterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FareDetailsCalendarPresenter get() {
    return provideInstance(
        fareDetailsCalendarFactoryProvider, fareDealsDateFormatterProvider, compositeDisposableProvider);
  }

  /**
   * Resolves each provider exactly once per presenter, in constructor-argument order.
   */
  public static FareDetailsCalendarPresenter provideInstance(
      Provider<FareDetailsCalendarFactory> fareDetailsCalendarFactoryProvider,
      Provider<FareDealsLocalDateFormatter> fareDealsDateFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FareDetailsCalendarPresenter(
        fareDetailsCalendarFactoryProvider.get(),
        fareDealsDateFormatterProvider.get(),
        compositeDisposableProvider.get());
  }

  public static FareDetailsCalendarPresenter_Factory create(
      Provider<FareDetailsCalendarFactory> fareDetailsCalendarFactoryProvider,
      Provider<FareDealsLocalDateFormatter> fareDealsDateFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FareDetailsCalendarPresenter_Factory(
        fareDetailsCalendarFactoryProvider, fareDealsDateFormatterProvider, compositeDisposableProvider);
  }

  /**
   * Bypasses providers for callers that already hold the three instances.
   */
  public static FareDetailsCalendarPresenter newFareDetailsCalendarPresenter(
      FareDetailsCalendarFactory fareDetailsCalendarFactory,
      FareDealsLocalDateFormatter fareDealsDateFormatter,
      CompositeDisposable compositeDisposable) {
    return new FareDetailsCalendarPresenter(
        fareDetailsCalendarFactory, fareDealsDateFormatter, compositeDisposable);
  }
}
