/*
 * Dagger Factory that produces a LegendAdapter from a Context. The Context is read from
 * contextProvider only when get is called, not at construction, and each get call returns a new
 * adapter through newInstance.
 */
package com.quavalor.seatmapv2.seatmapview.legend.list;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegendAdapter_Factory implements Factory<LegendAdapter> {
  private final Provider<Context> contextProvider;

  public LegendAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LegendAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static LegendAdapter_Factory create(Provider<Context> contextProvider) {
    return new LegendAdapter_Factory(contextProvider);
  }

  public static LegendAdapter newInstance(Context context) {
    return new LegendAdapter(context);
  }
}
