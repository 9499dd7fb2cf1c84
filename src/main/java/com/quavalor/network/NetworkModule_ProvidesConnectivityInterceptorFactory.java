/*
 * Produces ConnectivityInterceptor instances from a NetworkModule and rejects a null result. The
 * factory is not memoized, so each get builds a new interceptor from the module's context and
 * connectivity helper.
 */
package com.quavalor.network;

import com.quavalor.network.interceptors.ConnectivityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesConnectivityInterceptorFactory
    implements Factory<ConnectivityInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesConnectivityInterceptorFactory(NetworkModule module) {

    this.module = module;
  }

  @Override
  public ConnectivityInterceptor get() {
    return provideInstance(module);
  }

  public static ConnectivityInterceptor provideInstance(NetworkModule module) {
    return proxyProvidesConnectivityInterceptor(module);
  }

  public static NetworkModule_ProvidesConnectivityInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesConnectivityInterceptorFactory(module);
  }

  /**
   * The static form lets callers that already hold a module get an interceptor without creating a
   * factory.
   */
  public static ConnectivityInterceptor proxyProvidesConnectivityInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.providesConnectivityInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
