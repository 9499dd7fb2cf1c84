/*
 * Factory that turns a HomeServiceModule into a HomeService. Both get() and provideInstance() end
 * in proxyProvidesHomeService, which calls the module's provider method and rejects a null result.
 */
package com.quavalor.msl.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeServiceModule_ProvidesHomeServiceFactory implements Factory<HomeService> {
  private final HomeServiceModule module;

  public HomeServiceModule_ProvidesHomeServiceFactory(HomeServiceModule module) {
    this.module = module;
  }

  @Override
  public HomeService get() {
    return provideInstance(module);
  }

  public static HomeService provideInstance(HomeServiceModule module) {
    return proxyProvidesHomeService(module);
  }

  public static HomeServiceModule_ProvidesHomeServiceFactory create(HomeServiceModule module) {
    return new HomeServiceModule_ProvidesHomeServiceFactory(module);
  }

  /**
   * If the provider returns null, this check throws an exception carrying the message, so callers
   * never receive null.
   */
  public static HomeService proxyProvidesHomeService(HomeServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesHomeService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
