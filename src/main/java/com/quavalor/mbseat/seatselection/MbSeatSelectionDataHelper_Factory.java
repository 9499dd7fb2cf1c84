/*
 * Supplies MbSeatSelectionDataHelper objects built from a session cache and a zone converter. get
 * asks each provider for a value and passes both to newInstance, which calls the constructor.
 * Nothing is stored between calls, so each get yields a new helper, even when the cache provider
 * returns a shared cache.
 */
package com.quavalor.mbseat.seatselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatSelectionDataHelper_Factory implements Factory<MbSeatSelectionDataHelper> {
  private final Provider<MbSeatSessionCache> mbSeatSessionCacheProvider;

  private final Provider<MbSeatZoneConverter> mbSeatZoneConverterProvider;

  public MbSeatSelectionDataHelper_Factory(
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider,
      Provider<MbSeatZoneConverter> mbSeatZoneConverterProvider) {
    this.mbSeatSessionCacheProvider = mbSeatSessionCacheProvider;
    this.mbSeatZoneConverterProvider = mbSeatZoneConverterProvider;
  }

  /**
   * The cache is fetched before the converter, and the helper receives whatever cache object that
   * provider returns.
   */
  @Override
  public MbSeatSelectionDataHelper get() {
    return newInstance(mbSeatSessionCacheProvider.get(), mbSeatZoneConverterProvider.get());
  }

  public static MbSeatSelectionDataHelper_Factory create(
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider,
      Provider<MbSeatZoneConverter> mbSeatZoneConverterProvider) {
    return new MbSeatSelectionDataHelper_Factory(mbSeatSessionCacheProvider, mbSeatZoneConverterProvider);
  }

  /**
   * Takes the two values directly, so a helper can be built with any cache and converter, without
   * providers.
   */
  public static MbSeatSelectionDataHelper newInstance(MbSeatSessionCache mbSeatSessionCache,
      MbSeatZoneConverter mbSeatZoneConverter) {
    return new MbSeatSelectionDataHelper(mbSeatSessionCache, mbSeatZoneConverter);
  }
}
