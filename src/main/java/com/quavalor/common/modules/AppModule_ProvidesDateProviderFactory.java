/*
 * Supplies a DateProvider by asking AppModule.providesDateProvider on each get call; get forwards
 * through provideInstance to proxyProvidesDateProvider, which holds the single call to the module.
 */
package com.quavalor.common.modules;

import com.quavalor.baseui.DateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDateProviderFactory implements Factory<DateProvider> {
  private final AppModule module;

  public AppModule_ProvidesDateProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DateProvider get() {
    return provideInstance(module);
  }

  public static DateProvider provideInstance(AppModule module) {
    return proxyProvidesDateProvider(module);
  }

  public static AppModule_ProvidesDateProviderFactory create(AppModule module) {
    return new AppModule_ProvidesDateProviderFactory(module);
  }

  public static DateProvider proxyProvidesDateProvider(AppModule instance) {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesDateProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
