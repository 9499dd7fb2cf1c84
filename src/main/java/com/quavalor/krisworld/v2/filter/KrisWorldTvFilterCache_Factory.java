/*
 * Builds KrisWorldTvFilterCache from sort data and a month filter cache, the same inputs the music
 * cache takes. Every part is unscoped, so each get() produces a TV cache with its own new sort
 * data and month cache. Its state is therefore separate from the music and movie caches that
 * KrisWorldFilterProvider builds in the same call.
 */
package com.quavalor.krisworld.v2.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata, so a new TV cache is built on each get() unless a component caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldTvFilterCache_Factory implements Factory<KrisWorldTvFilterCache> {
  private final Provider<KrisWorldSortData> krisWorldSortDataProvider;

  private final Provider<KrisWorldMonthFilterCache> krisWorldMonthFilterCacheProvider;

  public KrisWorldTvFilterCache_Factory(Provider<KrisWorldSortData> krisWorldSortDataProvider,
      Provider<KrisWorldMonthFilterCache> krisWorldMonthFilterCacheProvider) {
    this.krisWorldSortDataProvider = krisWorldSortDataProvider;
    this.krisWorldMonthFilterCacheProvider = krisWorldMonthFilterCacheProvider;
  }

  @Override
  public KrisWorldTvFilterCache get() {
    // Resolves sort data, then the month cache, matching the constructor's parameter order.
    return newInstance(krisWorldSortDataProvider.get(), krisWorldMonthFilterCacheProvider.get());
  }

  public static KrisWorldTvFilterCache_Factory create(
      Provider<KrisWorldSortData> krisWorldSortDataProvider,
      Provider<KrisWorldMonthFilterCache> krisWorldMonthFilterCacheProvider) {
    return new KrisWorldTvFilterCache_Factory(krisWorldSortDataProvider, krisWorldMonthFilterCacheProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static KrisWorldTvFilterCache newInstance(KrisWorldSortData krisWorldSortData,
      KrisWorldMonthFilterCache krisWorldMonthFilterCache) {
    return new KrisWorldTvFilterCache(krisWorldSortData, krisWorldMonthFilterCache);
  }
}
