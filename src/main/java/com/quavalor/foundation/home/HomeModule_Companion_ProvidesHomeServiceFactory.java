/*
 * Turns a HomeObjectGraph into a HomeService through HomeModule.Companion.providesHomeService. The
 * object graph is taken from the stored provider at get() time, so how often it is rebuilt depends
 * on that provider, not on this factory.
 */
package com.quavalor.foundation.home;

import com.quavalor.msl.home.HomeObjectGraph;
import com.quavalor.msl.home.HomeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_Companion_ProvidesHomeServiceFactory implements Factory<HomeService> {
  // Held unresolved. Reading it in the constructor instead of in get() would force the object
  // graph to exist as soon as this factory is created.
  private final Provider<HomeObjectGraph> homeObjectGraphProvider;

  public HomeModule_Companion_ProvidesHomeServiceFactory(
      Provider<HomeObjectGraph> homeObjectGraphProvider) {
    this.homeObjectGraphProvider = homeObjectGraphProvider;
  }

  @Override
  public HomeService get() {
    return providesHomeService(homeObjectGraphProvider.get());
  }

  public static HomeModule_Companion_ProvidesHomeServiceFactory create(
      Provider<HomeObjectGraph> homeObjectGraphProvider) {
    return new HomeModule_Companion_ProvidesHomeServiceFactory(homeObjectGraphProvider);
  }

  public static HomeService providesHomeService(HomeObjectGraph homeObjectGraph) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.providesHomeService(homeObjectGraph));
  }
}
