/*
 * Fills the four @Inject fields of FlightSelectionFragmentV2 from Dagger providers. The
 * constructor stores one Provider per field. injectMembers asks each provider for a value and
 * assigns it through the static helpers. Those helpers can also be called on their own to set a
 * single field on any instance.
 */
package com.quavalor.booking.flightselection.fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.showflights.farefamily.FareFamilyAdapter;
import com.quavalor.booking.showflights.flightcard.FlightCardAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSelectionFragmentV2_MembersInjector implements MembersInjector<FlightSelectionFragmentV2> {
  private final Provider<FlightSelectionContract.Presenter> presenterProvider;

  private final Provider<FareFamilyAdapter> fareFamilyAdapterProvider;

  private final Provider<FlightCardAdapter> flightCardAdapterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public FlightSelectionFragmentV2_MembersInjector(
      Provider<FlightSelectionContract.Presenter> presenterProvider,
      Provider<FareFamilyAdapter> fareFamilyAdapterProvider,
      Provider<FlightCardAdapter> flightCardAdapterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.fareFamilyAdapterProvider = fareFamilyAdapterProvider;
    this.flightCardAdapterProvider = flightCardAdapterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public void injectMembers(FlightSelectionFragmentV2 instance) {
    // Each provider is asked once per injection, in this order: presenter, fare family adapter,
    // flight card adapter, dialog factory.
    injectPresenter(instance, presenterProvider.get());
    injectFareFamilyAdapter(instance, fareFamilyAdapterProvider.get());
    injectFlightCardAdapter(instance, flightCardAdapterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  public static void injectPresenter(FlightSelectionFragmentV2 instance, FlightSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFareFamilyAdapter(FlightSelectionFragmentV2 instance,
      FareFamilyAdapter fareFamilyAdapter) {
    instance.fareFamilyAdapter = fareFamilyAdapter;
  }

  public static void injectFlightCardAdapter(FlightSelectionFragmentV2 instance,
      FlightCardAdapter flightCardAdapter) {
    instance.flightCardAdapter = flightCardAdapter;
  }

  public static void injectDialogFactory(FlightSelectionFragmentV2 instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
