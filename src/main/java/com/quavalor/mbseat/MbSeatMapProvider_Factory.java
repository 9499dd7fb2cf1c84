/*
 * Supplies MbSeatMapProvider to Dagger from five dependencies: the seat service, a request
 * factory, the seat map mapper, a session cache and a selection data helper. Each get() resolves
 * all five providers in that order, and newInstance hands them to the constructor.
 * MbSeatMapMapper, one of these dependencies, itself takes a zone converter, a map helper and a
 * selection data helper, as its factory in this package shows.
 */
package com.quavalor.mbseat;

import com.quavalor.mbseat.seatselection.MbSeatSelectionDataHelper;
import com.quavalor.mbseat.seatselection.MbSeatSessionCache;
import com.quavalor.msl.mbseat.MbSeatService;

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
public final class MbSeatMapProvider_Factory implements Factory<MbSeatMapProvider> {
  private final Provider<MbSeatService> mbSeatServiceProvider;

  private final Provider<MbSeatMapRequestFactory> mbSeatMapRequestFactoryProvider;

  private final Provider<MbSeatMapMapper> mbSeatMapModelMapperProvider;

  private final Provider<MbSeatSessionCache> mbSeatSessionCacheProvider;

  // The selection data helper is requested here and also by MbSeatMapMapper. Whether both receive
  // the same object depends on that binding's scope, not on this factory.
  private final Provider<MbSeatSelectionDataHelper> mbSeatSelectionDataHelperProvider;

  public MbSeatMapProvider_Factory(Provider<MbSeatService> mbSeatServiceProvider,
      Provider<MbSeatMapRequestFactory> mbSeatMapRequestFactoryProvider,
      Provider<MbSeatMapMapper> mbSeatMapModelMapperProvider,
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider,
      Provider<MbSeatSelectionDataHelper> mbSeatSelectionDataHelperProvider) {
    this.mbSeatServiceProvider = mbSeatServiceProvider;
    this.mbSeatMapRequestFactoryProvider = mbSeatMapRequestFactoryProvider;
    this.mbSeatMapModelMapperProvider = mbSeatMapModelMapperProvider;
    this.mbSeatSessionCacheProvider = mbSeatSessionCacheProvider;
    this.mbSeatSelectionDataHelperProvider = mbSeatSelectionDataHelperProvider;
  }

  @Override
  public MbSeatMapProvider get() {
    // Builds a new provider on every call. Providers are resolved left to right, so the service is
    // obtained before the request factory, mapper, cache and helper.
    return newInstance(mbSeatServiceProvider.get(), mbSeatMapRequestFactoryProvider.get(), mbSeatMapModelMapperProvider.get(), mbSeatSessionCacheProvider.get(), mbSeatSelectionDataHelperProvider.get());
  }

  public static MbSeatMapProvider_Factory create(Provider<MbSeatService> mbSeatServiceProvider,
      Provider<MbSeatMapRequestFactory> mbSeatMapRequestFactoryProvider,
      Provider<MbSeatMapMapper> mbSeatMapModelMapperProvider,
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider,
      Provider<MbSeatSelectionDataHelper> mbSeatSelectionDataHelperProvider) {
    return new MbSeatMapProvider_Factory(mbSeatServiceProvider, mbSeatMapRequestFactoryProvider, mbSeatMapModelMapperProvider, mbSeatSessionCacheProvider, mbSeatSelectionDataHelperProvider);
  }

  // Arguments are passed through by position and unchecked, so a null argument reaches the
  // MbSeatMapProvider constructor unchanged.
  public static MbSeatMapProvider newInstance(MbSeatService mbSeatService,
      MbSeatMapRequestFactory mbSeatMapRequestFactory, MbSeatMapMapper mbSeatMapModelMapper,
      MbSeatSessionCache mbSeatSessionCache, MbSeatSelectionDataHelper mbSeatSelectionDataHelper) {
    return new MbSeatMapProvider(mbSeatService, mbSeatMapRequestFactory, mbSeatMapModelMapper, mbSeatSessionCache, mbSeatSelectionDataHelper);
  }
}
