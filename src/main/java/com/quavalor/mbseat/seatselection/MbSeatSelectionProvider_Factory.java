/*
 * Creates MbSeatSelectionProvider objects from a MbSeatService and a MbSeatSelectionModelMapper.
 * get pulls one value from each provider and passes them to newInstance, which calls the
 * constructor, and create wraps the two providers in a new factory. No object is cached, so every
 * get builds a new provider.
 */
package com.quavalor.mbseat.seatselection;

import com.quavalor.msl.mbseat.MbSeatService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatSelectionProvider_Factory implements Factory<MbSeatSelectionProvider> {
  private final Provider<MbSeatService> mbSeatServiceProvider;

  /**
   * When this provider is MbSeatSelectionModelMapper_Factory, each get here also makes a new
   * mapper, since that factory stores none.
   */
  private final Provider<MbSeatSelectionModelMapper> mbSeatSelectionModelMapperProvider;

  public MbSeatSelectionProvider_Factory(Provider<MbSeatService> mbSeatServiceProvider,
      Provider<MbSeatSelectionModelMapper> mbSeatSelectionModelMapperProvider) {
    this.mbSeatServiceProvider = mbSeatServiceProvider;
    this.mbSeatSelectionModelMapperProvider = mbSeatSelectionModelMapperProvider;
  }

  @Override
  public MbSeatSelectionProvider get() {
    return newInstance(mbSeatServiceProvider.get(), mbSeatSelectionModelMapperProvider.get());
  }

  public static MbSeatSelectionProvider_Factory create(Provider<MbSeatService> mbSeatServiceProvider,
      Provider<MbSeatSelectionModelMapper> mbSeatSelectionModelMapperProvider) {
    return new MbSeatSelectionProvider_Factory(mbSeatServiceProvider, mbSeatSelectionModelMapperProvider);
  }

  /**
   * Takes the service and mapper directly, so the provider can be built without going through any
   * Provider.
   */
  public static MbSeatSelectionProvider newInstance(MbSeatService mbSeatService,
      MbSeatSelectionModelMapper mbSeatSelectionModelMapper) {
    return new MbSeatSelectionProvider(mbSeatService, mbSeatSelectionModelMapper);
  }
}
