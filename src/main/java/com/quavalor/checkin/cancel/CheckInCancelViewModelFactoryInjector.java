/*
 * Creates CheckInCancelViewModelFactory objects for the Dagger Factory interface from four stored
 * providers. get and createViewModelFactory pass the providers to newInstance. newInstance
 * resolves each provider at call time in the constructor's order, so each product gets whatever
 * the providers return then. createWithInstances takes the four collaborators directly and
 * bypasses the providers.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.PassengerFilter;
import com.quavalor.checkin.PassengerNameFormatter;
import com.quavalor.baseui.SegmentOdInfoFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInCancelViewModelFactoryInjector implements Factory<CheckInCancelViewModelFactory> {
  private Provider<SegmentOdInfoFormatter> formatterProvider;

  private Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private Provider<PassengerFilter> passengerFilterProvider;

  private Provider<PassengerNameFormatter> nameFormatterProvider;

  /**
   * Only the providers are kept; no collaborator is created until a factory is requested.
   */
  public CheckInCancelViewModelFactoryInjector(
      Provider<SegmentOdInfoFormatter> formatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<PassengerFilter> passengerFilterProvider,
      Provider<PassengerNameFormatter> nameFormatterProvider) {
    this.formatterProvider = formatterProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.passengerFilterProvider = passengerFilterProvider;
    this.nameFormatterProvider = nameFormatterProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public CheckInCancelViewModelFactory get() {
    return createViewModelFactory();
  }

  public CheckInCancelViewModelFactory createViewModelFactory() {
    return newInstance(
        formatterProvider,
        cabinClassCodeConverterProvider,
        passengerFilterProvider,
        nameFormatterProvider
    );
  }

  public static CheckInCancelViewModelFactory newInstance(
      Provider<SegmentOdInfoFormatter> formatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<PassengerFilter> passengerFilterProvider,
      Provider<PassengerNameFormatter> nameFormatterProvider) {
    // Each provider's get runs once per created factory, so providers that return new objects give
    // each factory its own collaborators.
    return new CheckInCancelViewModelFactory(
        formatterProvider.get(),
        cabinClassCodeConverterProvider.get(),
        passengerFilterProvider.get(),
        nameFormatterProvider.get()
    );
  }

  /**
   * Despite their Provider-style names, these parameters are the collaborators themselves and go
   * straight into the constructor in the same order.
   */
  public static CheckInCancelViewModelFactory createWithInstances(
      SegmentOdInfoFormatter formatterProvider,
      CabinClassCodeConverter cabinClassCodeConverterProvider,
      PassengerFilter passengerFilterProvider,
      PassengerNameFormatter nameFormatterProvider) {
    return new CheckInCancelViewModelFactory(
        formatterProvider,
        cabinClassCodeConverterProvider,
        passengerFilterProvider,
        nameFormatterProvider
    );
  }
}
