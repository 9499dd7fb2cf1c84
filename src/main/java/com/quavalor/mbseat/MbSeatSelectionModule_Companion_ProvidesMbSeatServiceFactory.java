/*
 * Produces the MbSeatService from an MbSeatObjectGraph, completing the chain from Retrofit to
 * object graph to service that this package's factories form. MbSeatMapProvider takes the
 * resulting service as its first dependency.
 */
package com.quavalor.mbseat;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MbSeatSelectionModule_Companion_ProvidesMbSeatServiceFactory implements Factory<MbSeatService> {
  private final Provider<MbSeatObjectGraph> mbSeatObjectGraphProvider;

  public MbSeatSelectionModule_Companion_ProvidesMbSeatServiceFactory(
      Provider<MbSeatObjectGraph> mbSeatObjectGraphProvider) {
    this.mbSeatObjectGraphProvider = mbSeatObjectGraphProvider;
  }

  @Override
  public MbSeatService get() {
    // The object graph is resolved anew on each call, so the Retrofit-to-graph step also reruns
    // unless that binding is scoped.
    return providesMbSeatService(mbSeatObjectGraphProvider.get());
  }

  public static MbSeatSelectionModule_Companion_ProvidesMbSeatServiceFactory create(
      Provider<MbSeatObjectGraph> mbSeatObjectGraphProvider) {
    return new MbSeatSelectionModule_Companion_ProvidesMbSeatServiceFactory(mbSeatObjectGraphProvider);
  }

  public static MbSeatService providesMbSeatService(MbSeatObjectGraph mbSeatObjectGraph) {
    // A null return from the companion's providesMbSeatService fails here with a
    // NullPointerException instead of reaching MbSeatMapProvider.
    return Preconditions.checkNotNullFromProvides(MbSeatSelectionModule.Companion.providesMbSeatService(mbSeatObjectGraph));
  }
}
