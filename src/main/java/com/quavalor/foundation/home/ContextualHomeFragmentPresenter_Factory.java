/*
 * Dagger factory that builds ContextualHomeFragmentPresenter from four dependencies: a
 * CompositeDisposable, the list view-model factory, ContextualHomeProvider and FareDealsApi. The
 * factory instance keeps the providers and resolves all four again each time get is called,
 * constructing a new presenter per call. The static helpers build a presenter either from
 * providers or from objects that are already resolved.
 */
package com.quavalor.foundation.home;

import com.quavalor.faredeals.FareDealsApi;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ContextualHomeFragmentPresenter_Factory implements Factory<ContextualHomeFragmentPresenter> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get runs. Whether each
   * call then receives new dependency objects depends on how those providers are bound.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ContextualHomeListViewModelFactory> viewModelFactoryProvider;

  private final Provider<ContextualHomeProvider> contextualHomeProvider;

  private final Provider<FareDealsApi> fareDealsServiceProvider;

  public ContextualHomeFragmentPresenter_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ContextualHomeListViewModelFactory> viewModelFactoryProvider,
      Provider<ContextualHomeProvider> contextualHomeProvider,
      Provider<FareDealsApi> fareDealsServiceProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextualHomeProvider = contextualHomeProvider;
    this.fareDealsServiceProvider = fareDealsServiceProvider;
  }

  @Override
  public ContextualHomeFragmentPresenter get() {
    return provideInstance(
        compositeDisposableProvider, viewModelFactoryProvider, contextualHomeProvider, fareDealsServiceProvider);
  }

  public static ContextualHomeFragmentPresenter provideInstance(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ContextualHomeListViewModelFactory> viewModelFactoryProvider,
      Provider<ContextualHomeProvider> contextualHomeProvider,
      Provider<FareDealsApi> fareDealsServiceProvider) {
    // Argument order must match the presenter constructor: disposables, view-model factory, home
    // provider, fare deals API.
    return new ContextualHomeFragmentPresenter(
        compositeDisposableProvider.get(), viewModelFactoryProvider.get(), contextualHomeProvider.get(), fareDealsServiceProvider.get());
  }

  /**
   * Returns a new factory on each call. Unlike the adapter factory there is no shared instance,
   * because each factory carries its own providers.
   */
  public static ContextualHomeFragmentPresenter_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ContextualHomeListViewModelFactory> viewModelFactoryProvider,
      Provider<ContextualHomeProvider> contextualHomeProvider,
      Provider<FareDealsApi> fareDealsServiceProvider) {
    return new ContextualHomeFragmentPresenter_Factory(
        compositeDisposableProvider, viewModelFactoryProvider, contextualHomeProvider, fareDealsServiceProvider);
  }

  /**
   * Builds a presenter from objects already resolved, with no Provider in between.
   */
  public static ContextualHomeFragmentPresenter newContextualHomeFragmentPresenter(
      CompositeDisposable compositeDisposable, ContextualHomeListViewModelFactory viewModelFactory, ContextualHomeProvider contextualHomeProvider, FareDealsApi fareDealsService) {
    return new ContextualHomeFragmentPresenter(compositeDisposable, viewModelFactory, contextualHomeProvider, fareDealsService);
  }
}
