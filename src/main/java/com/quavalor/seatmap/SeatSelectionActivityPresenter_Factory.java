/*
 * Dagger factory for SeatSelectionActivityPresenter, which needs four dependencies: the state
 * provider, the data provider, SeatMapHelperV4 and the optimization helper. get resolves all four
 * providers on every call and builds a new presenter, so any sharing of those dependencies comes
 * from their own scopes in the component. create stores the providers without resolving them.
 * newSeatSelectionActivityPresenter builds directly from ready instances. The four parameter types
 * are all different, so a wrong argument order fails to compile.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.v4.seatmap.SeatMapHelperV4;
import com.quavalor.seatmap.v4.seatmap.SeatMapOptimizationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatSelectionActivityPresenter_Factory implements Factory<SeatSelectionActivityPresenter> {
  /**
   * This is a Provider of SeatMapStateProvider, so its get yields the state holder itself.
   */
  private final Provider<SeatMapStateProvider> seatMapStateProvider;

  private final Provider<SeatMapDataProvider> seatMapDataProvider;

  private final Provider<SeatMapHelperV4> seatMapHelperV4Provider;

  private final Provider<SeatMapOptimizationHelper> optimizationHelperProvider;

  public SeatSelectionActivityPresenter_Factory(Provider<SeatMapStateProvider> seatMapStateProvider,
      Provider<SeatMapDataProvider> seatMapDataProvider, Provider<SeatMapHelperV4> seatMapHelperV4Provider,
      Provider<SeatMapOptimizationHelper> optimizationHelperProvider) {
    this.seatMapStateProvider = seatMapStateProvider;
    this.seatMapDataProvider = seatMapDataProvider;
    this.seatMapHelperV4Provider = seatMapHelperV4Provider;
    this.optimizationHelperProvider = optimizationHelperProvider;
  }

  @Override
  public SeatSelectionActivityPresenter get() {
    return provideInstance(seatMapStateProvider, seatMapDataProvider, seatMapHelperV4Provider, optimizationHelperProvider);
  }

  public static SeatSelectionActivityPresenter provideInstance(
      Provider<SeatMapStateProvider> seatMapStateProvider,
      Provider<SeatMapDataProvider> seatMapDataProvider,
      Provider<SeatMapHelperV4> seatMapHelperV4Provider,
      Provider<SeatMapOptimizationHelper> optimizationHelperProvider) {
    // Java evaluates the arguments left to right, so the four providers are resolved in
    // constructor order on every call.
    return new SeatSelectionActivityPresenter(seatMapStateProvider.get(), seatMapDataProvider.get(), seatMapHelperV4Provider.get(), optimizationHelperProvider.get());
  }

  public static SeatSelectionActivityPresenter_Factory create(
      Provider<SeatMapStateProvider> seatMapStateProvider,
      Provider<SeatMapDataProvider> seatMapDataProvider,
      Provider<SeatMapHelperV4> seatMapHelperV4Provider,
      Provider<SeatMapOptimizationHelper> optimizationHelperProvider) {
    // No provider is called here; the dependencies are resolved only when get runs.
    return new SeatSelectionActivityPresenter_Factory(seatMapStateProvider, seatMapDataProvider, seatMapHelperV4Provider, optimizationHelperProvider);
  }

  public static SeatSelectionActivityPresenter newSeatSelectionActivityPresenter(
      SeatMapStateProvider seatMapStateProvider, SeatMapDataProvider seatMapDataProvider,
      SeatMapHelperV4 seatMapHelperV4, SeatMapOptimizationHelper optimizationHelper) {
    return new SeatSelectionActivityPresenter(seatMapStateProvider, seatMapDataProvider, seatMapHelperV4, optimizationHelper);
  }
}
