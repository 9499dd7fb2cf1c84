/*
 * Implements FareDealsComponent around one FareDealsApiModule and hands each getter to the static
 * provider methods of FareDealsFactory and FareDetailsFactory. A module must be given to
 * Builder.setModule before build(); build() then copies it into the component through
 * initialize().
 */
package com.quavalor.faredeals;

import com.quavalor.faredeals.details.FareDetailsRequestFactory;

import dagger.internal.Preconditions;

public final class DaggerFareDealsComponent implements FareDealsComponent {
  private FareDealsApiModule module;

  private DaggerFareDealsComponent(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {
    this.module = builder.module;
  }

  @Override
  public FareDealsApi getFareDealsApi() {
    return FareDealsFactory.provideFareDealsApi(this.module);
  }

  @Override
  public FareDetailsRequestFactory getFareDetailsService() {
    return FareDetailsFactory.provideFareDetailsService(this.module);
  }

  /**
   * setModule rejects null at once and build() rejects a builder that never got a module, so the
   * component's module field is never null.
   */
  public static final class Builder {
    private FareDealsApiModule module;

    private Builder() {
    }

    public Builder setModule(FareDealsApiModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public FareDealsComponent build() {
      if(this.module == null) {
        throw new IllegalStateException(FareDealsApiModule.class.getCanonicalName() + " must be set");
      } else {
        return new DaggerFareDealsComponent(this);
      }
    }
  }
}
