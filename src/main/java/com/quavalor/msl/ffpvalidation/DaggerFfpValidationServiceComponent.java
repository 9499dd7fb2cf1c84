/*
 * Assembles FfpValidationServiceComponent. Builder.ffpValidationServiceModule must be called with
 * a non-null module, and then build wraps it in a private implementation. That implementation
 * serves ffpValidationService by passing its stored module to the static provider method of the
 * module's factory, which calls the module each time and throws on a null result.
 */
package com.quavalor.msl.ffpvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerFfpValidationServiceComponent {
  private DaggerFfpValidationServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FfpValidationServiceModule ffpValidationServiceModule;

    private Builder() {
    }

    public Builder ffpValidationServiceModule(
        FfpValidationServiceModule ffpValidationServiceModule) {
      // Null is refused at once, so the stored field is either unset or non-null.
      this.ffpValidationServiceModule = Preconditions.checkNotNull(ffpValidationServiceModule);
      return this;
    }

    public FfpValidationServiceComponent build() {
      // An unset module causes an IllegalStateException naming FfpValidationServiceModule instead
      // of a broken component.
      Preconditions.checkBuilderRequirement(ffpValidationServiceModule, FfpValidationServiceModule.class);
      return new FfpValidationServiceComponentImpl(ffpValidationServiceModule);
    }
  }

  private static final class FfpValidationServiceComponentImpl implements FfpValidationServiceComponent {
    private final FfpValidationServiceModule ffpValidationServiceModule;

    private final FfpValidationServiceComponentImpl ffpValidationServiceComponentImpl = this;

    private FfpValidationServiceComponentImpl(
        FfpValidationServiceModule ffpValidationServiceModuleParam) {
      this.ffpValidationServiceModule = ffpValidationServiceModuleParam;
    }

    @Override
    public FfpValidationService ffpValidationService() {
      return FfpValidationServiceModule_ProvidesFfpValidationService$msl_ffp_validation_releaseFactory.providesFfpValidationService$msl_ffp_validation_release(ffpValidationServiceModule);
    }
  }
}
