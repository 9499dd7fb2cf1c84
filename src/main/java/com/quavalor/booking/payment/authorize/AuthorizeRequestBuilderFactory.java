/*
 * Supplies AuthorizeRequestBuilder instances through Dagger's Factory interface and holds one
 * Provider for each constructor dependency. get delegates to createBuilder, which hands the
 * providers to the provider-taking newInstance. That overload resolves each provider and calls the
 * builder constructor. A second static newInstance accepts dependencies that are already resolved.
 * No builder is cached, so every get call constructs a new AuthorizeRequestBuilder.
 */
package com.quavalor.booking.payment.authorize;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.CreditCardIssuerResolver;
import com.quavalor.booking.payment.authorize2.FareDetailsFactory;
import com.quavalor.booking.payment.authorize2.FlightDetailsBuilder;
import com.quavalor.booking.payment.authorize2.MilesFareDetailsBuilder;
import com.quavalor.booking.payment.authorize2.PassengerListBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are assigned once in the constructor and not reassigned anywhere in this
 * class.
 */
public final class AuthorizeRequestBuilderFactory implements Factory<AuthorizeRequestBuilder> {
  private Provider<BookingSessionProvider> sessionProviderProvider;

  private Provider<CreditCardIssuerResolver> cardTypeResolverProvider;

  private Provider<FareDetailsFactory> cashFareBuilderProvider;

  private Provider<MilesFareDetailsBuilder> milesFareBuilderProvider;

  private Provider<FlightDetailsBuilder> flightDetailsProviderProvider;

  private Provider<PassengerListBuilder> passengerConverterProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  /**
   * The providers are stored without being resolved; no dependency is fetched until get or
   * createBuilder runs.
   */
  public AuthorizeRequestBuilderFactory(
      Provider<BookingSessionProvider> sessionProviderProvider,
      Provider<CreditCardIssuerResolver> cardTypeResolverProvider,
      Provider<FareDetailsFactory> cashFareBuilderProvider,
      Provider<MilesFareDetailsBuilder> milesFareBuilderProvider,
      Provider<FlightDetailsBuilder> flightDetailsProviderProvider,
      Provider<PassengerListBuilder> passengerConverterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.sessionProviderProvider = sessionProviderProvider;
    this.cardTypeResolverProvider = cardTypeResolverProvider;
    this.cashFareBuilderProvider = cashFareBuilderProvider;
    this.milesFareBuilderProvider = milesFareBuilderProvider;
    this.flightDetailsProviderProvider = flightDetailsProviderProvider;
    this.passengerConverterProvider = passengerConverterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public AuthorizeRequestBuilder get() {
    // get and createBuilder are interchangeable; both produce a fresh builder on every call.
    return createBuilder();
  }

  public AuthorizeRequestBuilder createBuilder() {
    return newInstance(
        sessionProviderProvider,
        cardTypeResolverProvider,
        cashFareBuilderProvider,
        milesFareBuilderProvider,
        flightDetailsProviderProvider,
        passengerConverterProvider,
        dateFormatterProvider);
  }

  /**
   * Calls get on each of the seven providers exactly once, in constructor argument order; whether
   * that yields fresh or shared dependencies is decided by each Provider.
   */
  public static AuthorizeRequestBuilder newInstance(
      Provider<BookingSessionProvider> sessionProviderProvider,
      Provider<CreditCardIssuerResolver> cardTypeResolverProvider,
      Provider<FareDetailsFactory> cashFareBuilderProvider,
      Provider<MilesFareDetailsBuilder> milesFareBuilderProvider,
      Provider<FlightDetailsBuilder> flightDetailsProviderProvider,
      Provider<PassengerListBuilder> passengerConverterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // All seven dependency types are distinct, so passing the arguments in the wrong order fails
    // at compile time rather than at run time.
    return new AuthorizeRequestBuilder(
        sessionProviderProvider.get(),
        cardTypeResolverProvider.get(),
        cashFareBuilderProvider.get(),
        milesFareBuilderProvider.get(),
        flightDetailsProviderProvider.get(),
        passengerConverterProvider.get(),
        dateFormatterProvider.get());
  }

  /**
   * Skips the providers entirely and wires the given instances straight into the constructor.
   */
  public static AuthorizeRequestBuilder newInstance(
      BookingSessionProvider sessionProvider,
      CreditCardIssuerResolver cardTypeResolver,
      FareDetailsFactory cashFareBuilder,
      MilesFareDetailsBuilder milesFareBuilder,
      FlightDetailsBuilder flightDetailsProvider,
      PassengerListBuilder passengerConverter,
      DateFormatter dateFormatter) {
    return new AuthorizeRequestBuilder(
        sessionProvider,
        cardTypeResolver,
        cashFareBuilder,
        milesFareBuilder,
        flightDetailsProvider,
        passengerConverter,
        dateFormatter);
  }
}
