/*
 * Dagger factory for the Gson binding. get() pulls a NetworkObjectGraph from its provider on every
 * call and passes it to provideGson on the stored AppModule. The factory itself caches nothing.
 */
package com.quavalor.common.modules;

import com.google.gson.Gson;
import com.quavalor.network.NetworkObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  private final Provider<NetworkObjectGraph> networkObjectGraphProvider;

  public AppModule_ProvideGsonFactory(
      AppModule module, Provider<NetworkObjectGraph> networkObjectGraphProvider) {
    this.module = module;
    this.networkObjectGraphProvider = networkObjectGraphProvider;
  }

  @Override
  public Gson get() {
    return provideInstance(module, networkObjectGraphProvider);
  }

  public static Gson provideInstance(
      AppModule module, Provider<NetworkObjectGraph> networkObjectGraphProvider) {
    return proxyProvideGson(module, networkObjectGraphProvider.get());
  }

  public static AppModule_ProvideGsonFactory create(
      AppModule module, Provider<NetworkObjectGraph> networkObjectGraphProvider) {
    return new AppModule_ProvideGsonFactory(module, networkObjectGraphProvider);
  }

  public static Gson proxyProvideGson(AppModule instance, NetworkObjectGraph networkObjectGraph) {
    // The binding is not @Nullable, so a null from the module method becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideGson(networkObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
