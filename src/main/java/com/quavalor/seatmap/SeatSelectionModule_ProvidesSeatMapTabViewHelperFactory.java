/*
 * Supplies SeatMapTabViewHelper instances for the module's @Provides method. get, provideInstance
 * and proxyProvidesSeatMapTabViewHelper all end in
 * SeatSelectionModule.providesSeatMapTabViewHelper, and a null result throws with the given
 * message. The factory holds no state, so create always returns the one shared INSTANCE.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.support.SeatMapTabViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeatSelectionModule_ProvidesSeatMapTabViewHelperFactory implements
    Factory<SeatMapTabViewHelper> {
  private static final SeatSelectionModule_ProvidesSeatMapTabViewHelperFactory INSTANCE =
      new SeatSelectionModule_ProvidesSeatMapTabViewHelperFactory();

  @Override
  public SeatMapTabViewHelper get() {
    return provideInstance();
  }

  public static SeatMapTabViewHelper provideInstance() {
    return proxyProvidesSeatMapTabViewHelper();
  }

  public static SeatSelectionModule_ProvidesSeatMapTabViewHelperFactory create() {
    return INSTANCE;
  }

  public static SeatMapTabViewHelper proxyProvidesSeatMapTabViewHelper() {
    return Preconditions.checkNotNull(
        SeatSelectionModule.providesSeatMapTabViewHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
