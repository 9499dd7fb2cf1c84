/*
 * Makes FfpValidationProvider objects from two Providers, one for FfpValidationService and one for
 * FfpValidationRequestFactory. Each get call pulls a value from both providers and passes them to
 * the constructor, so whether the dependencies are shared depends on those providers, not on this
 * class. newInstance lets callers that already hold both dependencies skip the providers.
 */
package com.quavalor.msl.ffpvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FfpValidationProvider_Factory implements Factory<FfpValidationProvider> {
  private final Provider<FfpValidationService> ffpValidationServiceProvider;

  private final Provider<FfpValidationRequestFactory> ffpValidationRequestFactoryProvider;

  public FfpValidationProvider_Factory(
      Provider<FfpValidationService> ffpValidationServiceProvider,
      Provider<FfpValidationRequestFactory> ffpValidationRequestFactoryProvider) {
    this.ffpValidationServiceProvider = ffpValidationServiceProvider;
    this.ffpValidationRequestFactoryProvider = ffpValidationRequestFactoryProvider;
  }

  @Override
  public FfpValidationProvider get() {
    // The service provider is asked first and the request factory provider second, because Java
    // evaluates arguments left to right.
    return newInstance(ffpValidationServiceProvider.get(), ffpValidationRequestFactoryProvider.get());
  }

  public static FfpValidationProvider_Factory create(
      Provider<FfpValidationService> ffpValidationServiceProvider,
      Provider<FfpValidationRequestFactory> ffpValidationRequestFactoryProvider) {
    return new FfpValidationProvider_Factory(ffpValidationServiceProvider, ffpValidationRequestFactoryProvider);
  }

  public static FfpValidationProvider newInstance(
      FfpValidationService ffpValidationService,
      FfpValidationRequestFactory ffpValidationRequestFactory) {
    return new FfpValidationProvider(ffpValidationService, ffpValidationRequestFactory);
  }
}
