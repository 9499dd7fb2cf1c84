/*
 * Dagger Factory that assembles a CompartmentSeatViewModelFactory from four collaborators: a
 * CompartmentFilterHelper, a ColumnViewModelFactory, a PassengerDefaultSeatSelectionHelper and a
 * SeatViewModelFactory. Each collaborator arrives as a Provider, which the constructor and create
 * store without calling. Only get resolves them, and newInstance passes them on in the order the
 * constructor declares them.
 */
package com.quavalor.seatmapv2.seatmapview.list;

import com.quavalor.seatmapv2.seatmapview.support.PassengerDefaultSeatSelectionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompartmentSeatViewModelFactory_Factory implements Factory<CompartmentSeatViewModelFactory> {
  private final Provider<CompartmentFilterHelper> compartmentFilterHelperProvider;

  private final Provider<ColumnViewModelFactory> columnViewModelFactoryProvider;

  private final Provider<PassengerDefaultSeatSelectionHelper> defaultSeatSelectionHelperProvider;

  private final Provider<SeatViewModelFactory> seatViewModelFactoryProvider;

  public CompartmentSeatViewModelFactory_Factory(
      Provider<CompartmentFilterHelper> compartmentFilterHelperProvider,
      Provider<ColumnViewModelFactory> columnViewModelFactoryProvider,
      Provider<PassengerDefaultSeatSelectionHelper> defaultSeatSelectionHelperProvider,
      Provider<SeatViewModelFactory> seatViewModelFactoryProvider) {
    this.compartmentFilterHelperProvider = compartmentFilterHelperProvider;
    this.columnViewModelFactoryProvider = columnViewModelFactoryProvider;
    this.defaultSeatSelectionHelperProvider = defaultSeatSelectionHelperProvider;
    this.seatViewModelFactoryProvider = seatViewModelFactoryProvider;
  }

  @Override
  public CompartmentSeatViewModelFactory get() {
    // Resolves the four providers left to right on every call, so any provider that builds fresh
    // objects yields new collaborators for each returned factory. A provider that throws stops the
    // later ones from being asked.
    return newInstance(compartmentFilterHelperProvider.get(), columnViewModelFactoryProvider.get(), defaultSeatSelectionHelperProvider.get(), seatViewModelFactoryProvider.get());
  }

  public static CompartmentSeatViewModelFactory_Factory create(
      Provider<CompartmentFilterHelper> compartmentFilterHelperProvider,
      Provider<ColumnViewModelFactory> columnViewModelFactoryProvider,
      Provider<PassengerDefaultSeatSelectionHelper> defaultSeatSelectionHelperProvider,
      Provider<SeatViewModelFactory> seatViewModelFactoryProvider) {
    return new CompartmentSeatViewModelFactory_Factory(compartmentFilterHelperProvider, columnViewModelFactoryProvider, defaultSeatSelectionHelperProvider, seatViewModelFactoryProvider);
  }

  // The argument order must match the CompartmentSeatViewModelFactory constructor. The parameters
  // all have distinct types, so a mismatch fails to compile rather than silently swapping values.
  public static CompartmentSeatViewModelFactory newInstance(
      CompartmentFilterHelper compartmentFilterHelper, ColumnViewModelFactory columnViewModelFactory,
      PassengerDefaultSeatSelectionHelper defaultSeatSelectionHelper,
      SeatViewModelFactory seatViewModelFactory) {
    return new CompartmentSeatViewModelFactory(compartmentFilterHelper, columnViewModelFactory, defaultSeatSelectionHelper, seatViewModelFactory);
  }
}
