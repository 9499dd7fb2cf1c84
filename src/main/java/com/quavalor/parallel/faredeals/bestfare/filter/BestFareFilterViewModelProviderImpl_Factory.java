/*
 * Builds BestFareFilterViewModelProviderImpl objects for Dagger from two injected providers: one
 * yields a DepartureMonthFilterViewModelFactory and the other a BestFareCacheSession. create wraps
 * the two providers in a factory. Each later get() pulls one value from each provider and hands
 * both to newInstance, which calls the constructor in the same argument order.
 */
package com.quavalor.parallel.faredeals.bestfare.filter;

import com.quavalor.parallel.faredeals.bestfare.provider.BestFareCacheSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BestFareFilterViewModelProviderImpl_Factory implements Factory<BestFareFilterViewModelProviderImpl> {
  private final Provider<DepartureMonthFilterViewModelFactory> departureMonthSelectorViewModelFactoryProvider;

  private final Provider<BestFareCacheSession> bestFareCacheSessionProvider;

  public BestFareFilterViewModelProviderImpl_Factory(
      Provider<DepartureMonthFilterViewModelFactory> departureMonthSelectorViewModelFactoryProvider,
      Provider<BestFareCacheSession> bestFareCacheSessionProvider) {
    this.departureMonthSelectorViewModelFactoryProvider = departureMonthSelectorViewModelFactoryProvider;
    this.bestFareCacheSessionProvider = bestFareCacheSessionProvider;
  }

  /**
   * Each call constructs a new object. Whether the two arguments are shared across calls is
   * decided by the providers, not here.
   */
  @Override
  public BestFareFilterViewModelProviderImpl get() {
    return newInstance(departureMonthSelectorViewModelFactoryProvider.get(), bestFareCacheSessionProvider.get());
  }

  public static BestFareFilterViewModelProviderImpl_Factory create(
      Provider<DepartureMonthFilterViewModelFactory> departureMonthSelectorViewModelFactoryProvider,
      Provider<BestFareCacheSession> bestFareCacheSessionProvider) {
    return new BestFareFilterViewModelProviderImpl_Factory(departureMonthSelectorViewModelFactoryProvider, bestFareCacheSessionProvider);
  }

  /**
   * Static entry that skips the providers, so a caller already holding both values can build the
   * object directly; the argument order matches the constructor.
   */
  public static BestFareFilterViewModelProviderImpl newInstance(
      DepartureMonthFilterViewModelFactory departureMonthSelectorViewModelFactory,
      BestFareCacheSession bestFareCacheSession) {
    return new BestFareFilterViewModelProviderImpl(departureMonthSelectorViewModelFactory, bestFareCacheSession);
  }
}
