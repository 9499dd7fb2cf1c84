/*
 * Builds a HelpComponent that hands out HelpService instances made from a supplied
 * HelpServiceModule. The Builder must receive the module before build(). The component then keeps
 * that module, and each helpService() call asks it for a service through the generated factory's
 * static proxy.
 */
package com.quavalor.msl.help;

import dagger.internal.Preconditions;

public final class DaggerHelpComponent implements HelpComponent {
  private HelpServiceModule helpServiceModule;

  private DaggerHelpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.helpServiceModule = builder.helpServiceModule;
  }

  @Override
  public HelpService helpService() {
    // There is no caching, so every call runs the module's provider method again.
    return HelpServiceModule_ProvidesHelpServiceFactory.proxyProvidesHelpService(helpServiceModule);
  }

  public static final class Builder {
    private HelpServiceModule helpServiceModule;

    private Builder() {}

    public HelpComponent build() {
      // Without a module there is nothing to create the service from, so building fails here
      // rather than on first use.
      if (helpServiceModule == null) {
        throw new IllegalStateException(HelpServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpComponent(this);
    }

    public Builder helpServiceModule(HelpServiceModule helpServiceModule) {
      this.helpServiceModule = Preconditions.checkNotNull(helpServiceModule);
      return this;
    }
  }
}
