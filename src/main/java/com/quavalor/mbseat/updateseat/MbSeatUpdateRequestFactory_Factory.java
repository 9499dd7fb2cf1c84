/*
 * Creates MbSeatUpdateRequestFactory objects whose only dependency is the MbSeatSessionCache. Each
 * get call fetches the cache from its provider and passes it to newInstance. TotalFareInputFactory
 * depends on the same cache type, so whether both receive one shared cache instance depends on how
 * that provider is scoped.
 */
package com.quavalor.mbseat.updateseat;

import com.quavalor.mbseat.seatselection.MbSeatSessionCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MbSeatUpdateRequestFactory_Factory implements Factory<MbSeatUpdateRequestFactory> {
  // Held unresolved, so the cache is looked up on every get call rather than once.
  private final Provider<MbSeatSessionCache> mbSeatSessionCacheProvider;

  public MbSeatUpdateRequestFactory_Factory(
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider) {
    this.mbSeatSessionCacheProvider = mbSeatSessionCacheProvider;
  }

  @Override
  public MbSeatUpdateRequestFactory get() {
    // A new request factory is built on every call, even when the cache provider returns the same
    // cache each time.
    return newInstance(mbSeatSessionCacheProvider.get());
  }

  public static MbSeatUpdateRequestFactory_Factory create(
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider) {
    return new MbSeatUpdateRequestFactory_Factory(mbSeatSessionCacheProvider);
  }

  public static MbSeatUpdateRequestFactory newInstance(MbSeatSessionCache mbSeatSessionCache) {
    return new MbSeatUpdateRequestFactory(mbSeatSessionCache);
  }
}
