/*
 * Dagger factory that obtains OdMessagesRequestFactory from a held OdMessagesServiceModule. get(),
 * provideInstance() and the proxy method all end at the module's provider method, so each call
 * returns whatever the module builds at that moment, which here is a new instance.
 */
package com.quavalor.msl.odmessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OdMessagesServiceModule_ProvidesOdMessagesRequestFactoryFactory implements Factory<OdMessagesRequestFactory> {
  private final OdMessagesServiceModule module;

  public OdMessagesServiceModule_ProvidesOdMessagesRequestFactoryFactory(OdMessagesServiceModule module) {
    this.module = module;
  }

  @Override public OdMessagesRequestFactory get() {
    return provideInstance(module);
  }

  public static OdMessagesRequestFactory provideInstance(OdMessagesServiceModule module) {
    return proxyProvidesOdMessagesRequestFactory(module);
  }

  public static OdMessagesServiceModule_ProvidesOdMessagesRequestFactoryFactory create(OdMessagesServiceModule module) {
    return new OdMessagesServiceModule_ProvidesOdMessagesRequestFactoryFactory(module);
  }

  public static OdMessagesRequestFactory proxyProvidesOdMessagesRequestFactory(OdMessagesServiceModule instance) {
    // A null from the module raises NullPointerException with this message, so a null never
    // reaches an injection target.
    return Preconditions.checkNotNull(
        instance.providesOdMessagesRequestFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
