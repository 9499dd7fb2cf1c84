/*
 * Builds KrisWorldFilterProvider from the movie, music and TV filter caches. The singleton scope
 * metadata lets a component wrap this factory so that one provider is shared. The three cache
 * factories are unscoped, though, so each get() here builds fresh caches. For example, one call
 * creates three KrisWorldSortData and three KrisWorldMonthFilterCache objects, one each for the
 * movie, music and TV caches, plus three KrisWorldSelectedFilterCache objects inside the movie
 * cache.
 */
package com.quavalor.krisworld.v2.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata names javax.inject.Singleton; a component applies the caching, and this factory
 * does not.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldFilterProvider_Factory implements Factory<KrisWorldFilterProvider> {
  /**
   * Despite its name, this supplies the movie filter cache, which becomes the first constructor
   * argument.
   */
  private final Provider<KrisWorldMovieFilterCache> krisWorldSelectedFilterCacheProvider;

  private final Provider<KrisWorldMusicFilterCache> krisWorldMusicFilterCacheProvider;

  private final Provider<KrisWorldTvFilterCache> krisWorldTvFilterCacheProvider;

  public KrisWorldFilterProvider_Factory(
      Provider<KrisWorldMovieFilterCache> krisWorldSelectedFilterCacheProvider,
      Provider<KrisWorldMusicFilterCache> krisWorldMusicFilterCacheProvider,
      Provider<KrisWorldTvFilterCache> krisWorldTvFilterCacheProvider) {
    this.krisWorldSelectedFilterCacheProvider = krisWorldSelectedFilterCacheProvider;
    this.krisWorldMusicFilterCacheProvider = krisWorldMusicFilterCacheProvider;
    this.krisWorldTvFilterCacheProvider = krisWorldTvFilterCacheProvider;
  }

  @Override
  public KrisWorldFilterProvider get() {
    // Providers are asked in movie, music, TV order, matching the constructor's parameter order.
    return newInstance(krisWorldSelectedFilterCacheProvider.get(), krisWorldMusicFilterCacheProvider.get(), krisWorldTvFilterCacheProvider.get());
  }

  public static KrisWorldFilterProvider_Factory create(
      Provider<KrisWorldMovieFilterCache> krisWorldSelectedFilterCacheProvider,
      Provider<KrisWorldMusicFilterCache> krisWorldMusicFilterCacheProvider,
      Provider<KrisWorldTvFilterCache> krisWorldTvFilterCacheProvider) {
    return new KrisWorldFilterProvider_Factory(krisWorldSelectedFilterCacheProvider, krisWorldMusicFilterCacheProvider, krisWorldTvFilterCacheProvider);
  }

  /**
   * Builds the provider straight from given caches with no injection, which is handy where the
   * caches already exist.
   */
  public static KrisWorldFilterProvider newInstance(
      KrisWorldMovieFilterCache krisWorldSelectedFilterCache,
      KrisWorldMusicFilterCache krisWorldMusicFilterCache,
      KrisWorldTvFilterCache krisWorldTvFilterCache) {
    return new KrisWorldFilterProvider(krisWorldSelectedFilterCache, krisWorldMusicFilterCache, krisWorldTvFilterCache);
  }
}
