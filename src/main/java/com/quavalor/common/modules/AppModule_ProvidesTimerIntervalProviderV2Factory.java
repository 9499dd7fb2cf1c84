/*
 * Supplies a TimerIntervalProviderV2 from providesTimerIntervalProviderV2 on a held AppModule,
 * apart from the TimerIntervalProvider factory, so the two types are bound independently. get()
 * runs through provideInstance to the proxy method, where a null result becomes a
 * NullPointerException.
 */
package com.quavalor.common.modules;

import com.quavalor.baseui.TimerIntervalProviderV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTimerIntervalProviderV2Factory
    implements Factory<TimerIntervalProviderV2> {
  /**
   * Stored as given; a null module fails only when get() is first called.
   */
  private final AppModule module;

  public AppModule_ProvidesTimerIntervalProviderV2Factory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimerIntervalProviderV2 get() {
    return provideInstance(module);
  }

  public static TimerIntervalProviderV2 provideInstance(AppModule module) {
    return proxyProvidesTimerIntervalProviderV2(module);
  }

  public static AppModule_ProvidesTimerIntervalProviderV2Factory create(AppModule module) {
    return new AppModule_ProvidesTimerIntervalProviderV2Factory(module);
  }

  public static TimerIntervalProviderV2 proxyProvidesTimerIntervalProviderV2(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesTimerIntervalProviderV2(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
