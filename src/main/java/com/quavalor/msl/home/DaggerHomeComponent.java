/*
 * Builds a HomeComponent that hands out HomeService instances made from a supplied
 * HomeServiceModule. The Builder must receive the module before build(). The component then keeps
 * that module, and each homeService() call asks it for a service through the generated factory's
 * static proxy.
 */
package com.quavalor.msl.home;

import dagger.internal.Preconditions;

public final class DaggerHomeComponent implements HomeComponent {
  private HomeServiceModule homeServiceModule;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.homeServiceModule = builder.homeServiceModule;
  }

  @Override
  public HomeService homeService() {
    // There is no caching, so every call runs the module's provider method again.
    return HomeServiceModule_ProvidesHomeServiceFactory.proxyProvidesHomeService(homeServiceModule);
  }

  public static final class Builder {
    private HomeServiceModule homeServiceModule;

    private Builder() {}

    public HomeComponent build() {
      // Without a module there is nothing to create the service from, so building fails here
      // rather than on first use.
      if (homeServiceModule == null) {
        throw new IllegalStateException(HomeServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeServiceModule(HomeServiceModule homeServiceModule) {
      this.homeServiceModule = Preconditions.checkNotNull(homeServiceModule);
      return this;
    }
  }
}
