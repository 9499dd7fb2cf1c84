/*
 * Builds BestFareProvider objects from a FareDealsService and a BestFareCacheSession. The list
 * filter provider also receives a BestFareCacheSession, so if that binding is scoped, both objects
 * see the same session. Providers are stored at construction and resolved on each get call, then
 * passed to newInstance, which calls the constructor.
 */
package com.quavalor.parallel.faredeals.bestfare.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import fareservice.FareDealsService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestFareProvider_Factory implements Factory<BestFareProvider> {
  private final Provider<FareDealsService> fareDealsServiceProvider;

  private final Provider<BestFareCacheSession> bestFareCacheSessionProvider;

  public BestFareProvider_Factory(Provider<FareDealsService> fareDealsServiceProvider,
      Provider<BestFareCacheSession> bestFareCacheSessionProvider) {
    this.fareDealsServiceProvider = fareDealsServiceProvider;
    this.bestFareCacheSessionProvider = bestFareCacheSessionProvider;
  }

  @Override
  public BestFareProvider get() {
    // The service comes first, then the cache session, matching the constructor parameter order in
    // newInstance.
    return newInstance(fareDealsServiceProvider.get(), bestFareCacheSessionProvider.get());
  }

  public static BestFareProvider_Factory create(
      Provider<FareDealsService> fareDealsServiceProvider,
      Provider<BestFareCacheSession> bestFareCacheSessionProvider) {
    return new BestFareProvider_Factory(fareDealsServiceProvider, bestFareCacheSessionProvider);
  }

  public static BestFareProvider newInstance(FareDealsService fareDealsService,
      BestFareCacheSession bestFareCacheSession) {
    return new BestFareProvider(fareDealsService, bestFareCacheSession);
  }
}
