/*
 * Builds a KfDashboardComponent that creates KfDashboardService instances from a KfDashboardModule
 * and a Retrofit instance. Callers get the builder through the interface type and must supply
 * Retrofit before build(). If no module was set, one is made with its no-argument constructor.
 * Each kfDashboardService() call passes both the module and Retrofit to the factory's static
 * proxy, which invokes the module's provider method.
 */
package com.quavalor.msl.kfdashboard;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerKfDashboardComponent implements KfDashboardComponent {
  private KfDashboardModule kfDashboardModule;

  private Retrofit retrofit;

  private DaggerKfDashboardComponent(Builder builder) {
    initialize(builder);
  }

  public static KfDashboardComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.kfDashboardModule = builder.kfDashboardModule;
    this.retrofit = builder.retrofit;
  }

  @Override
  public KfDashboardService kfDashboardService() {
    return KfDashboardModule_ProvideKfDashboardServiceFactory.proxyProvideKfDashboardService(
        kfDashboardModule, retrofit);
  }

  private static final class Builder implements KfDashboardComponent.Builder {
    private KfDashboardModule kfDashboardModule;

    private Retrofit retrofit;

    private Builder() {}

    @Override
    public KfDashboardComponent build() {
      // The builder has no setter for the module, so this default is always the module that gets
      // used.
      if (kfDashboardModule == null) {
        this.kfDashboardModule = new KfDashboardModule();
      }
      // Retrofit has no default, so building without it throws, whereas a missing module is filled
      // in.
      if (retrofit == null) {
        throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
      }
      return new DaggerKfDashboardComponent(this);
    }

    @Override
    public Builder retrofit(Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }
  }
}
