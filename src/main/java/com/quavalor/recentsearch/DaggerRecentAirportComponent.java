/*
 * Dagger component that builds a RecentAirportProvider from a RecentAirportModule. The builder
 * requires the module. initialize wraps the module's database factory in DoubleCheck, so one
 * RecentAirportDatabase is created and reused. The repository, RecentAirportFactory and provider
 * are built anew on each request, and the DAO is requested anew from the module.
 */
package com.quavalor.recentsearch;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecentAirportComponent implements RecentAirportComponent {
  private RecentAirportModule recentAirportModule;

  private Provider<RecentAirportDatabase> providesRecentSearchDatabaseProvider;

  private DaggerRecentAirportComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private AirportRecentDaoService getAirportRecentDaoService() {
    return RecentAirportModule_ProvidesRecentSearchDaoServiceFactory.proxyProvidesRecentSearchDaoService(recentAirportModule, providesRecentSearchDatabaseProvider.get());
  }

  private RecentAirportFactory getRecentAirportFactory() {
    return new RecentAirportFactory(new RecentAirportTimeProvider());
  }

  private RecentAirportRepository getRecentAirportRepository() {
    return new RecentAirportRepository(getAirportRecentDaoService(), getRecentAirportFactory());
  }

  private void initialize(final Builder builder) {
    this.recentAirportModule = builder.recentAirportModule;
    // DoubleCheck memoizes the first get, so every DAO request made by this component receives the
    // same database instance.
    this.providesRecentSearchDatabaseProvider = DoubleCheck.provider(RecentAirportModule_ProvidesRecentSearchDatabaseFactory.create(builder.recentAirportModule));
  }

  @Override
  public RecentAirportProvider recentAirportProvider() {
    // Each call yields a new provider, repository and factory over the same underlying database.
    return new RecentAirportProvider(getRecentAirportRepository());
  }

  public static final class Builder {
    private RecentAirportModule recentAirportModule;

    private Builder() {
    }

    public RecentAirportComponent build() {
      // build fails fast when the module was never set. The recentAirportModule setter rejects
      // null through checkNotNull.
      if (recentAirportModule == null) {
        throw new IllegalStateException(RecentAirportModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecentAirportComponent(this);
    }

    public Builder recentAirportModule(RecentAirportModule recentAirportModule) {
      this.recentAirportModule = Preconditions.checkNotNull(recentAirportModule);
      return this;
    }
  }
}
