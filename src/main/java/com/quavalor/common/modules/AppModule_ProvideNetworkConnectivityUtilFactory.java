/*
 * Dagger factory for NetworkConnectivityUtil. It has no dependencies, so get() calls
 * provideNetworkConnectivityUtil on the stored AppModule, which builds a new object on each call.
 */
package com.quavalor.common.modules;

import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNetworkConnectivityUtilFactory
    implements Factory<NetworkConnectivityUtil> {
  private final AppModule module;

  public AppModule_ProvideNetworkConnectivityUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkConnectivityUtil get() {
    return provideInstance(module);
  }

  public static NetworkConnectivityUtil provideInstance(AppModule module) {
    return proxyProvideNetworkConnectivityUtil(module);
  }

  public static AppModule_ProvideNetworkConnectivityUtilFactory create(AppModule module) {
    return new AppModule_ProvideNetworkConnectivityUtilFactory(module);
  }

  public static NetworkConnectivityUtil proxyProvideNetworkConnectivityUtil(AppModule instance) {
    // A null from the module method fails here at once with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideNetworkConnectivityUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
