/*
 * Dagger component that serves MslSeatMapService through an MslSeatMapModule supplied by the
 * caller. The Builder must be given the module before build(), and each seatMapService() call asks
 * that module again, with no caching of the result.
 */
package com.quavalor.msl.seatmap;

import dagger.internal.Preconditions;

public final class DaggerMslSeatMapComponent implements MslSeatMapComponent {
  private MslSeatMapModule mslSeatMapModule;

  private DaggerMslSeatMapComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.mslSeatMapModule = builder.mslSeatMapModule;
  }

  @Override
  public MslSeatMapService seatMapService() {
    return MslSeatMapModule_ProvidesMslSeatMapServiceFactory.proxyProvidesMslSeatMapService(
        mslSeatMapModule);
  }

  public static final class Builder {
    private MslSeatMapModule mslSeatMapModule;

    private Builder() {}

    public MslSeatMapComponent build() {
      // Skipping mslSeatMapModule(...) fails here with an IllegalStateException that names the
      // module class.
      if (mslSeatMapModule == null) {
        throw new IllegalStateException(
            MslSeatMapModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMslSeatMapComponent(this);
    }

    public Builder mslSeatMapModule(MslSeatMapModule mslSeatMapModule) {
      // A null module is rejected here with a NullPointerException, and calling this again
      // replaces the earlier module.
      this.mslSeatMapModule = Preconditions.checkNotNull(mslSeatMapModule);
      return this;
    }
  }
}
