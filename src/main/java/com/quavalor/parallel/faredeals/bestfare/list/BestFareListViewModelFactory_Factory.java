/*
 * Builds BestFareListViewModelFactory objects for Dagger from a DateFormatter provider and a
 * BestFareCacheSession provider. create stores both providers. get() reads one value from each on
 * every call and passes them through newInstance to the constructor, formatter first.
 */
package com.quavalor.parallel.faredeals.bestfare.list;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.parallel.faredeals.bestfare.provider.BestFareCacheSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BestFareListViewModelFactory_Factory implements Factory<BestFareListViewModelFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * The same BestFareCacheSession type is also injected into BestFareFilterViewModelProviderImpl.
   * Whether both receive one session object depends on how this provider is bound.
   */
  private final Provider<BestFareCacheSession> bestFareCacheSessionProvider;

  public BestFareListViewModelFactory_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<BestFareCacheSession> bestFareCacheSessionProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.bestFareCacheSessionProvider = bestFareCacheSessionProvider;
  }

  @Override
  public BestFareListViewModelFactory get() {
    return newInstance(dateFormatterProvider.get(), bestFareCacheSessionProvider.get());
  }

  public static BestFareListViewModelFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<BestFareCacheSession> bestFareCacheSessionProvider) {
    return new BestFareListViewModelFactory_Factory(dateFormatterProvider, bestFareCacheSessionProvider);
  }

  /**
   * Direct construction path for callers that already hold both values, bypassing the providers.
   */
  public static BestFareListViewModelFactory newInstance(DateFormatter dateFormatter,
      BestFareCacheSession bestFareCacheSession) {
    return new BestFareListViewModelFactory(dateFormatter, bestFareCacheSession);
  }
}
