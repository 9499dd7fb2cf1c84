/*
 * Fills the five injected fields of OrbFlightSelectionFragment: its OrbFlightSelectionContract
 * presenter, two list adapters, the dialog factory and the flight view-model converter. The
 * providers are held in final fields from construction. injectMembers passes straight to
 * injectFields, which fetches one instance from each provider and stores it through a static
 * setter. The setters write the fragment's fields directly and can also be called on their own,
 * without a provider.
 */
package com.quavalor.booking.orb.flightselection;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.orb.OrbFareFamilyAdapter;
import com.quavalor.booking.orb.flightcard.OrbFlightCardListAdapter;
import com.quavalor.booking.showflights.flightdetails.a.OrbFlightViewModelConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrbFlightSelectionFragment_MembersInjector implements MembersInjector<OrbFlightSelectionFragment> {
  /**
   * The presenter type is OrbFlightSelectionContract.Presenter, not the
   * FlightSelectionContract.Presenter used by the activity injector.
   */
  private final Provider<OrbFlightSelectionContract.Presenter> presenterProvider;

  private final Provider<OrbFareFamilyAdapter> fareFamilyAdapterProvider;

  private final Provider<OrbFlightCardListAdapter> flightCardAdapterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<OrbFlightViewModelConverter> orbFlightDetailsConverterProvider;

  public OrbFlightSelectionFragment_MembersInjector(
      Provider<OrbFlightSelectionContract.Presenter> presenterProvider,
      Provider<OrbFareFamilyAdapter> fareFamilyAdapterProvider,
      Provider<OrbFlightCardListAdapter> flightCardAdapterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<OrbFlightViewModelConverter> orbFlightDetailsConverterProvider) {
    this.presenterProvider = presenterProvider;
    this.fareFamilyAdapterProvider = fareFamilyAdapterProvider;
    this.flightCardAdapterProvider = flightCardAdapterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.orbFlightDetailsConverterProvider = orbFlightDetailsConverterProvider;
  }

  @Override
  public void injectMembers(OrbFlightSelectionFragment instance) {
    injectFields(instance);
  }

  /**
   * Each call runs get() on every provider again. Injecting the same fragment twice therefore
   * replaces all five fields with whatever the providers return at that time.
   */
  public void injectFields(OrbFlightSelectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectOrbHelper(instance, fareFamilyAdapterProvider.get());
    injectFlightCardListener(instance, flightCardAdapterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectOrbFlightDetailsConverter(instance, orbFlightDetailsConverterProvider.get());
  }

  /**
   * No null checks are made: a provider that returns null leaves the field null.
   */
  public static void injectPresenter(OrbFlightSelectionFragment instance, OrbFlightSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The setter name and the field it writes differ: the OrbFareFamilyAdapter lands in
   * fareFamilyListAdapter.
   */
  public static void injectOrbHelper(OrbFlightSelectionFragment instance, OrbFareFamilyAdapter fareFamilyListAdapter) {
    instance.fareFamilyListAdapter = fareFamilyListAdapter;
  }

  /**
   * Likewise, the OrbFlightCardListAdapter lands in flightCardListAdapter.
   */
  public static void injectFlightCardListener(OrbFlightSelectionFragment instance, OrbFlightCardListAdapter flightCardListAdapter) {
    instance.flightCardListAdapter = flightCardListAdapter;
  }

  public static void injectDialogFactory(OrbFlightSelectionFragment instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectOrbFlightDetailsConverter(OrbFlightSelectionFragment instance,
      OrbFlightViewModelConverter orbFlightDetailsConverter) {
    instance.orbFlightDetailsConverter = orbFlightDetailsConverter;
  }
}
