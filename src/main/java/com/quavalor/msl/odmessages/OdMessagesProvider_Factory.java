/*
 * Dagger factory that builds an OdMessagesProvider from a request factory and a service. get() and
 * provideInstance() resolve both dependencies through their Providers at call time, so each call
 * constructs a new OdMessagesProvider from whatever those Providers return then. create() only
 * wraps the two Providers, while newOdMessagesProvider() takes instances that are already
 * resolved.
 */
package com.quavalor.msl.odmessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OdMessagesProvider_Factory implements Factory<OdMessagesProvider> {
  private final Provider<OdMessagesRequestFactory> odMessagesRequestFactoryProvider;

  private final Provider<OdMessagesService> odMessagesServiceProvider;

  public OdMessagesProvider_Factory(
      Provider<OdMessagesRequestFactory> odMessagesRequestFactoryProvider, Provider<OdMessagesService> odMessagesServiceProvider) {
    this.odMessagesRequestFactoryProvider = odMessagesRequestFactoryProvider;
    this.odMessagesServiceProvider = odMessagesServiceProvider;
  }

  @Override public OdMessagesProvider get() {
    return provideInstance(odMessagesRequestFactoryProvider, odMessagesServiceProvider);
  }

  public static OdMessagesProvider provideInstance(
      Provider<OdMessagesRequestFactory> odMessagesRequestFactoryProvider, Provider<OdMessagesService> odMessagesServiceProvider) {
    // Java evaluates arguments left to right, so the request-factory Provider is queried before
    // the service Provider.
    return new OdMessagesProvider(odMessagesRequestFactoryProvider.get(), odMessagesServiceProvider.get());
  }

  public static OdMessagesProvider_Factory create(
      Provider<OdMessagesRequestFactory> odMessagesRequestFactoryProvider, Provider<OdMessagesService> odMessagesServiceProvider) {
    return new OdMessagesProvider_Factory(odMessagesRequestFactoryProvider, odMessagesServiceProvider);
  }

  /**
   * Skips the Providers entirely, for callers that already hold both dependencies.
   */
  public static OdMessagesProvider newOdMessagesProvider(
      OdMessagesRequestFactory odMessagesRequestFactory, OdMessagesService odMessagesService) {
    return new OdMessagesProvider(odMessagesRequestFactory, odMessagesService);
  }
}
