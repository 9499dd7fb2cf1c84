/*
 * Dagger Factory that assembles a SeatSelectionViewModelFactory from a
 * DescriptionViewModelFactory, a PassengerSeatSelectionHelperV2, a CompartmentSeatViewModelFactory
 * and an OalSeatMapHelper. The constructor and create store the four providers without calling
 * them. get resolves them in declaration order and hands the results to newInstance, which passes
 * them to the constructor in the same order.
 */
package com.quavalor.seatmapv2.seatmapview.list;

import com.quavalor.seatmapv2.seatmapview.support.PassengerSeatSelectionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatSelectionViewModelFactory_Factory implements Factory<SeatSelectionViewModelFactory> {
  private final Provider<DescriptionViewModelFactory> descriptionViewModelFactoryProvider;

  private final Provider<PassengerSeatSelectionHelperV2> seatSelectionHelperV2Provider;

  private final Provider<CompartmentSeatViewModelFactory> compartmentSeatViewModelFactoryProvider;

  private final Provider<OalSeatMapHelper> oalSeatMapHelperProvider;

  public SeatSelectionViewModelFactory_Factory(
      Provider<DescriptionViewModelFactory> descriptionViewModelFactoryProvider,
      Provider<PassengerSeatSelectionHelperV2> seatSelectionHelperV2Provider,
      Provider<CompartmentSeatViewModelFactory> compartmentSeatViewModelFactoryProvider,
      Provider<OalSeatMapHelper> oalSeatMapHelperProvider) {
    this.descriptionViewModelFactoryProvider = descriptionViewModelFactoryProvider;
    this.seatSelectionHelperV2Provider = seatSelectionHelperV2Provider;
    this.compartmentSeatViewModelFactoryProvider = compartmentSeatViewModelFactoryProvider;
    this.oalSeatMapHelperProvider = oalSeatMapHelperProvider;
  }

  @Override
  public SeatSelectionViewModelFactory get() {
    // Every call resolves all four providers again. With unscoped providers, each returned factory
    // therefore gets its own description and compartment factories, which are in turn built from
    // their own providers. A failure in one provider stops the ones after it from being called.
    return newInstance(descriptionViewModelFactoryProvider.get(), seatSelectionHelperV2Provider.get(), compartmentSeatViewModelFactoryProvider.get(), oalSeatMapHelperProvider.get());
  }

  public static SeatSelectionViewModelFactory_Factory create(
      Provider<DescriptionViewModelFactory> descriptionViewModelFactoryProvider,
      Provider<PassengerSeatSelectionHelperV2> seatSelectionHelperV2Provider,
      Provider<CompartmentSeatViewModelFactory> compartmentSeatViewModelFactoryProvider,
      Provider<OalSeatMapHelper> oalSeatMapHelperProvider) {
    return new SeatSelectionViewModelFactory_Factory(descriptionViewModelFactoryProvider, seatSelectionHelperV2Provider, compartmentSeatViewModelFactoryProvider, oalSeatMapHelperProvider);
  }

  // The parameter named passengerSeatSelectionHelper receives the value that the field calls
  // seatSelectionHelperV2Provider; both hold a PassengerSeatSelectionHelperV2.
  public static SeatSelectionViewModelFactory newInstance(
      DescriptionViewModelFactory descriptionViewModelFactory,
      PassengerSeatSelectionHelperV2 passengerSeatSelectionHelper,
      CompartmentSeatViewModelFactory compartmentSeatViewModelFactory,
      OalSeatMapHelper oalSeatMapHelper) {
    return new SeatSelectionViewModelFactory(descriptionViewModelFactory, passengerSeatSelectionHelper, compartmentSeatViewModelFactory, oalSeatMapHelper);
  }
}
