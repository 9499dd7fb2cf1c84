/*
 * Supplies the Gson that NetworkModule.providesGson builds: get() and the static provideInstance
 * both go through proxyProvidesGson, which asks the module each time, and this class keeps no Gson
 * of its own.
 */
package com.quavalor.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvidesGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(NetworkModule module) {
    return proxyProvidesGson(module);
  }

  public static NetworkModule_ProvidesGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesGsonFactory(module);
  }

  /**
   * If providesGson returns null, the check throws a NullPointerException with this message, so a
   * null never reaches an injection site.
   */
  public static Gson proxyProvidesGson(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
