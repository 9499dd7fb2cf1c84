/*
 * Builds the loading-spinner component through a Builder that takes one
 * LoadingSpinnerServiceModule. build() hands that module to the implementation, and each
 * loadingSpinnerService() call then asks the module for a service.
 */
package com.quavalor.msl.loadingspinner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLoadingSpinnerComponent {
  private DaggerLoadingSpinnerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LoadingSpinnerServiceModule loadingSpinnerServiceModule;

    private Builder() {
    }

    public LoadingSpinnerComponent build() {
      // build() throws IllegalStateException here if the module setter was never called.
      Preconditions.checkBuilderRequirement(loadingSpinnerServiceModule, LoadingSpinnerServiceModule.class);
      return new LoadingSpinnerComponentImpl(loadingSpinnerServiceModule);
    }

    public Builder loadingSpinnerServiceModule(LoadingSpinnerServiceModule loadingSpinnerServiceModule) {
      // A null module fails here, at the setter, instead of later at build().
      this.loadingSpinnerServiceModule = Preconditions.checkNotNull(loadingSpinnerServiceModule);
      return this;
    }
  }

  private static final class LoadingSpinnerComponentImpl implements LoadingSpinnerComponent {
    private final LoadingSpinnerServiceModule loadingSpinnerServiceModule;

    private final LoadingSpinnerComponentImpl loadingSpinnerComponentImpl = this;

    private LoadingSpinnerComponentImpl(LoadingSpinnerServiceModule loadingSpinnerServiceModule) {
      this.loadingSpinnerServiceModule = loadingSpinnerServiceModule;

    }

    @Override
    public LoadingSpinnerService loadingSpinnerService() {
      // Nothing is cached, so each call runs the module's provides method again. A null result
      // throws NullPointerException.
      return LoadingSpinnerServiceModule_ProvidesLoadingSpinnerService$msl_loading_spinner_releaseFactory.providesLoadingSpinnerService$msl_loading_spinner_release(loadingSpinnerServiceModule);
    }
  }
}
