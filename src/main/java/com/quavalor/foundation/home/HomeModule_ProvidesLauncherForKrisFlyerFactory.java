/*
 * Gives Dagger LaunchKrisFlyerFromBase instances. With no dependencies, one stateless factory
 * INSTANCE is shared, and create() returns it.
 */
package com.quavalor.foundation.home;

import com.quavalor.base.login.LaunchKrisFlyerFromBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvidesLauncherForKrisFlyerFactory implements Factory<LaunchKrisFlyerFromBase> {
  private static final HomeModule_ProvidesLauncherForKrisFlyerFactory INSTANCE = new HomeModule_ProvidesLauncherForKrisFlyerFactory();

  /**
   * The factory is shared, but each get() still calls the module method, which builds a new
   * launcher.
   */
  @Override
  public LaunchKrisFlyerFromBase get() {
    return provideInstance();
  }

  public static LaunchKrisFlyerFromBase provideInstance() {
    return proxyProvidesLauncherForKrisFlyer();
  }

  public static HomeModule_ProvidesLauncherForKrisFlyerFactory create() {
    return INSTANCE;
  }

  public static LaunchKrisFlyerFromBase proxyProvidesLauncherForKrisFlyer() {
    // Rejects a null launcher with NullPointerException and this message.
    return Preconditions.checkNotNull(HomeModule.providesLauncherForKrisFlyer(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
