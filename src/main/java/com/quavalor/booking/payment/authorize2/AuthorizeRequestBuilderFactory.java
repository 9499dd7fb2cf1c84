/*
 * Dagger Factory that builds a fresh AuthorizeRequestBuilder each time one is requested. get
 * delegates to createBuilder, which hands the stored providers to newInstanceFromProviders. That
 * method calls get on every provider and passes the results to the constructor, so whether
 * builders share dependencies depends on how each provider is scoped. newInstanceFromValues skips
 * providers for callers that already hold the dependencies.
 */
package com.quavalor.booking.payment.authorize2;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.CreditCardIssuerResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeRequestBuilderFactory implements Factory<AuthorizeRequestBuilder> {
  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<BookingSessionProvider> bookingSessionProvider;

  private Provider<CreditCardIssuerResolver> cardNumberMaskerProvider;

  private Provider<FareDetailsFactory> fareDetailsFactoryProvider;

  private Provider<MilesFareDetailsBuilder> milesFareDetailsFactoryProvider;

  private Provider<FlightDetailsBuilder> flightDetailsBuilderProvider;

  private Provider<PassengerListBuilder> passengerListBuilderProvider;

  /**
   * Providers are only stored here, not resolved, so no dependency is created until get runs; the
   * parameter order follows AuthorizeRequestBuilder's constructor rather than the field order
   * above.
   */
  public AuthorizeRequestBuilderFactory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<CreditCardIssuerResolver> cardNumberMaskerProvider,
      Provider<FareDetailsFactory> fareDetailsFactoryProvider,
      Provider<FlightDetailsBuilder> flightDetailsBuilderProvider,
      Provider<PassengerListBuilder> passengerListBuilderProvider,
      Provider<MilesFareDetailsBuilder> milesFareDetailsFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.cardNumberMaskerProvider = cardNumberMaskerProvider;
    this.fareDetailsFactoryProvider = fareDetailsFactoryProvider;
    this.flightDetailsBuilderProvider = flightDetailsBuilderProvider;
    this.passengerListBuilderProvider = passengerListBuilderProvider;
    this.milesFareDetailsFactoryProvider = milesFareDetailsFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Each call returns a new builder instance; this factory caches nothing.
   */
  @Override
  public AuthorizeRequestBuilder get() {  return createBuilder();}

  public AuthorizeRequestBuilder createBuilder(){  return newInstanceFromProviders(bookingSessionProvider, cardNumberMaskerProvider, fareDetailsFactoryProvider, flightDetailsBuilderProvider, passengerListBuilderProvider, milesFareDetailsFactoryProvider,dateFormatterProvider);
   }

  /**
   * Resolves every provider once per call, in the target constructor's argument order, so a
   * provider that is not scoped yields a new dependency for every builder made.
   */
  public static AuthorizeRequestBuilder newInstanceFromProviders(
      Provider<BookingSessionProvider> bookingSessionProvider, Provider<CreditCardIssuerResolver> cardNumberMaskerProvider, Provider<FareDetailsFactory> fareDetailsFactoryProvider,
          Provider<FlightDetailsBuilder> flightDetailsProvider, Provider<PassengerListBuilder> passengerListProvider, Provider<MilesFareDetailsBuilder> milesFareDetailsFactoryProvider,
          Provider<DateFormatter> dateFormatterProvider) {
    return new AuthorizeRequestBuilder(bookingSessionProvider.get(), cardNumberMaskerProvider.get(), fareDetailsFactoryProvider.get(),
          flightDetailsProvider.get(), passengerListProvider.get(), milesFareDetailsFactoryProvider.get(), dateFormatterProvider.get());
       }
  /**
   * Takes resolved instances rather than providers and passes them straight to the constructor in
   * the same order, without touching any provider.
   */
  public static AuthorizeRequestBuilder newInstanceFromValues(BookingSessionProvider bookingSessionProvider,
      CreditCardIssuerResolver cardNumberMaskerProvider,
      FareDetailsFactory fareDetailsFactoryProvider,
      FlightDetailsBuilder flightDetailsProvider,
      PassengerListBuilder passengerListProvider,
      MilesFareDetailsBuilder milesFareDetailsFactoryProvider,
      DateFormatter dateFormatterProvider ) {
        return new AuthorizeRequestBuilder(bookingSessionProvider, cardNumberMaskerProvider, fareDetailsFactoryProvider,
          flightDetailsProvider, passengerListProvider, milesFareDetailsFactoryProvider, dateFormatterProvider);}
}
