/*
 * Dagger factory that turns an MbSeatObjectGraph into an MbSeatService by delegating to the module
 * companion's providesMbSeatService. Its input is the type that the object-graph factory produces
 * from Retrofit, forming a chain from Retrofit to graph to service.
 */
package com.quavalor.mbseat.seatmapview;

import com.quavalor.msl.mbseat.MbSeatObjectGraph;
import com.quavalor.msl.mbseat.MbSeatService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatMapViewModule_Companion_ProvidesMbSeatServiceFactory implements Factory<MbSeatService> {
  private final Provider<MbSeatObjectGraph> mbSeatObjectGraphProvider;

  public MbSeatMapViewModule_Companion_ProvidesMbSeatServiceFactory(
      Provider<MbSeatObjectGraph> mbSeatObjectGraphProvider) {
    this.mbSeatObjectGraphProvider = mbSeatObjectGraphProvider;
  }

  @Override
  public MbSeatService get() {
    // The graph is requested on each get call, so whether services share one graph depends on how
    // that provider is scoped.
    return providesMbSeatService(mbSeatObjectGraphProvider.get());
  }

  public static MbSeatMapViewModule_Companion_ProvidesMbSeatServiceFactory create(
      Provider<MbSeatObjectGraph> mbSeatObjectGraphProvider) {
    return new MbSeatMapViewModule_Companion_ProvidesMbSeatServiceFactory(mbSeatObjectGraphProvider);
  }

  public static MbSeatService providesMbSeatService(MbSeatObjectGraph mbSeatObjectGraph) {
    // Throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(MbSeatMapViewModule.Companion.providesMbSeatService(mbSeatObjectGraph));
  }
}
