/*
 * Produces the OkHttp Cache from a NetworkModule's configured directory and size, and rejects a
 * null result with NullPointerException.
 */
package com.quavalor.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class NetworkModule_ProvidesOkHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  public NetworkModule_ProvidesOkHttpCacheFactory(NetworkModule module) {

    this.module = module;
  }

  @Override
  public Cache get() {
    return provideInstance(module);
  }

  public static Cache provideInstance(NetworkModule module) {
    return proxyProvidesOkHttpCache(module);
  }

  public static NetworkModule_ProvidesOkHttpCacheFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOkHttpCacheFactory(module);
  }

  public static Cache proxyProvidesOkHttpCache(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.providesOkHttpCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
