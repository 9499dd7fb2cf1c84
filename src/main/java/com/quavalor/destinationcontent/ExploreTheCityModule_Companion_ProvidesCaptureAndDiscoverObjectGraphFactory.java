/*
 * Builds a CaptureAndDiscoverObjectGraph for Dagger from a Retrofit instance. get pulls Retrofit
 * from the provider and passes it to the module's companion method. The companion's result is then
 * checked for null before it is returned.
 */
package com.quavalor.destinationcontent;

import com.quavalor.msl.captureanddiscover.CaptureAndDiscoverObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreTheCityModule_Companion_ProvidesCaptureAndDiscoverObjectGraphFactory implements Factory<CaptureAndDiscoverObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public ExploreTheCityModule_Companion_ProvidesCaptureAndDiscoverObjectGraphFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaptureAndDiscoverObjectGraph get() {
    // Retrofit is resolved on each get call, not when the factory is built. The dependency is
    // therefore looked up only when a graph is actually requested.
    return providesCaptureAndDiscoverObjectGraph(retrofitProvider.get());
  }

  public static ExploreTheCityModule_Companion_ProvidesCaptureAndDiscoverObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ExploreTheCityModule_Companion_ProvidesCaptureAndDiscoverObjectGraphFactory(retrofitProvider);
  }

  public static CaptureAndDiscoverObjectGraph providesCaptureAndDiscoverObjectGraph(
      Retrofit retrofit) {
    // If the companion method returns null, this throws at once, instead of letting null reach the
    // classes that depend on the graph.
    return Preconditions.checkNotNullFromProvides(ExploreTheCityModule.Companion.providesCaptureAndDiscoverObjectGraph(retrofit));
  }
}
