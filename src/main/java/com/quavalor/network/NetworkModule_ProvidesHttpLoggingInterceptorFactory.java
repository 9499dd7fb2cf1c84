/*
 * Supplies the HttpLoggingInterceptor that NetworkModule.providesHttpLoggingInterceptor builds.
 * get(), provideInstance and the proxy method form one chain down to the module call, and create
 * gives a factory bound to a single module instance.
 */
package com.quavalor.network;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesHttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(NetworkModule module) {
    return proxyProvidesHttpLoggingInterceptor(module);
  }

  public static NetworkModule_ProvidesHttpLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesHttpLoggingInterceptorFactory(module);
  }

  /**
   * The module is called again on every call here, so how many interceptors exist depends on how
   * callers hold the result. A null result throws a NullPointerException with the message below.
   */
  public static HttpLoggingInterceptor proxyProvidesHttpLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.providesHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
