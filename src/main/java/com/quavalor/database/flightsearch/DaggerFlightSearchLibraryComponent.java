/*
 * Dagger builds the flight search library's object graph in this component from one
 * FlightSearchLibraryModule. The Builder takes the module and build checks that it is set. The
 * constructor then wires the providers in initialize. The database and both repositories are held
 * once per component through DoubleCheck, while each DAO service provider asks the module anew.
 * The two public methods hand out providers built on top of the cached repositories.
 */
package com.quavalor.database.flightsearch;

import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchDaoService;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchRepository;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentSearchProvider;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentSearchProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFlightSearchLibraryComponent implements FlightSearchLibraryComponent {
  private Provider<FlightSearchDatabase> providesFlightSearchDatabaseProvider;

  private Provider<RecentFlightSearchDaoService> providesRecentFlightSearchDaoServiceProvider;

  private Provider<RecentFlightSearchRepository> providesRecentFlightSearchRepositoryProvider;

  private Provider<HomeRecentFlightSearchDaoService> providesHomeRecentFlightSearchDaoServiceProvider;

  private Provider<HomeRecentFlightSearchRepository> providesHomeRecentFlightSearchRepositoryProvider;

  private DaggerFlightSearchLibraryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps a single database per component. Both DAO service factories read this same
    // provider, so they work on one database.
    this.providesFlightSearchDatabaseProvider = DoubleCheck.provider(
        FlightSearchLibraryModule_ProvidesFlightSearchDatabaseFactory.create(builder.flightSearchLibraryModule));
    // This provider is not wrapped in DoubleCheck, so each get asks the module again. Its only
    // reader is the cached repository below, which calls it once when that repository is first
    // built.
    this.providesRecentFlightSearchDaoServiceProvider =
        FlightSearchLibraryModule_ProvidesRecentFlightSearchDaoServiceFactory.create(
            builder.flightSearchLibraryModule, providesFlightSearchDatabaseProvider);
    // The repository is cached: the first get builds it from a DAO service, and later gets return
    // that same object.
    this.providesRecentFlightSearchRepositoryProvider = DoubleCheck.provider(
        FlightSearchLibraryModule_ProvidesRecentFlightSearchRepositoryFactory.create(
            builder.flightSearchLibraryModule, providesRecentFlightSearchDaoServiceProvider));
    this.providesHomeRecentFlightSearchDaoServiceProvider =
        FlightSearchLibraryModule_ProvidesHomeRecentFlightSearchDaoServiceFactory.create(
            builder.flightSearchLibraryModule, providesFlightSearchDatabaseProvider);
    this.providesHomeRecentFlightSearchRepositoryProvider = DoubleCheck.provider(
        FlightSearchLibraryModule_ProvidesHomeRecentFlightSearchRepositoryFactory.create(
            builder.flightSearchLibraryModule, providesHomeRecentFlightSearchDaoServiceProvider));
  }

  @Override
  public RecentFlightSearchProvider recentFlightSearchProvider() {
    // Each call builds a new RecentFlightSearchProvider, but all of them share the one cached
    // repository.
    return RecentFlightSearchProvider_Factory.newRecentFlightSearchProvider(
        providesRecentFlightSearchRepositoryProvider.get());
  }

  @Override
  public HomeRecentSearchProvider homeRecentSearchProvider() {
    // Each call creates a fresh factory around the cached repository provider and takes one
    // instance from it.
    return HomeRecentSearchProvider_Factory.create(providesHomeRecentFlightSearchRepositoryProvider).get();
  }

  public static final class Builder {
    private FlightSearchLibraryModule flightSearchLibraryModule;

    private Builder() {}

    public Builder flightSearchLibraryModule(FlightSearchLibraryModule flightSearchLibraryModule) {
      // A null module fails here at once, rather than later in build.
      this.flightSearchLibraryModule = Preconditions.checkNotNull(flightSearchLibraryModule);
      return this;
    }

    public FlightSearchLibraryComponent build() {
      // Calling build without setting the module throws IllegalStateException naming the module
      // class, because the module has no default.
      if (flightSearchLibraryModule == null) {
        throw new IllegalStateException(FlightSearchLibraryModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightSearchLibraryComponent(this);
    }
  }
}
