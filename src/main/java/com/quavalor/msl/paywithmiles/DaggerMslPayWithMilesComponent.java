/*
 * Builds a pay-with-miles component from a Retrofit instance and an MslPayWithMilesModule, and
 * serves PayWithMilesService from them. The private Builder is reached only through builder(),
 * typed as the interface's Builder. build fills in a default module and demands Retrofit. The
 * component copies both into fields, and every payWithMilesService call passes them to the
 * factory's static proxy.
 */
package com.quavalor.msl.paywithmiles;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerMslPayWithMilesComponent implements MslPayWithMilesComponent {
  private MslPayWithMilesModule mslPayWithMilesModule;

  private Retrofit retrofit;

  private DaggerMslPayWithMilesComponent(Builder builder) {
    initialize(builder);
  }

  public static MslPayWithMilesComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.mslPayWithMilesModule = builder.mslPayWithMilesModule;
    this.retrofit = builder.retrofit;
  }

  @Override
  public PayWithMilesService payWithMilesService() {
    return MslPayWithMilesModule_ProvidesMslPayWithMilesServiceFactory.proxyProvidesMslPayWithMilesService(mslPayWithMilesModule, retrofit);
  }

  private static final class Builder implements MslPayWithMilesComponent.Builder {
    private MslPayWithMilesModule mslPayWithMilesModule;

    private Retrofit retrofit;

    @Override
    public MslPayWithMilesComponent build() {
      // This builder has no setter for the module, so this default is always the one used.
      if (mslPayWithMilesModule == null) {
        this.mslPayWithMilesModule = new MslPayWithMilesModule();
      }
      if (retrofit == null) {
        throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
      }
      return new DaggerMslPayWithMilesComponent(this);
    }

    @Override
    public Builder retrofit(Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

  }
}
