/*
 * Stateless Dagger factory for OdMessagesRequestFactory. create() always returns the one shared
 * INSTANCE, while get(), provideInstance() and newOdMessagesRequestFactory() each construct a
 * fresh request factory on every call.
 */
package com.quavalor.msl.odmessages;

import dagger.internal.Factory;

public final class OdMessagesRequestFactory_Factory implements Factory<OdMessagesRequestFactory> {
  private static final OdMessagesRequestFactory_Factory INSTANCE = new OdMessagesRequestFactory_Factory();

  @Override public OdMessagesRequestFactory get() {
    return provideInstance();
  }

  public static OdMessagesRequestFactory provideInstance() {
    return new OdMessagesRequestFactory();
  }

  public static OdMessagesRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static OdMessagesRequestFactory newOdMessagesRequestFactory() {
    return new OdMessagesRequestFactory();
  }
}
