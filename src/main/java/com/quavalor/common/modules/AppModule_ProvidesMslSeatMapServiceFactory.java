/*
 * Supplies a MslSeatMapService by handing a MslSeatMapObjectGraph to the static
 * AppModule.providesMslSeatMapService. Only the graph Provider is stored; get passes it through
 * provideInstance, which resolves it, to proxyProvidesMslSeatMapService, which calls the module
 * and rejects null.
 */
package com.quavalor.common.modules;

import com.quavalor.msl.seatmap.MslSeatMapObjectGraph;
import com.quavalor.msl.seatmap.MslSeatMapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMslSeatMapServiceFactory
    implements Factory<MslSeatMapService> {
  private final Provider<MslSeatMapObjectGraph> mslSeatMapObjectGraphProvider;

  public AppModule_ProvidesMslSeatMapServiceFactory(
      Provider<MslSeatMapObjectGraph> mslSeatMapObjectGraphProvider) {
    this.mslSeatMapObjectGraphProvider = mslSeatMapObjectGraphProvider;
  }

  @Override
  public MslSeatMapService get() {
    return provideInstance(mslSeatMapObjectGraphProvider);
  }

  public static MslSeatMapService provideInstance(
      Provider<MslSeatMapObjectGraph> mslSeatMapObjectGraphProvider) {
    // The graph is resolved per get, so each service is built from the Provider's value at that
    // moment.
    return proxyProvidesMslSeatMapService(mslSeatMapObjectGraphProvider.get());
  }

  public static AppModule_ProvidesMslSeatMapServiceFactory create(
      Provider<MslSeatMapObjectGraph> mslSeatMapObjectGraphProvider) {
    return new AppModule_ProvidesMslSeatMapServiceFactory(mslSeatMapObjectGraphProvider);
  }

  public static MslSeatMapService proxyProvidesMslSeatMapService(
      MslSeatMapObjectGraph mslSeatMapObjectGraph) {
    // Static module call; a null service throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.providesMslSeatMapService(mslSeatMapObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
