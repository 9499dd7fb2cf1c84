/*
 * Builds KrisWorldMovieFilterCache from five dependencies: audio, genre and subtitle selection
 * caches, sort data and a month filter cache. The three selection caches share one type,
 * KrisWorldSelectedFilterCache, and only argument position tells them apart. Its factory is
 * unscoped, so each get() yields three separate selection-cache objects. A selection in one, such
 * as genres, therefore does not appear in the audio or subtitle cache.
 */
package com.quavalor.krisworld.v2.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldMovieFilterCache_Factory implements Factory<KrisWorldMovieFilterCache> {
  /**
   * The audio, genre and subtitle providers all have the same type. Swapping any two still
   * compiles, but routes one filter's state into another's slot.
   */
  private final Provider<KrisWorldSelectedFilterCache> audioFilterDataProvider;

  private final Provider<KrisWorldSelectedFilterCache> genresFilterDataProvider;

  private final Provider<KrisWorldSelectedFilterCache> subtitleFilterDataProvider;

  /**
   * Unscoped, so this movie cache's sort data is separate from the one the music or TV cache
   * receives.
   */
  private final Provider<KrisWorldSortData> krisWorldSortDataProvider;

  private final Provider<KrisWorldMonthFilterCache> krisWorldMonthFilterCacheProvider;

  public KrisWorldMovieFilterCache_Factory(
      Provider<KrisWorldSelectedFilterCache> audioFilterDataProvider,
      Provider<KrisWorldSelectedFilterCache> genresFilterDataProvider,
      Provider<KrisWorldSelectedFilterCache> subtitleFilterDataProvider,
      Provider<KrisWorldSortData> krisWorldSortDataProvider,
      Provider<KrisWorldMonthFilterCache> krisWorldMonthFilterCacheProvider) {
    this.audioFilterDataProvider = audioFilterDataProvider;
    this.genresFilterDataProvider = genresFilterDataProvider;
    this.subtitleFilterDataProvider = subtitleFilterDataProvider;
    this.krisWorldSortDataProvider = krisWorldSortDataProvider;
    this.krisWorldMonthFilterCacheProvider = krisWorldMonthFilterCacheProvider;
  }

  @Override
  public KrisWorldMovieFilterCache get() {
    // Each provider is called once, left to right, and the results are passed in the same order as
    // the constructor parameters: audio, genres, subtitle, sort, month.
    return newInstance(audioFilterDataProvider.get(), genresFilterDataProvider.get(), subtitleFilterDataProvider.get(), krisWorldSortDataProvider.get(), krisWorldMonthFilterCacheProvider.get());
  }

  public static KrisWorldMovieFilterCache_Factory create(
      Provider<KrisWorldSelectedFilterCache> audioFilterDataProvider,
      Provider<KrisWorldSelectedFilterCache> genresFilterDataProvider,
      Provider<KrisWorldSelectedFilterCache> subtitleFilterDataProvider,
      Provider<KrisWorldSortData> krisWorldSortDataProvider,
      Provider<KrisWorldMonthFilterCache> krisWorldMonthFilterCacheProvider) {
    return new KrisWorldMovieFilterCache_Factory(audioFilterDataProvider, genresFilterDataProvider, subtitleFilterDataProvider, krisWorldSortDataProvider, krisWorldMonthFilterCacheProvider);
  }

  /**
   * Callers building the cache by hand must keep the audio, genres, subtitle order, because the
   * compiler cannot catch a mix-up between the three same-typed parameters.
   */
  public static KrisWorldMovieFilterCache newInstance(
      KrisWorldSelectedFilterCache audioFilterData,
      KrisWorldSelectedFilterCache genresFilterData,
      KrisWorldSelectedFilterCache subtitleFilterData, KrisWorldSortData krisWorldSortData,
      KrisWorldMonthFilterCache krisWorldMonthFilterCache) {
    return new KrisWorldMovieFilterCache(audioFilterData, genresFilterData, subtitleFilterData, krisWorldSortData, krisWorldMonthFilterCache);
  }
}
