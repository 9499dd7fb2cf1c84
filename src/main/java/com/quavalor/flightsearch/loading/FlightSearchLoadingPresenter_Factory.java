/*
 * Builds FlightSearchLoadingPresenter instances for the dependency graph from thirteen providers,
 * one for each constructor argument of the presenter. The instance method get hands the stored
 * providers to the static provideInstance. That method resolves each provider with its own get
 * call and passes the results straight to the presenter constructor, so every request makes a new
 * presenter and nothing is cached here. The static create only wraps providers without resolving
 * them, while newFlightSearchLoadingPresenter skips providers entirely for callers that already
 * hold the dependencies. Any sharing of dependencies between presenters comes from the providers
 * passed in, not from this class.
 */
package com.quavalor.flightsearch.loading;

import com.quavalor.database.flightsearch.RecentFlightSearchStore;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchStore;
import com.quavalor.flightsearch.FlexibleDatesRequestFactory;
import com.quavalor.flightsearch.FlightSearchInputFactory;
import com.quavalor.flightsearch.FlightSearchKfDetailsProvider;
import com.quavalor.flightsearch.FlightSearchScopeManager;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegmentModelMapper;
import com.quavalor.flightsearchresults.FlightSearchResultProvider;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.flights.FlightsService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * This class provides instances of {@link FlightSearchLoadingPresenter}
 *   @see FlightSearchLoadingPresenter
 */
public final class FlightSearchLoadingPresenter_Factory implements Factory<FlightSearchLoadingPresenter> {
  /**
   * Providers are held unresolved, and none of them is asked for a value until get runs, so
   * building this factory never builds a dependency and never fails on one.
   */
  private final Provider<FlightsService> flightsServiceProvider;

  private final Provider<FlexibleDatesRequestFactory> flexibleDatesRequestFactoryProvider;

  private final Provider<FlightSearchResultProvider> flightSearchResultProvider;

  private final Provider<FlightSearchInputFactory> flightSearchInputFactoryProvider;

  private final Provider<FlightSearchScopeManager> scopeManagerProvider;

  private final Provider<RecentFlightSearchStore> recentFlightSearchStoreProvider;

  private final Provider<HomeRecentFlightSearchStore> homeRecentFlightSearchStoreProvider;

  private final Provider<RecentFlightSearchFactory> recentFlightSearchFactoryProvider;

  private final Provider<HomeRecentFlightSearchFactory> homeRecentFlightSearchFactoryProvider;

  private final Provider<FlexibleDatesTripSegmentModelMapper> flexibleDatesTripSegmentModelMapperProvider;

