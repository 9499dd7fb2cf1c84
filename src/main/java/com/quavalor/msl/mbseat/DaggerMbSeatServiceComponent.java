/*
 * Builds the MB seat component through a Builder that takes one MbSeatServiceModule. build() hands
 * that module to the implementation, and each mbSeatService() call asks the module for a service
 * again.
 */
package com.quavalor.msl.mbseat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMbSeatServiceComponent {
  private DaggerMbSeatServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MbSeatServiceModule mbSeatServiceModule;

    private Builder() {
    }

    public MbSeatServiceComponent build() {
      // build() throws IllegalStateException here if mbSeatServiceModule(...) was never called.
      Preconditions.checkBuilderRequirement(mbSeatServiceModule, MbSeatServiceModule.class);
      return new MbSeatServiceComponentImpl(mbSeatServiceModule);
    }

    public Builder mbSeatServiceModule(MbSeatServiceModule mbSeatServiceModule) {
      // A null module is rejected at this setter, before build() runs.
      this.mbSeatServiceModule = Preconditions.checkNotNull(mbSeatServiceModule);
      return this;
    }
  }

  private static final class MbSeatServiceComponentImpl implements MbSeatServiceComponent {
    private final MbSeatServiceModule mbSeatServiceModule;

    private final MbSeatServiceComponentImpl mbSeatServiceComponentImpl = this;

    private MbSeatServiceComponentImpl(MbSeatServiceModule mbSeatServiceModule) {
      this.mbSeatServiceModule = mbSeatServiceModule;

    }

    @Override
    public MbSeatService mbSeatService() {
      // Nothing is cached, so each call runs the module's provides method again. A null result
      // throws NullPointerException.
      return MbSeatServiceModule_ProvidesMbSeatService$msl_mb_seat_releaseFactory.providesMbSeatService$msl_mb_seat_release(mbSeatServiceModule);
    }
  }
}
