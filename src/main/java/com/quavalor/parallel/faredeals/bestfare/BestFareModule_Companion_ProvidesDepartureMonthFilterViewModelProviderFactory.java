/*
 * Supplies the BestFareFilterViewModelProvider by combining a DepartureMonthFilterViewModelFactory
 * with the BestFareCacheSession in BestFareModule.Companion. The two Provider fields are read only
 * inside get(), so neither dependency is obtained until this value is first requested. The static
 * method runs the same module call with objects already in hand.
 */
package com.quavalor.parallel.faredeals.bestfare;

import com.quavalor.parallel.faredeals.bestfare.filter.BestFareFilterViewModelProvider;
import com.quavalor.parallel.faredeals.bestfare.filter.DepartureMonthFilterViewModelFactory;
import com.quavalor.parallel.faredeals.bestfare.provider.BestFareCacheSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton mark records the scope only. Any caching of the result lies with whatever wraps
 * this factory, since get() below runs the module method on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BestFareModule_Companion_ProvidesDepartureMonthFilterViewModelProviderFactory implements Factory<BestFareFilterViewModelProvider> {
  private final Provider<DepartureMonthFilterViewModelFactory> factoryProvider;

  private final Provider<BestFareCacheSession> cacheSessionProvider;

  public BestFareModule_Companion_ProvidesDepartureMonthFilterViewModelProviderFactory(
      Provider<DepartureMonthFilterViewModelFactory> factoryProvider,
      Provider<BestFareCacheSession> cacheSessionProvider) {
    this.factoryProvider = factoryProvider;
    this.cacheSessionProvider = cacheSessionProvider;
  }

  @Override
  public BestFareFilterViewModelProvider get() {
    // The factory is resolved before the cache session.
    return providesDepartureMonthFilterViewModelProvider(factoryProvider.get(), cacheSessionProvider.get());
  }

  public static BestFareModule_Companion_ProvidesDepartureMonthFilterViewModelProviderFactory create(
      Provider<DepartureMonthFilterViewModelFactory> factoryProvider,
      Provider<BestFareCacheSession> cacheSessionProvider) {
    return new BestFareModule_Companion_ProvidesDepartureMonthFilterViewModelProviderFactory(factoryProvider, cacheSessionProvider);
  }

  public static BestFareFilterViewModelProvider providesDepartureMonthFilterViewModelProvider(
      DepartureMonthFilterViewModelFactory factory, BestFareCacheSession cacheSession) {
    // A null from the module method throws here rather than being passed on.
    return Preconditions.checkNotNullFromProvides(BestFareModule.Companion.providesDepartureMonthFilterViewModelProvider(factory, cacheSession));
  }
}