  private final Provider<FlightSearchKfDetailsProvider> flightSearchKfDetailsProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * Each presenter receives whatever composite this provider yields at get time; a provider
   * returning one shared composite would hand the same container to every presenter built here.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Stores the thirteen providers in the same order as the presenter constructor's parameters;
   * provideInstance and create rely on that order because they pass everything by position.
   */
  public FlightSearchLoadingPresenter_Factory(
      Provider<FlightsService> flightsServiceProvider,
      Provider<FlexibleDatesRequestFactory> flexibleDatesRequestFactoryProvider,
      Provider<FlightSearchResultProvider> flightSearchResultProvider,
      Provider<FlightSearchInputFactory> flightSearchInputFactoryProvider,
      Provider<FlightSearchScopeManager> scopeManagerProvider,
      Provider<RecentFlightSearchStore> recentFlightSearchStoreProvider,
      Provider<HomeRecentFlightSearchStore> homeRecentFlightSearchStoreProvider,
      Provider<RecentFlightSearchFactory> recentFlightSearchFactoryProvider,
      Provider<HomeRecentFlightSearchFactory> homeRecentFlightSearchFactoryProvider,
      Provider<FlexibleDatesTripSegmentModelMapper> flexibleDatesTripSegmentModelMapperProvider,
      Provider<FlightSearchKfDetailsProvider> flightSearchKfDetailsProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.flightsServiceProvider = flightsServiceProvider;
    this.flexibleDatesRequestFactoryProvider = flexibleDatesRequestFactoryProvider;
    this.flightSearchResultProvider = flightSearchResultProvider;
    this.flightSearchInputFactoryProvider = flightSearchInputFactoryProvider;
    this.scopeManagerProvider = scopeManagerProvider;
    this.recentFlightSearchStoreProvider = recentFlightSearchStoreProvider;
    this.homeRecentFlightSearchStoreProvider = homeRecentFlightSearchStoreProvider;
    this.recentFlightSearchFactoryProvider = recentFlightSearchFactoryProvider;
    this.homeRecentFlightSearchFactoryProvider = homeRecentFlightSearchFactoryProvider;
    this.flexibleDatesTripSegmentModelMapperProvider = flexibleDatesTripSegmentModelMapperProvider;
    this.flightSearchKfDetailsProvider = flightSearchKfDetailsProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FlightSearchLoadingPresenter get() {
    // Delegates to the static provideInstance with the stored fields, so the instance path and the
    // static path share one construction routine; each call yields a distinct presenter.
    return provideInstance(
        flightsServiceProvider,
        flexibleDatesRequestFactoryProvider,
        flightSearchResultProvider,
        flightSearchInputFactoryProvider,
        scopeManagerProvider,
        recentFlightSearchStoreProvider,
        homeRecentFlightSearchStoreProvider,
        recentFlightSearchFactoryProvider,
        homeRecentFlightSearchFactoryProvider,
        flexibleDatesTripSegmentModelMapperProvider,
        flightSearchKfDetailsProvider,
        authenticationRepositoryProvider,
        compositeDisposableProvider);
  }

  public static FlightSearchLoadingPresenter provideInstance(
      Provider<FlightsService> flightsServiceProvider,
      Provider<FlexibleDatesRequestFactory> flexibleDatesRequestFactoryProvider,
      Provider<FlightSearchResultProvider> flightSearchResultProvider,
      Provider<FlightSearchInputFactory> flightSearchInputFactoryProvider,
      Provider<FlightSearchScopeManager> scopeManagerProvider,
      Provider<RecentFlightSearchStore> recentFlightSearchStoreProvider,
      Provider<HomeRecentFlightSearchStore> homeRecentFlightSearchStoreProvider,
      Provider<RecentFlightSearchFactory> recentFlightSearchFactoryProvider,
      Provider<HomeRecentFlightSearchFactory> homeRecentFlightSearchFactoryProvider,
      Provider<FlexibleDatesTripSegmentModelMapper> flexibleDatesTripSegmentModelMapperProvider,
      Provider<FlightSearchKfDetailsProvider> flightSearchKfDetailsProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Resolves every provider in argument order, from the flights service first to the composite
    // disposable last, so if one provider throws, the ones after it are never asked and no
    // presenter is made. Because the thirteen parameter types all differ, swapping two arguments
    // here fails to compile instead of miswiring the presenter.
    return new FlightSearchLoadingPresenter(
        flightsServiceProvider.get(),
        flexibleDatesRequestFactoryProvider.get(),
        flightSearchResultProvider.get(),
        flightSearchInputFactoryProvider.get(),
        scopeManagerProvider.get(),
        recentFlightSearchStoreProvider.get(),
        homeRecentFlightSearchStoreProvider.get(),
        recentFlightSearchFactoryProvider.get(),
        homeRecentFlightSearchFactoryProvider.get(),
        flexibleDatesTripSegmentModelMapperProvider.get(),
        flightSearchKfDetailsProvider.get(),
        authenticationRepositoryProvider.get(),
        compositeDisposableProvider.get());
  }

  public static FlightSearchLoadingPresenter_Factory create(
      Provider<FlightsService> flightsServiceProvider,
      Provider<FlexibleDatesRequestFactory> flexibleDatesRequestFactoryProvider,
      Provider<FlightSearchResultProvider> flightSearchResultProvider,
      Provider<FlightSearchInputFactory> flightSearchInputFactoryProvider,
      Provider<FlightSearchScopeManager> scopeManagerProvider,
      Provider<RecentFlightSearchStore> recentFlightSearchStoreProvider,
      Provider<HomeRecentFlightSearchStore> homeRecentFlightSearchStoreProvider,
      Provider<RecentFlightSearchFactory> recentFlightSearchFactoryProvider,
      Provider<HomeRecentFlightSearchFactory> homeRecentFlightSearchFactoryProvider,
      Provider<FlexibleDatesTripSegmentModelMapper> flexibleDatesTripSegmentModelMapperProvider,
      Provider<FlightSearchKfDetailsProvider> flightSearchKfDetailsProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Wraps the providers in a new factory without calling any of them, so creating a factory
    // costs only the allocation and cannot fail on a dependency; resolution waits until get.
    return new FlightSearchLoadingPresenter_Factory(
        flightsServiceProvider,
        flexibleDatesRequestFactoryProvider,
        flightSearchResultProvider,
        flightSearchInputFactoryProvider,
        scopeManagerProvider,
        recentFlightSearchStoreProvider,
        homeRecentFlightSearchStoreProvider,
        recentFlightSearchFactoryProvider,
        homeRecentFlightSearchFactoryProvider,
        flexibleDatesTripSegmentModelMapperProvider,
        flightSearchKfDetailsProvider,
        authenticationRepositoryProvider,
        compositeDisposableProvider);
  }

  public static FlightSearchLoadingPresenter newFlightSearchLoadingPresenter(
      FlightsService flightsService,
      FlexibleDatesRequestFactory flexibleDatesRequestFactory,
      FlightSearchResultProvider flightSearchResultProvider,
      FlightSearchInputFactory flightSearchInputFactory,
      FlightSearchScopeManager scopeManager,
      RecentFlightSearchStore recentFlightSearchStore,
      HomeRecentFlightSearchStore homeRecentFlightSearchStore,
      RecentFlightSearchFactory recentFlightSearchFactory,
      HomeRecentFlightSearchFactory homeRecentFlightSearchFactory,
      FlexibleDatesTripSegmentModelMapper flexibleDatesTripSegmentModelMapper,
      FlightSearchKfDetailsProvider flightSearchKfDetailsProvider,
      AuthenticationRepository authenticationRepository,
      CompositeDisposable compositeDisposable) {
    // Builds a presenter from dependencies that are already resolved, bypassing providers; no null
    // checks are made here, so whatever is passed, null included, reaches the presenter
    // constructor unchanged.
    return new FlightSearchLoadingPresenter(
        flightsService,
        flexibleDatesRequestFactory,
        flightSearchResultProvider,
        flightSearchInputFactory,
        scopeManager,
        recentFlightSearchStore,
        homeRecentFlightSearchStore,
        recentFlightSearchFactory,
        homeRecentFlightSearchFactory,
        flexibleDatesTripSegmentModelMapper,
        flightSearchKfDetailsProvider,
        authenticationRepository,
        compositeDisposable);
  }
}
