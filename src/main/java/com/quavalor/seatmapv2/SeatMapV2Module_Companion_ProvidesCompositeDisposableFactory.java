/*
 * Dagger factory that supplies a CompositeDisposable from the SeatMapV2Module companion. Each get
 * calls the module method again, so one instance is shared only where a caller wraps this factory,
 * as DaggerSeatMapComponent does with DoubleCheck.
 */
package com.quavalor.seatmapv2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
public final class SeatMapV2Module_Companion_ProvidesCompositeDisposableFactory implements Factory<CompositeDisposable> {
  @Override
  public CompositeDisposable get() {
    return providesCompositeDisposable();
  }

  public static SeatMapV2Module_Companion_ProvidesCompositeDisposableFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompositeDisposable providesCompositeDisposable() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(SeatMapV2Module.Companion.providesCompositeDisposable());
  }

  private static final class InstanceHolder {
    private static final SeatMapV2Module_Companion_ProvidesCompositeDisposableFactory INSTANCE = new SeatMapV2Module_Companion_ProvidesCompositeDisposableFactory();
  }
}
