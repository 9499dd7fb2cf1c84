/*
 * Supplies StbService to Dagger by taking it from a CaptureAndDiscoverObjectGraph. get pulls the
 * graph from its provider and hands it to the module's companion method. The service that comes
 * back is checked for null.
 */
package com.quavalor.destinationcontent;

import com.quavalor.msl.captureanddiscover.CaptureAndDiscoverObjectGraph;
import com.quavalor.msl.captureanddiscover.stb.StbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreTheCityModule_Companion_ProvidesStbServiceFactory implements Factory<StbService> {
  private final Provider<CaptureAndDiscoverObjectGraph> objectGraphProvider;

  public ExploreTheCityModule_Companion_ProvidesStbServiceFactory(
      Provider<CaptureAndDiscoverObjectGraph> objectGraphProvider) {
    this.objectGraphProvider = objectGraphProvider;
  }

  @Override
  public StbService get() {
    // The graph is requested on each call, so whether the same graph is reused depends on how its
    // binding is scoped.
    return providesStbService(objectGraphProvider.get());
  }

  public static ExploreTheCityModule_Companion_ProvidesStbServiceFactory create(
      Provider<CaptureAndDiscoverObjectGraph> objectGraphProvider) {
    return new ExploreTheCityModule_Companion_ProvidesStbServiceFactory(objectGraphProvider);
  }

  public static StbService providesStbService(CaptureAndDiscoverObjectGraph objectGraph) {
    // A null service from the companion method fails here, at the point of provision, rather than
    // later inside a consumer.
    return Preconditions.checkNotNullFromProvides(ExploreTheCityModule.Companion.providesStbService(objectGraph));
  }
}
