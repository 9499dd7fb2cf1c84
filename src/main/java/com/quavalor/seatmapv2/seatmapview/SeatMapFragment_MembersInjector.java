/*
 * Fills four fields of a SeatMapFragment: presenter, legendAdapter, alertDialogFactory and
 * adapter. A Provider for each is held from construction. injectMembers draws one value from each
 * Provider and hands it to the matching static setter. Each setter can also be called alone with a
 * ready value, and each assigns the field directly, so the fields must be visible from this
 * package.
 */
package com.quavalor.seatmapv2.seatmapview;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.seatmapv2.seatmapview.legend.list.LegendAdapter;
import com.quavalor.seatmapv2.seatmapview.viewpager.SeatMapPageAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("PMD")
@DaggerGenerated
public final class SeatMapFragment_MembersInjector implements MembersInjector<SeatMapFragment> {
  private final Provider<SeatMapContract.Presenter> presenterProvider;

  private final Provider<LegendAdapter> legendAdapterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final Provider<SeatMapPageAdapter> adapterProvider;

  /**
   * The constructor and create take the Providers in the same order, presenter, legend adapter,
   * alert dialog factory, page adapter. Swapping two arguments of the same type would not be
   * caught.
   */
  public SeatMapFragment_MembersInjector(Provider<SeatMapContract.Presenter> presenterProvider,
      Provider<LegendAdapter> legendAdapterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<SeatMapPageAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.legendAdapterProvider = legendAdapterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SeatMapFragment> create(Provider<SeatMapContract.Presenter> presenterProvider,
      Provider<LegendAdapter> legendAdapterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<SeatMapPageAdapter> adapterProvider) {
    return new SeatMapFragment_MembersInjector(presenterProvider, legendAdapterProvider, alertDialogFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SeatMapFragment instance) {
    // Fields are set in a fixed order, and each Provider is asked once per call. If one get()
    // throws, the fields after it stay unset while the earlier ones keep their new values.
    injectPresenter(instance, presenterProvider.get());
    injectLegendAdapter(instance, legendAdapterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    // Calling injectMembers twice on one fragment replaces all four fields with fresh Provider
    // results.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.seatmapv2.seatmapview.SeatMapFragment.presenter")
  public static void injectPresenter(SeatMapFragment instance, SeatMapContract.Presenter presenter) {
    // Direct assignment, with no null check: whatever the Provider returned, null included, is
    // stored.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.seatmapv2.seatmapview.SeatMapFragment.legendAdapter")
  public static void injectLegendAdapter(SeatMapFragment instance, LegendAdapter legendAdapter) {
    instance.legendAdapter = legendAdapter;
  }

  @InjectedFieldSignature("com.quavalor.seatmapv2.seatmapview.SeatMapFragment.alertDialogFactory")
  public static void injectAlertDialogFactory(SeatMapFragment instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  @InjectedFieldSignature("com.quavalor.seatmapv2.seatmapview.SeatMapFragment.adapter")
  public static void injectAdapter(SeatMapFragment instance, SeatMapPageAdapter adapter) {
    instance.adapter = adapter;
  }
}
