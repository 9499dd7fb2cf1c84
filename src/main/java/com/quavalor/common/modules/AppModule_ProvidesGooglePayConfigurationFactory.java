/*
 * Supplies a GooglePayConfiguration from AppModule.providesGooglePayConfiguration, which takes no
 * arguments; get, provideInstance and proxyProvidesGooglePayConfiguration call one another in that
 * order, and only the last touches the module.
 */
package com.quavalor.common.modules;

import com.quavalor.googlepay.GooglePayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGooglePayConfigurationFactory
    implements Factory<GooglePayConfiguration> {
  private final AppModule module;

  public AppModule_ProvidesGooglePayConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GooglePayConfiguration get() {
    return provideInstance(module);
  }

  public static GooglePayConfiguration provideInstance(AppModule module) {
    return proxyProvidesGooglePayConfiguration(module);
  }

  public static AppModule_ProvidesGooglePayConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesGooglePayConfigurationFactory(module);
  }

  public static GooglePayConfiguration proxyProvidesGooglePayConfiguration(AppModule instance) {
    // A null configuration throws NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.providesGooglePayConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
