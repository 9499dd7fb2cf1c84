/*
 * Dagger Factory for SeatSelectionListAdapter, whose only dependency is a Context. The constructor
 * or create stores the provider, and get queries it on every call. Each get call returns a new
 * adapter built by newInstance.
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
public final class SeatSelectionListAdapter_Factory implements Factory<SeatSelectionListAdapter> {
  private final Provider<Context> contextProvider;

  public SeatSelectionListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SeatSelectionListAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SeatSelectionListAdapter_Factory create(Provider<Context> contextProvider) {
    return new SeatSelectionListAdapter_Factory(contextProvider);
  }

  public static SeatSelectionListAdapter newInstance(Context context) {
    return new SeatSelectionListAdapter(context);
  }
}
