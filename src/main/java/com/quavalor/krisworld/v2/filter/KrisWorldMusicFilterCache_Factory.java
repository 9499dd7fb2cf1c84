/*
 * Builds KrisWorldMusicFilterCache from sort data and a month filter cache. This is the same shape
 * as the TV cache, with no selection caches. The factory is unscoped, and so are its two
 * dependencies, so every get() builds a new music cache with its own sort data and month cache.
 */
package com.quavalor.krisworld.v2.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata, so a new music cache is built on each get() unless a component caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldMusicFilterCache_Factory implements Factory<KrisWorldMusicFilterCache> {
  private final Provider<KrisWorldSortData> krisWorldSortDataProvider;

  private final Provider<KrisWorldMonthFilterCache> krisWorldMonthFilterCacheProvider;

  public KrisWorldMusicFilterCache_Factory(Provider<KrisWorldSortData> krisWorldSortDataProvider,
      Provider<KrisWorldMonthFilterCache> krisWorldMonthFilterCacheProvider) {
    this.krisWorldSortDataProvider = krisWorldSortDataProvider;
    this.krisWorldMonthFilterCacheProvider = krisWorldMonthFilterCacheProvider;
  }

  @Override
  public KrisWorldMusicFilterCache get() {
    // Sort data is resolved before the month cache, in constructor order.
    return newInstance(krisWorldSortDataProvider.get(), krisWorldMonthFilterCacheProvider.get());
  }

  public static KrisWorldMusicFilterCache_Factory create(
      Provider<KrisWorldSortData> krisWorldSortDataProvider,
      Provider<KrisWorldMonthFilterCache> krisWorldMonthFilterCacheProvider) {
    return new KrisWorldMusicFilterCache_Factory(krisWorldSortDataProvider, krisWorldMonthFilterCacheProvider);
  }

  /**
   * Direct construction path, taking already built dependencies without any provider lookup.
   */
  public static KrisWorldMusicFilterCache newInstance(KrisWorldSortData krisWorldSortData,
      KrisWorldMonthFilterCache krisWorldMonthFilterCache) {
    return new KrisWorldMusicFilterCache(krisWorldSortData, krisWorldMonthFilterCache);
  }
}
