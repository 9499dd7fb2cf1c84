/*
 * Supplies a SeatMapServiceV2 to Dagger injection. get() resolves an MslSeatMapObjectGraph from
 * its provider and passes it to AppModule.providesSeatMapServiceV2 through the static helper,
 * which throws if the module returns null.
 */
package com.quavalor.common.modules;

import com.quavalor.msl.seatmap.MslSeatMapObjectGraph;
import com.quavalor.msl.seatmap.SeatMapServiceV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so this binding records no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSeatMapServiceV2Factory implements Factory<SeatMapServiceV2> {
  private final AppModule module;

  private final Provider<MslSeatMapObjectGraph> mslSeatMapObjectGraphProvider;

  public AppModule_ProvidesSeatMapServiceV2Factory(AppModule module,
      Provider<MslSeatMapObjectGraph> mslSeatMapObjectGraphProvider) {
    this.module = module;
    this.mslSeatMapObjectGraphProvider = mslSeatMapObjectGraphProvider;
  }

  @Override
  public SeatMapServiceV2 get() {
    // This class keeps no result, so each get() resolves the graph and calls the module again.
    return providesSeatMapServiceV2(module, mslSeatMapObjectGraphProvider.get());
  }

  public static AppModule_ProvidesSeatMapServiceV2Factory create(AppModule module,
      Provider<MslSeatMapObjectGraph> mslSeatMapObjectGraphProvider) {
    return new AppModule_ProvidesSeatMapServiceV2Factory(module, mslSeatMapObjectGraphProvider);
  }

  public static SeatMapServiceV2 providesSeatMapServiceV2(AppModule instance,
      MslSeatMapObjectGraph mslSeatMapObjectGraph) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSeatMapServiceV2(mslSeatMapObjectGraph));
  }
}
