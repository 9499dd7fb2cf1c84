/*
 * Fills the adapter field of a SeatSelectionWidget that already exists. injectMembers takes one
 * adapter from the provider passed to the constructor and hands it to injectAdapter. injectAdapter
 * is static, so it can also be called directly with an adapter obtained elsewhere.
 */
package com.quavalor.seatmapv2.seatmapview.widget;

import com.quavalor.seatmapv2.seatmapview.list.SeatSelectionListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SeatSelectionWidget_MembersInjector implements MembersInjector<SeatSelectionWidget> {
  private final Provider<SeatSelectionListAdapter> adapterProvider;

  public SeatSelectionWidget_MembersInjector(Provider<SeatSelectionListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SeatSelectionWidget> create(
      Provider<SeatSelectionListAdapter> adapterProvider) {
    return new SeatSelectionWidget_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(SeatSelectionWidget instance) {
    // The provider is asked again for every widget injected, so whether widgets share one adapter
    // depends on the provider's own scope.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.seatmapv2.seatmapview.widget.SeatSelectionWidget.adapter")
  public static void injectAdapter(SeatSelectionWidget instance,
      SeatSelectionListAdapter adapter) {
    instance.adapter = adapter;
  }
}
