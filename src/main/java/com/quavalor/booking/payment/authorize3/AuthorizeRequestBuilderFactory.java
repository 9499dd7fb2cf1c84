/*
 * Dagger-style factory that builds AuthorizeRequestBuilder instances from seven providers. get()
 * delegates to createInstance(), which hands the stored providers to newInstance(). That static
 * method calls get() on each provider exactly once and passes the results to the builder's
 * constructor. Each call therefore yields a new builder whose dependencies are whatever the
 * providers return at that moment. create() skips the providers for callers that already hold the
 * resolved objects.
 */
package com.quavalor.booking.payment.authorize3;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.CreditCardIssuerResolver;
import com.quavalor.booking.payment.authorize2.FareDetailsFactory;
import com.quavalor.booking.payment.authorize2.FlightDetailsBuilder;
import com.quavalor.booking.payment.authorize2.MilesFareDetailsBuilder;
import com.quavalor.booking.payment.authorize2.PassengerListBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeRequestBuilderFactory implements Factory<AuthorizeRequestBuilder> {
  private Provider<BookingSessionProvider> bookingSessionProvider;
  
  private Provider<CreditCardIssuerResolver> cardTypeResolverProvider;
  
  private Provider<FareDetailsFactory> fareCalculatorProvider;
  
  private Provider<MilesFareDetailsBuilder> milesFareCalculatorProvider;
  
  private Provider<FlightDetailsBuilder> flightDetailsProvider;
  
  private Provider<PassengerListBuilder> passengerMapperProvider;
  
  private Provider<DateFormatter> dateFormatterProvider;

  /**
   * Providers are stored unresolved and nothing is fetched here, so the factory can be constructed
   * before any dependency can be built.
   */
  public AuthorizeRequestBuilderFactory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<CreditCardIssuerResolver> cardTypeResolverProvider,
      Provider<FareDetailsFactory> fareCalculatorProvider,
      Provider<MilesFareDetailsBuilder> milesFareCalculatorProvider,
      Provider<FlightDetailsBuilder> flightDetailsProvider,
      Provider<PassengerListBuilder> passengerMapperProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.cardTypeResolverProvider = cardTypeResolverProvider;
    this.fareCalculatorProvider = fareCalculatorProvider;
    this.milesFareCalculatorProvider = milesFareCalculatorProvider;
    this.flightDetailsProvider = flightDetailsProvider;
    this.passengerMapperProvider = passengerMapperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public AuthorizeRequestBuilder get() {
    return createInstance();
  }

  public AuthorizeRequestBuilder createInstance() {
    // Uses the providers captured at construction, so repeated get() calls resolve them again each
    // time.
    return newInstance(
        bookingSessionProvider,
        cardTypeResolverProvider,
        fareCalculatorProvider,
        milesFareCalculatorProvider,
        flightDetailsProvider,
        passengerMapperProvider,
        dateFormatterProvider);
  }

  /**
   * Resolves each provider in constructor-parameter order. If a provider returns a scoped
   * instance, builders share it; otherwise each builder gets its own.
   */
  public static AuthorizeRequestBuilder newInstance(
      Provider<BookingSessionProvider> bookingSessionProvider, Provider<CreditCardIssuerResolver> cardTypeResolverProvider, Provider<FareDetailsFactory> fareCalculatorProvider, Provider<MilesFareDetailsBuilder> milesFareCalculatorProvider, Provider<FlightDetailsBuilder> flightDetailsProvider, Provider<PassengerListBuilder> passengerMapperProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new AuthorizeRequestBuilder(
        bookingSessionProvider.get(), cardTypeResolverProvider.get(), fareCalculatorProvider.get(), milesFareCalculatorProvider.get(), flightDetailsProvider.get(), passengerMapperProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Direct construction from already-resolved dependencies, for callers without Provider wrappers;
   * the arguments are not checked.
   */
  public static AuthorizeRequestBuilder create(BookingSessionProvider bookingSession, CreditCardIssuerResolver cardTypeResolver, FareDetailsFactory fareCalculator, MilesFareDetailsBuilder milesFareCalculator, FlightDetailsBuilder flightDetailsBuilder, PassengerListBuilder passengerMapper, DateFormatter dateFormatter) {
    return new AuthorizeRequestBuilder(
        bookingSession, cardTypeResolver, fareCalculator, milesFareCalculator, flightDetailsBuilder, passengerMapper, dateFormatter);
  }
}
