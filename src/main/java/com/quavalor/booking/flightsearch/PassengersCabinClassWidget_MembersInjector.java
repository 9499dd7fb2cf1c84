/*
 * Fills the two injectable fields of PassengersCabinClassWidget from Dagger providers.
 * injectMembers hands off to injectFields, which calls get() on each provider every time, so each
 * injection takes whatever instance the provider supplies then. The static inject methods write
 * one field each, so the widget can be given values directly without a provider. The
 * PassengerSummaryFormatter is stored in the widget's passengerCountFormatter field.
 */
package com.quavalor.booking.flightsearch;

import com.quavalor.flights.support.CabinClassCodeConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengersCabinClassWidget_MembersInjector implements MembersInjector<PassengersCabinClassWidget> {
  private Provider<PassengerSummaryFormatter> passengerSummaryFormatterProvider;

  private Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  public PassengersCabinClassWidget_MembersInjector(
      Provider<PassengerSummaryFormatter> passengerSummaryFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider) {
    this.passengerSummaryFormatterProvider = passengerSummaryFormatterProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
  }

  /**
   * Static factory that only wraps the two providers, which are stored here and read later.
   */
  public static MembersInjector<PassengersCabinClassWidget> create(
      Provider<PassengerSummaryFormatter> passengerSummaryFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider) {
    return new PassengersCabinClassWidget_MembersInjector(passengerSummaryFormatterProvider, cabinClassCodeConverterProvider);
  }

  @Override
  public void injectMembers(PassengersCabinClassWidget instance) {
    injectFields(instance);
  }

  /**
   * The formatter is set first and then the converter; neither setter reads the other field, so
   * the order does not matter.
   */
  public void injectFields(PassengersCabinClassWidget instance) {
    injectPassengerSummaryFormatter(instance, passengerSummaryFormatterProvider.get());
    injectCabinClassCodeConverter(instance, cabinClassCodeConverterProvider.get());
  }

  public static void injectPassengerSummaryFormatter(PassengersCabinClassWidget instance,
      PassengerSummaryFormatter passengerSummaryFormatter) {
    instance.passengerCountFormatter = passengerSummaryFormatter;
  }

  public static void injectCabinClassCodeConverter(PassengersCabinClassWidget instance,
      CabinClassCodeConverter cabinClassCodeConverter) {
    instance.cabinClassCodeConverter = cabinClassCodeConverter;
  }
}
