/*
 * Dagger component implementation that hands out OdMessagesService instances. Callers must call
 * builder(), set the module, then call build(). The module is copied into the component once, and
 * each odMessagesService() call asks that module again, so nothing is cached in this class.
 */
package com.quavalor.msl.odmessages;

import dagger.internal.Preconditions;

public final class DaggerOdMessagesServiceComponent implements OdMessagesServiceComponent {
  private OdMessagesServiceModule odMessagesServiceModule;

  private DaggerOdMessagesServiceComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  private void initialize(final Builder builder) {
    this.odMessagesServiceModule = builder.odMessagesServiceModule;
  }

  @Override
  public OdMessagesService odMessagesService() {
    return OdMessagesServiceModule_ProvidesOdMessagesServiceFactory.proxyProvidesOdMessagesService(odMessagesServiceModule);
  }

  public static final class Builder {
    private OdMessagesServiceModule odMessagesServiceModule;

    private Builder() {
    }

    public OdMessagesServiceComponent build() {
      // A missing module fails fast, because only the module carries the Retrofit instance needed
      // to create the service.
      if (odMessagesServiceModule == null) {
        throw new IllegalStateException(OdMessagesServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOdMessagesServiceComponent(this);
    }

    public Builder odMessagesServiceModule(OdMessagesServiceModule odMessagesServiceModule) {
      // Passing null throws NullPointerException immediately, not later at build().
      this.odMessagesServiceModule = Preconditions.checkNotNull(odMessagesServiceModule);
      return this;
    }
  }
}
