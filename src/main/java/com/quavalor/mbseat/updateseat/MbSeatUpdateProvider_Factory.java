/*
 * Assembles an MbSeatUpdateProvider from five collaborators: the mbseat service, a request
 * factory, a model mapper, a response validator and a generic-failure model mapper. One
 * javax.inject Provider is kept per collaborator. get resolves all five and passes them to
 * newInstance, which calls the MbSeatUpdateProvider constructor. The sibling factories in this
 * package implement Factory for the request factory, model mapper, response validator and failure
 * mapper types, so they can serve as four of these providers. The request factory in turn needs
 * the seat session cache.
 */
package com.quavalor.mbseat.updateseat;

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
public final class MbSeatUpdateProvider_Factory implements Factory<MbSeatUpdateProvider> {
  // Storing providers instead of values defers each dependency until get runs, not when the
  // factory is wired.
  private final Provider<MbSeatService> mbSeatServiceProvider;

  private final Provider<MbSeatUpdateRequestFactory> mbSeatUpdateRequestFactoryProvider;

  private final Provider<MbSeatUpdateModelMapper> mbSeatUpdateModelMapperProvider;

  private final Provider<MbSeatUpdateResponseValidator> mbSeatUpdateResponseValidatorProvider;

  private final Provider<MbSeatUpdateGenericFailureModelMapper> mbSeatUpdateGenericFailureModelMapperProvider;

  public MbSeatUpdateProvider_Factory(Provider<MbSeatService> mbSeatServiceProvider,
      Provider<MbSeatUpdateRequestFactory> mbSeatUpdateRequestFactoryProvider,
      Provider<MbSeatUpdateModelMapper> mbSeatUpdateModelMapperProvider,
      Provider<MbSeatUpdateResponseValidator> mbSeatUpdateResponseValidatorProvider,
      Provider<MbSeatUpdateGenericFailureModelMapper> mbSeatUpdateGenericFailureModelMapperProvider) {
    this.mbSeatServiceProvider = mbSeatServiceProvider;
    this.mbSeatUpdateRequestFactoryProvider = mbSeatUpdateRequestFactoryProvider;
    this.mbSeatUpdateModelMapperProvider = mbSeatUpdateModelMapperProvider;
    this.mbSeatUpdateResponseValidatorProvider = mbSeatUpdateResponseValidatorProvider;
    this.mbSeatUpdateGenericFailureModelMapperProvider = mbSeatUpdateGenericFailureModelMapperProvider;
  }

  @Override
  public MbSeatUpdateProvider get() {
    // Resolves the five providers left to right on every call and returns a new
    // MbSeatUpdateProvider each time; nothing is cached between calls.
    return newInstance(mbSeatServiceProvider.get(), mbSeatUpdateRequestFactoryProvider.get(), mbSeatUpdateModelMapperProvider.get(), mbSeatUpdateResponseValidatorProvider.get(), mbSeatUpdateGenericFailureModelMapperProvider.get());
  }

  // Same result as the public constructor: the five providers are wrapped but not resolved.
  public static MbSeatUpdateProvider_Factory create(
      Provider<MbSeatService> mbSeatServiceProvider,
      Provider<MbSeatUpdateRequestFactory> mbSeatUpdateRequestFactoryProvider,
      Provider<MbSeatUpdateModelMapper> mbSeatUpdateModelMapperProvider,
      Provider<MbSeatUpdateResponseValidator> mbSeatUpdateResponseValidatorProvider,
      Provider<MbSeatUpdateGenericFailureModelMapper> mbSeatUpdateGenericFailureModelMapperProvider) {
    return new MbSeatUpdateProvider_Factory(mbSeatServiceProvider, mbSeatUpdateRequestFactoryProvider, mbSeatUpdateModelMapperProvider, mbSeatUpdateResponseValidatorProvider, mbSeatUpdateGenericFailureModelMapperProvider);
  }

  // Lets a caller that already holds all five dependencies build an MbSeatUpdateProvider without
  // going through providers, for example in a test.
  public static MbSeatUpdateProvider newInstance(MbSeatService mbSeatService,
      MbSeatUpdateRequestFactory mbSeatUpdateRequestFactory,
      MbSeatUpdateModelMapper mbSeatUpdateModelMapper,
      MbSeatUpdateResponseValidator mbSeatUpdateResponseValidator,
      MbSeatUpdateGenericFailureModelMapper mbSeatUpdateGenericFailureModelMapper) {
    return new MbSeatUpdateProvider(mbSeatService, mbSeatUpdateRequestFactory, mbSeatUpdateModelMapper, mbSeatUpdateResponseValidator, mbSeatUpdateGenericFailureModelMapper);
  }
}
