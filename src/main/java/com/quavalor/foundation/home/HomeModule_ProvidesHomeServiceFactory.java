/*
 * Gives Dagger the HomeService. get() resolves a HomeObjectGraph through its provider and passes
 * it to HomeModule.providesHomeService, which asks the graph for its service. Because the graph
 * comes from another provider, this factory is usually created with the HomeObjectGraph factory as
 * its input.
 */
package com.quavalor.foundation.home;

import com.quavalor.msl.home.HomeObjectGraph;
import com.quavalor.msl.home.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesHomeServiceFactory implements Factory<HomeService> {
  private final Provider<HomeObjectGraph> homeObjectGraphProvider;

  public HomeModule_ProvidesHomeServiceFactory(Provider<HomeObjectGraph> homeObjectGraphProvider) {
    this.homeObjectGraphProvider = homeObjectGraphProvider;
  }

  @Override
  public HomeService get() {
    // Each call goes through the graph provider again; whether the same graph is reused depends on
    // that provider.
    return provideInstance(homeObjectGraphProvider);
  }

  public static HomeService provideInstance(Provider<HomeObjectGraph> homeObjectGraphProvider) {
    return proxyProvidesHomeService(homeObjectGraphProvider.get());
  }

  public static HomeModule_ProvidesHomeServiceFactory create(
      Provider<HomeObjectGraph> homeObjectGraphProvider) {
    return new HomeModule_ProvidesHomeServiceFactory(homeObjectGraphProvider);
  }

  public static HomeService proxyProvidesHomeService(HomeObjectGraph homeObjectGraph) {
    // Fails fast with NullPointerException if the graph returns null.
    return Preconditions.checkNotNull(HomeModule.providesHomeService(homeObjectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }

}
