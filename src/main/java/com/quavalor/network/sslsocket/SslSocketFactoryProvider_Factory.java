/*
 * Dagger factory for SslSocketFactoryProvider. create() hands out one shared factory instance that
 * holds no state, while get(), provideInstance and newSslSocketFactoryProvider each construct a
 * new provider that takes no dependencies.
 */
package com.quavalor.network.sslsocket;

import dagger.internal.Factory;

public final class SslSocketFactoryProvider_Factory implements Factory<SslSocketFactoryProvider> {
  private static final SslSocketFactoryProvider_Factory INSTANCE = new SslSocketFactoryProvider_Factory();

  @Override
  public SslSocketFactoryProvider get() {
    return provideInstance();
  }

  public static SslSocketFactoryProvider provideInstance() {
    return new SslSocketFactoryProvider();
  }

  public static SslSocketFactoryProvider_Factory create() {
    return INSTANCE;
  }

  public static SslSocketFactoryProvider newSslSocketFactoryProvider() {
    return new SslSocketFactoryProvider();
  }
}
