/*
 * Dagger factory around MslSeatMapModule.providesMslSeatMapService(). get() and provideInstance()
 * both pass through to the static proxy, which calls the module and refuses a null result.
 */
package com.quavalor.msl.seatmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MslSeatMapModule_ProvidesMslSeatMapServiceFactory
    implements Factory<MslSeatMapService> {
  private final MslSeatMapModule module;

  public MslSeatMapModule_ProvidesMslSeatMapServiceFactory(MslSeatMapModule module) {
    // The module is stored without a null check, so a null module fails only once get() calls into
    // it.
    this.module = module;
  }

  @Override
  public MslSeatMapService get() {
    return provideInstance(module);
  }

  public static MslSeatMapService provideInstance(MslSeatMapModule module) {
    return proxyProvidesMslSeatMapService(module);
  }

  public static MslSeatMapModule_ProvidesMslSeatMapServiceFactory create(MslSeatMapModule module) {
    return new MslSeatMapModule_ProvidesMslSeatMapServiceFactory(module);
  }

  public static MslSeatMapService proxyProvidesMslSeatMapService(MslSeatMapModule instance) {
    // A null service from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.providesMslSeatMapService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
