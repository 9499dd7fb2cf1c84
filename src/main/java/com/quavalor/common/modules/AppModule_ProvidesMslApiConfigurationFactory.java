/*
 * Supplies a MslApiConfiguration from the no-argument AppModule.providesMslApiConfiguration; get
 * reaches the module through provideInstance and proxyProvidesMslApiConfiguration, and each get
 * calls the module again.
 */
package com.quavalor.common.modules;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** This provides the MslApiConfiguration */
public final class AppModule_ProvidesMslApiConfigurationFactory
    implements Factory<MslApiConfiguration> {
  private final AppModule module;

  public AppModule_ProvidesMslApiConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MslApiConfiguration get() {
    return provideInstance(module);
  }

  public static MslApiConfiguration provideInstance(AppModule module) {
    return proxyProvidesMslApiConfiguration(module);
  }

  public static AppModule_ProvidesMslApiConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesMslApiConfigurationFactory(module);
  }

  public static MslApiConfiguration proxyProvidesMslApiConfiguration(AppModule instance) {
    // If the module returns null, NullPointerException is thrown with the message below, so get
    // never returns null.
    return Preconditions.checkNotNull(
        instance.providesMslApiConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
