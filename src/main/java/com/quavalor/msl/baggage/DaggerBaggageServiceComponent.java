/*
 * Assembles a BaggageServiceComponent from a BaggageServiceModule that the caller supplies.
 * Callers must go through builder(), set the module, and then call build(). The resulting
 * component asks the module for a BaggageService on every baggageService call, going through the
 * module factory's static proxy, and caches nothing.
 */
package com.quavalor.msl.baggage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerBaggageServiceComponent {
  private DaggerBaggageServiceComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaggageServiceModule baggageServiceModule;

    private Builder() {}

    public Builder baggageServiceModule(BaggageServiceModule baggageServiceModule) {
      this.baggageServiceModule = Preconditions.checkNotNull(baggageServiceModule);
      return this;
    }

    public BaggageServiceComponent build() {
      // build throws IllegalStateException when the module setter was never called; passing null
      // to the setter fails earlier with NullPointerException.
      Preconditions.checkBuilderRequirement(baggageServiceModule, BaggageServiceModule.class);
      return new BaggageServiceComponentImpl(baggageServiceModule);
    }
  }

  private static final class BaggageServiceComponentImpl implements BaggageServiceComponent {
    private final BaggageServiceComponentImpl baggageServiceComponentImpl = this;

    private final BaggageServiceModule baggageServiceModule;

    private BaggageServiceComponentImpl(BaggageServiceModule baggageServiceModuleParam) {
      this.baggageServiceModule = baggageServiceModuleParam;
    }

    @Override
    public BaggageService baggageService() {
      return BaggageServiceModule_ProvidesBaggageService$msl_baggage_releaseFactory.providesBaggageService$msl_baggage_release(baggageServiceModule);
    }
  }
}
