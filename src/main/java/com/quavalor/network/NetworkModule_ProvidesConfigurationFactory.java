/*
 * Supplies the configuration stored in a NetworkModule and rejects a null result with
 * NullPointerException. The component wraps this factory in DoubleCheck, so in practice it is read
 * once.
 */
package com.quavalor.network;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesConfigurationFactory implements Factory<MslApiConfiguration> {
  private final NetworkModule module;

  public NetworkModule_ProvidesConfigurationFactory(NetworkModule module) {

    this.module = module;
  }

  @Override
  public MslApiConfiguration get() {
    // Each get re-reads the module; the field is final, so the same object is returned every time.
    return provideInstance(module);
  }

  public static MslApiConfiguration provideInstance(NetworkModule module) {
    return proxyProvidesConfiguration(module);
  }

  public static NetworkModule_ProvidesConfigurationFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesConfigurationFactory(module);
  }

  public static MslApiConfiguration proxyProvidesConfiguration(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.providesConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
