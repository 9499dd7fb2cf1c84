/*
 * Builds RecentAirportListProvider objects around a RecentAirportStore, which get obtains from its
 * Provider on each call and hands to newInstance. The static newInstance lets a caller that
 * already holds a store build the object directly, bypassing the Provider.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.recentsearch.RecentAirportStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentAirportListProvider_Factory implements Factory<RecentAirportListProvider> {
  private final Provider<RecentAirportStore> recentAirportStoreProvider;

  public RecentAirportListProvider_Factory(
      Provider<RecentAirportStore> recentAirportStoreProvider) {
    this.recentAirportStoreProvider = recentAirportStoreProvider;
  }

  @Override
  public RecentAirportListProvider get() {
    // No caching: two get calls give two RecentAirportListProvider objects, each with whatever
    // store the Provider returns at that time.
    return newInstance(recentAirportStoreProvider.get());
  }

  public static RecentAirportListProvider_Factory create(
      Provider<RecentAirportStore> recentAirportStoreProvider) {
    return new RecentAirportListProvider_Factory(recentAirportStoreProvider);
  }

  public static RecentAirportListProvider newInstance(RecentAirportStore recentAirportStore) {
    return new RecentAirportListProvider(recentAirportStore);
  }
}
