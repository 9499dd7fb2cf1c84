/*
 * Wraps LoadingSpinnerServiceModule's provides method as a Dagger Factory of
 * LoadingSpinnerService. get() and the static method both go through the module and check its
 * result. The component and any factory caller therefore get the same null check.
 */
package com.quavalor.msl.loadingspinner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadingSpinnerServiceModule_ProvidesLoadingSpinnerService$msl_loading_spinner_releaseFactory implements Factory<LoadingSpinnerService> {
  /**
   * Fixed at construction. Every get() calls into this same module.
   */
  private final LoadingSpinnerServiceModule module;

  public LoadingSpinnerServiceModule_ProvidesLoadingSpinnerService$msl_loading_spinner_releaseFactory(
      LoadingSpinnerServiceModule module) {
    this.module = module;
  }

  @Override
  public LoadingSpinnerService get() {
    // No caching here, so the module's method runs on each call.
    return providesLoadingSpinnerService$msl_loading_spinner_release(module);
  }

  public static LoadingSpinnerServiceModule_ProvidesLoadingSpinnerService$msl_loading_spinner_releaseFactory create(
      LoadingSpinnerServiceModule module) {
    return new LoadingSpinnerServiceModule_ProvidesLoadingSpinnerService$msl_loading_spinner_releaseFactory(module);
  }

  public static LoadingSpinnerService providesLoadingSpinnerService$msl_loading_spinner_release(
      LoadingSpinnerServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // service never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.providesLoadingSpinnerService$msl_loading_spinner_release());
  }
}
