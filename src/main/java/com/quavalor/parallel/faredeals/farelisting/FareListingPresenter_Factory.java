/*
 * Dagger Factory that builds FareListingPresenter from four providers. get resolves every provider
 * once per call and passes the results to the constructor in its parameter order. create only
 * stores providers, and newFareListingPresenter skips providers entirely for callers that already
 * hold the dependencies.
 */
package com.quavalor.parallel.faredeals.farelisting;

import com.quavalor.faredeals.FareDealsApi;
import com.quavalor.faredeals.details.FareDetailsRequestFactory;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FareListingPresenter_Factory implements Factory<FareListingPresenter> {
  /**
   * Providers are stored, not resolved, so nothing is built until get runs.
   */
  private final Provider<FareListingViewModelFactory> fareListingViewModelFactoryProvider;

  private final Provider<FareDetailsRequestFactory> fareDealsFareDetailsRequestFactoryProvider;

  private final Provider<FareDealsApi> serviceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FareListingPresenter_Factory(
      Provider<FareListingViewModelFactory> fareListingViewModelFactoryProvider,
      Provider<FareDetailsRequestFactory> fareDealsFareDetailsRequestFactoryProvider,
      Provider<FareDealsApi> serviceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fareListingViewModelFactoryProvider = fareListingViewModelFactoryProvider;
    this.fareDealsFareDetailsRequestFactoryProvider = fareDealsFareDetailsRequestFactoryProvider;
    this.serviceProvider = serviceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FareListingPresenter get() {
    return provideInstance(
        fareListingViewModelFactoryProvider,
        fareDealsFareDetailsRequestFactoryProvider,
        serviceProvider,
        compositeDisposableProvider);
  }

  /**
   * Calls each provider's get in the constructor's argument order: view-model factory, request
   * factory, API, disposable container.
   */
  public static FareListingPresenter provideInstance(
      Provider<FareListingViewModelFactory> fareListingViewModelFactoryProvider,
      Provider<FareDetailsRequestFactory> fareDealsFareDetailsRequestFactoryProvider,
      Provider<FareDealsApi> serviceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FareListingPresenter(
        fareListingViewModelFactoryProvider.get(),
        fareDealsFareDetailsRequestFactoryProvider.get(),
        serviceProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static alternative to the constructor that resolves no provider, so building the factory
   * creates no dependencies.
   */
  public static FareListingPresenter_Factory create(
      Provider<FareListingViewModelFactory> fareListingViewModelFactoryProvider,
      Provider<FareDetailsRequestFactory> fareDealsFareDetailsRequestFactoryProvider,
      Provider<FareDealsApi> serviceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FareListingPresenter_Factory(
        fareListingViewModelFactoryProvider,
        fareDealsFareDetailsRequestFactoryProvider,
        serviceProvider,
        compositeDisposableProvider);
  }

  /**
   * Takes ready instances and calls the constructor directly, so no provider is involved.
   */
  public static FareListingPresenter newFareListingPresenter(
      FareListingViewModelFactory fareListingViewModelFactory,
      FareDetailsRequestFactory fareDealsFareDetailsRequestFactory,
      FareDealsApi service,
      CompositeDisposable compositeDisposable) {
    return new FareListingPresenter(
        fareListingViewModelFactory,
        fareDealsFareDetailsRequestFactory,
        service,
        compositeDisposable);
  }
}
