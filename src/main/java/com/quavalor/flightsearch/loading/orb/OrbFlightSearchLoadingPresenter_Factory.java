/*
 * Builds OrbFlightSearchLoadingPresenter instances from six providers matching the presenter
 * constructor. get passes the stored providers to provideInstance, which calls each provider once
 * and constructs a new presenter per request. create wraps providers without resolving any, and
 * newOrbFlightSearchLoadingPresenter takes dependencies that are already resolved. Nothing is
 * cached, so two get calls give two presenters, each holding whatever objects its providers
 * returned at that moment.
 */
package com.quavalor.flightsearch.loading.orb;

import com.quavalor.flightsearch.RedemptionFlightSearchDeepLinkProvider;
import com.quavalor.flightsearch.di.OrbFlightSearchScopeManager;
import com.quavalor.flightsearch.orb.OrbFlightSearchInputFactory;
import com.quavalor.flightsearchresults.orb.OrbFlightSearchResultProvider;
import com.quavalor.msl.authentication.AuthenticationRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * This class provides instances of {@link OrbFlightSearchLoadingPresenter}
 *   @see OrbFlightSearchLoadingPresenter
 */
public final class OrbFlightSearchLoadingPresenter_Factory implements Factory<OrbFlightSearchLoadingPresenter> {
  private final Provider<OrbFlightSearchResultProvider> orbFlightSearchResultProvider;

  private final Provider<OrbFlightSearchInputFactory> orbFlightSearchInputFactoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * The presenter clears the composite it receives on every pause, so if this provider hands the
   * same composite to other holders, their subscriptions are disposed as well.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<RedemptionFlightSearchDeepLinkProvider> redemptionFlightSearchDeepLinkProvider;

  /**
   * Resolved together with the others when the presenter is built, but the presenter only calls
   * createOrbFlightSearchComponent on it once a search result arrives.
   */
  private final Provider<OrbFlightSearchScopeManager> orbFlightSearchScopeManagerProvider;

  /**
   * Keeps the providers unresolved and in constructor order; no dependency is created until get.
   */
  public OrbFlightSearchLoadingPresenter_Factory(
      Provider<OrbFlightSearchResultProvider> orbFlightSearchResultProvider,
      Provider<OrbFlightSearchInputFactory> orbFlightSearchInputFactoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RedemptionFlightSearchDeepLinkProvider> redemptionFlightSearchDeepLinkProvider,
      Provider<OrbFlightSearchScopeManager> orbFlightSearchScopeManagerProvider) {
    this.orbFlightSearchResultProvider = orbFlightSearchResultProvider;
    this.orbFlightSearchInputFactoryProvider = orbFlightSearchInputFactoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.redemptionFlightSearchDeepLinkProvider = redemptionFlightSearchDeepLinkProvider;
    this.orbFlightSearchScopeManagerProvider = orbFlightSearchScopeManagerProvider;
  }

  @Override
  public OrbFlightSearchLoadingPresenter get() {
    // Each call builds a fresh presenter with no view attached; setView must follow before that
    // presenter delivers its first result.
    return provideInstance(
        orbFlightSearchResultProvider,
        orbFlightSearchInputFactoryProvider,
        authenticationRepositoryProvider,
        compositeDisposableProvider,
        redemptionFlightSearchDeepLinkProvider,
        orbFlightSearchScopeManagerProvider);
  }

  public static OrbFlightSearchLoadingPresenter provideInstance(
      Provider<OrbFlightSearchResultProvider> orbFlightSearchResultProvider,
      Provider<OrbFlightSearchInputFactory> orbFlightSearchInputFactoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RedemptionFlightSearchDeepLinkProvider> redemptionFlightSearchDeepLinkProvider,
      Provider<OrbFlightSearchScopeManager> orbFlightSearchScopeManagerProvider) {
    // Providers are resolved left to right, so if one throws, the later ones are not called and no
    // presenter is made. All six parameter types differ, so a swapped argument fails to compile.
    return new OrbFlightSearchLoadingPresenter(
        orbFlightSearchResultProvider.get(),
        orbFlightSearchInputFactoryProvider.get(),
        authenticationRepositoryProvider.get(),
        compositeDisposableProvider.get(),
        redemptionFlightSearchDeepLinkProvider.get(),
        orbFlightSearchScopeManagerProvider.get());
  }

  public static OrbFlightSearchLoadingPresenter_Factory create(
      Provider<OrbFlightSearchResultProvider> orbFlightSearchResultProvider,
      Provider<OrbFlightSearchInputFactory> orbFlightSearchInputFactoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RedemptionFlightSearchDeepLinkProvider> redemptionFlightSearchDeepLinkProvider,
      Provider<OrbFlightSearchScopeManager> orbFlightSearchScopeManagerProvider) {
    // Allocation only; none of the providers is called here.
    return new OrbFlightSearchLoadingPresenter_Factory(
        orbFlightSearchResultProvider,
        orbFlightSearchInputFactoryProvider,
        authenticationRepositoryProvider,
        compositeDisposableProvider,
        redemptionFlightSearchDeepLinkProvider,
        orbFlightSearchScopeManagerProvider);
  }

  public static OrbFlightSearchLoadingPresenter newOrbFlightSearchLoadingPresenter(
      OrbFlightSearchResultProvider orbFlightSearchResultProvider,
      OrbFlightSearchInputFactory orbFlightSearchInputFactory,
      AuthenticationRepository authenticationRepository,
      CompositeDisposable compositeDisposable,
      RedemptionFlightSearchDeepLinkProvider redemptionFlightSearchDeepLinkProvider,
      OrbFlightSearchScopeManager orbFlightSearchScopeManager) {
    // Builds directly from the given objects with no null checks, bypassing the providers.
    return new OrbFlightSearchLoadingPresenter(
        orbFlightSearchResultProvider,
        orbFlightSearchInputFactory,
        authenticationRepository,
        compositeDisposable,
        redemptionFlightSearchDeepLinkProvider,
        orbFlightSearchScopeManager);
  }
}
