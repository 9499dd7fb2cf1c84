/*
 * Builds KrisWorldFilter from a sort-data object and a month filter cache. Both come from unscoped
 * factories, so each get() pairs the new filter with its own newly built sort data and month
 * cache, unless the component shares them.
 */
package com.quavalor.krisworld.v2.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means unscoped, so every get() constructs a new KrisWorldFilter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldFilter_Factory implements Factory<KrisWorldFilter> {
  private final Provider<KrisWorldSortData> krisWorldSortDataProvider;

  private final Provider<KrisWorldMonthFilterCache> krisWorldMonthFilterCacheProvider;

  public KrisWorldFilter_Factory(Provider<KrisWorldSortData> krisWorldSortDataProvider,
      Provider<KrisWorldMonthFilterCache> krisWorldMonthFilterCacheProvider) {
    this.krisWorldSortDataProvider = krisWorldSortDataProvider;
    this.krisWorldMonthFilterCacheProvider = krisWorldMonthFilterCacheProvider;
  }

  @Override
  public KrisWorldFilter get() {
    // Resolves the sort data first, then the month cache, in constructor parameter order.
    return newInstance(krisWorldSortDataProvider.get(), krisWorldMonthFilterCacheProvider.get());
  }

  public static KrisWorldFilter_Factory create(
      Provider<KrisWorldSortData> krisWorldSortDataProvider,
      Provider<KrisWorldMonthFilterCache> krisWorldMonthFilterCacheProvider) {
    return new KrisWorldFilter_Factory(krisWorldSortDataProvider, krisWorldMonthFilterCacheProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static KrisWorldFilter newInstance(KrisWorldSortData krisWorldSortData,
      KrisWorldMonthFilterCache krisWorldMonthFilterCache) {
    return new KrisWorldFilter(krisWorldSortData, krisWorldMonthFilterCache);
  }
}
