/*
 * Wraps FfpValidationServiceModule's provider method as a Dagger Factory for FfpValidationService.
 * An instance built through create or the constructor holds the module and forwards get to the
 * static method. The component in this package calls that static method directly, and either way
 * the module is invoked on every request.
 */
package com.quavalor.msl.ffpvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FfpValidationServiceModule_ProvidesFfpValidationService$msl_ffp_validation_releaseFactory implements Factory<FfpValidationService> {
  private final FfpValidationServiceModule module;

  public FfpValidationServiceModule_ProvidesFfpValidationService$msl_ffp_validation_releaseFactory(
      FfpValidationServiceModule module) {
    this.module = module;
  }

  @Override
  public FfpValidationService get() {
    return providesFfpValidationService$msl_ffp_validation_release(module);
  }

  public static FfpValidationServiceModule_ProvidesFfpValidationService$msl_ffp_validation_releaseFactory create(
      FfpValidationServiceModule module) {
    return new FfpValidationServiceModule_ProvidesFfpValidationService$msl_ffp_validation_releaseFactory(module);
  }

  public static FfpValidationService providesFfpValidationService$msl_ffp_validation_release(
      FfpValidationServiceModule module) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesFfpValidationService$msl_ffp_validation_release());
  }
}
