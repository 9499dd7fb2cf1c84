/*
 * Supplies a SchedulerConfiguration from providesSchedulerConfiguration on a held AppModule,
 * routing get() through provideInstance to the proxy method, which throws a NullPointerException
 * when the module returns null.
 */
package com.quavalor.common.modules;

import com.quavalor.network.configurations.SchedulerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSchedulerConfigurationFactory
    implements Factory<SchedulerConfiguration> {
  private final AppModule module;

  public AppModule_ProvidesSchedulerConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerConfiguration get() {
    return provideInstance(module);
  }

  /**
   * Each call reaches the module anew; no configuration is kept in the factory.
   */
  public static SchedulerConfiguration provideInstance(AppModule module) {
    return proxyProvidesSchedulerConfiguration(module);
  }

  public static AppModule_ProvidesSchedulerConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesSchedulerConfigurationFactory(module);
  }

  /**
   * Takes no dependencies beyond the module, so the result comes entirely from the module
   * instance.
   */
  public static SchedulerConfiguration proxyProvidesSchedulerConfiguration(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSchedulerConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
