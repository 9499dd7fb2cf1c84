/*
 * Creates BestFareListFilterProvider objects, each given a BestFareCacheSession taken from the
 * injected provider at request time. The constructor only stores that provider; nothing is
 * resolved until get, which forwards to newInstance.
 */
package com.quavalor.parallel.faredeals.bestfare.listfilter;

import com.quavalor.parallel.faredeals.bestfare.provider.BestFareCacheSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestFareListFilterProvider_Factory implements Factory<BestFareListFilterProvider> {
  private final Provider<BestFareCacheSession> bestFareCacheSessionProvider;

  public BestFareListFilterProvider_Factory(
      Provider<BestFareCacheSession> bestFareCacheSessionProvider) {
    this.bestFareCacheSessionProvider = bestFareCacheSessionProvider;
  }

  @Override
  public BestFareListFilterProvider get() {
    // The session is fetched here rather than in the constructor. A scoped binding can therefore
    // yield the same session across calls, while an unscoped one yields a new session each time.
    return newInstance(bestFareCacheSessionProvider.get());
  }

  public static BestFareListFilterProvider_Factory create(
      Provider<BestFareCacheSession> bestFareCacheSessionProvider) {
    return new BestFareListFilterProvider_Factory(bestFareCacheSessionProvider);
  }

  public static BestFareListFilterProvider newInstance(BestFareCacheSession bestFareCacheSession) {
    return new BestFareListFilterProvider(bestFareCacheSession);
  }
}
