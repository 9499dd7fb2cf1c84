/*
 * Supplies FareDealsPresenter instances to the Dagger object graph from six Providers, one for
 * each constructor argument. The factory only holds the providers. Each get() call asks every
 * provider for its value and builds a new presenter, so whether presenters share a dependency
 * depends on that provider. provideInstance does the resolving, create wraps providers into a
 * factory, and newFareDealsPresenter builds a presenter from values already in hand.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.faredeals.FareDealsApi;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.support.preferences.OriginAirportFinder;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FareDealsPresenter_Factory implements Factory<FareDealsPresenter> {
  private final Provider<FareDealsListViewModelFactory> viewModelFactoryProvider;

  private final Provider<FareDealsApi> fareDealsServiceProvider;

  private final Provider<OriginAirportFinder> originAirportFinderProvider;

  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  private final Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Stores the six providers without calling them; they are first called when get() runs.
   */
  public FareDealsPresenter_Factory(
      Provider<FareDealsListViewModelFactory> viewModelFactoryProvider,
      Provider<FareDealsApi> fareDealsServiceProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fareDealsServiceProvider = fareDealsServiceProvider;
    this.originAirportFinderProvider = originAirportFinderProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.branchDeeplinkNavigationHelperProvider = branchDeeplinkNavigationHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FareDealsPresenter get() {
    // Delegates to provideInstance, so every call returns a new presenter rather than a cached
    // one.
    return provideInstance(viewModelFactoryProvider, fareDealsServiceProvider, originAirportFinderProvider, settingsPreferenceProvider, branchDeeplinkNavigationHelperProvider, compositeDisposableProvider);
  }

  public static FareDealsPresenter provideInstance(
      Provider<FareDealsListViewModelFactory> viewModelFactoryProvider,
      Provider<FareDealsApi> fareDealsServiceProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Calls each provider once, in constructor-argument order, and passes the results straight to
    // the presenter constructor.
    return new FareDealsPresenter(viewModelFactoryProvider.get(), fareDealsServiceProvider.get(), originAirportFinderProvider.get(), settingsPreferenceProvider.get(), branchDeeplinkNavigationHelperProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Same effect as calling the constructor; returns a new factory on each call.
   */
  public static FareDealsPresenter_Factory create(
      Provider<FareDealsListViewModelFactory> viewModelFactoryProvider,
      Provider<FareDealsApi> fareDealsServiceProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FareDealsPresenter_Factory(viewModelFactoryProvider, fareDealsServiceProvider, originAirportFinderProvider, settingsPreferenceProvider, branchDeeplinkNavigationHelperProvider, compositeDisposableProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all six dependencies.
   */
  public static FareDealsPresenter newFareDealsPresenter(
      FareDealsListViewModelFactory viewModelFactory,
      FareDealsApi fareDealsService,
      OriginAirportFinder originAirportFinder,
      SettingsPreferenceProvider settingsPreferenceProvider,
      BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper,
      CompositeDisposable compositeDisposable) {
    return new FareDealsPresenter(viewModelFactory, fareDealsService, originAirportFinder, settingsPreferenceProvider, branchDeeplinkNavigationHelper, compositeDisposable);
  }
}
