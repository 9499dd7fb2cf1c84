/*
 * Dagger Factory that produces a SeatEquipmentMessageHelper depending only on a Context. get reads
 * the Context from contextProvider at call time rather than at construction, so the factory itself
 * holds no Context. Each call yields a separate helper through newInstance.
 */
package com.quavalor.seatmapv2.seatmapview.list;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatEquipmentMessageHelper_Factory implements Factory<SeatEquipmentMessageHelper> {
  private final Provider<Context> contextProvider;

  public SeatEquipmentMessageHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SeatEquipmentMessageHelper get() {
    return newInstance(contextProvider.get());
  }

  public static SeatEquipmentMessageHelper_Factory create(Provider<Context> contextProvider) {
    return new SeatEquipmentMessageHelper_Factory(contextProvider);
  }

  public static SeatEquipmentMessageHelper newInstance(Context context) {
    return new SeatEquipmentMessageHelper(context);
  }
}
