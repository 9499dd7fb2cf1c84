/*
 * Dagger factory that obtains OdMessagesService from a held OdMessagesServiceModule. Every path
 * ends in the module's Retrofit-backed provider method, including the component's direct call to
 * the proxy method, so no service is stored here.
 */
package com.quavalor.msl.odmessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OdMessagesServiceModule_ProvidesOdMessagesServiceFactory implements Factory<OdMessagesService> {
  private final OdMessagesServiceModule module;

  public OdMessagesServiceModule_ProvidesOdMessagesServiceFactory(OdMessagesServiceModule module) {
    this.module = module;
  }

  @Override public OdMessagesService get() {
    return provideInstance(module);
  }

  public static OdMessagesService provideInstance(OdMessagesServiceModule module) {
    return proxyProvidesOdMessagesService(module);
  }

  public static OdMessagesServiceModule_ProvidesOdMessagesServiceFactory create(OdMessagesServiceModule module) {
    return new OdMessagesServiceModule_ProvidesOdMessagesServiceFactory(module);
  }

  public static OdMessagesService proxyProvidesOdMessagesService(OdMessagesServiceModule instance) {
    // Rejects a null service by throwing NullPointerException with this message, so callers of
    // get() or the component never receive null.
    return Preconditions.checkNotNull(
        instance.providesOdMessagesService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
