/*
 * Supplies a WebConfiguration from providesWebConfiguration on a held AppModule; get() goes
 * through provideInstance to the proxy method, which throws a NullPointerException carrying the
 * message shown when the module returns null.
 */
package com.quavalor.common.modules;

import com.quavalor.network.configurations.WebConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWebConfigurationFactory
    implements Factory<WebConfiguration> {
  private final AppModule module;

  public AppModule_ProvidesWebConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WebConfiguration get() {
    return provideInstance(module);
  }

  public static WebConfiguration provideInstance(AppModule module) {
    return proxyProvidesWebConfiguration(module);
  }

  /**
   * Same effect as the constructor; both only store the module, so the configuration is built at
   * the first get() and again at each later one.
   */
  public static AppModule_ProvidesWebConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesWebConfigurationFactory(module);
  }

  public static WebConfiguration proxyProvidesWebConfiguration(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesWebConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
