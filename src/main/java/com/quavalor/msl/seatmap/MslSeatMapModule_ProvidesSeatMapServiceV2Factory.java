/*
 * Supplies a SeatMapServiceV2 by calling providesSeatMapServiceV2 on the wrapped MslSeatMapModule.
 * It can be used through get or through the static method, and it stores no result.
 */
package com.quavalor.msl.seatmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MslSeatMapModule_ProvidesSeatMapServiceV2Factory implements Factory<SeatMapServiceV2> {
  private final MslSeatMapModule module;

  public MslSeatMapModule_ProvidesSeatMapServiceV2Factory(MslSeatMapModule module) {
    this.module = module;
  }

  @Override
  public SeatMapServiceV2 get() {
    return providesSeatMapServiceV2(module);
  }

  /**
   * Stores the module as given, with no null check until get runs.
   */
  public static MslSeatMapModule_ProvidesSeatMapServiceV2Factory create(MslSeatMapModule module) {
    return new MslSeatMapModule_ProvidesSeatMapServiceV2Factory(module);
  }

  public static SeatMapServiceV2 providesSeatMapServiceV2(MslSeatMapModule module) {
    // Throws NullPointerException if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.providesSeatMapServiceV2());
  }
}
