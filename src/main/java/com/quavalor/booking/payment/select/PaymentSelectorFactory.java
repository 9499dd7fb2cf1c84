/*
 * Builds PaymentSelector instances from six providers, one for each constructor argument. get and
 * provide both go through provideInstance, which calls get on every provider once per selector, so
 * each selector receives whatever the providers hand out at that moment. newPaymentSelector builds
 * a selector from plain instances instead; it takes the two processors as Object and casts them.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.details.PassengerMapper2;
import com.quavalor.booking.surcharge.SurchargeService;
import com.quavalor.krisflyer.payment.PaymentDetailsFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSelectorFactory implements Factory {
  @Override
  public Object get() {
    return provide();
  }

  /**
   * Builds a new PaymentSelector on every call; no instance is kept here.
   */
  public PaymentSelector provide() {
    return provideInstance(
        milesPaymentSourceProvider,
        allocationServiceProvider,
        bookingSessionProvider,
        tokenProcessorProvider,
        surchargeProcessorProvider,
        detailsBuilderProvider);
  }

  /**
   * Set once in the constructor. The six providers line up with PaymentSelector's constructor
   * arguments in the same order.
   */
  private Provider<PaymentDetailsFetcher> milesPaymentSourceProvider;
  private Provider<SurchargeService> allocationServiceProvider;
  private Provider<BookingSessionProvider> bookingSessionProvider;
  private Provider<TokenPaymentProcessor> tokenProcessorProvider;
  private Provider<SurchargePaymentProcessor> surchargeProcessorProvider;
  private Provider<PassengerMapper2> detailsBuilderProvider;

  public PaymentSelectorFactory(
      Provider<PaymentDetailsFetcher> milesPaymentSourceProvider,
      Provider<SurchargeService> allocationServiceProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<TokenPaymentProcessor> tokenProcessorProvider,
      Provider<SurchargePaymentProcessor> surchargeProcessorProvider,
      Provider<PassengerMapper2> detailsBuilderProvider) {
    this.milesPaymentSourceProvider = milesPaymentSourceProvider;
    this.allocationServiceProvider = allocationServiceProvider;
    this.bookingSessionProvider = bookingSessionProvider;
    this.tokenProcessorProvider = tokenProcessorProvider;
    this.surchargeProcessorProvider = surchargeProcessorProvider;
    this.detailsBuilderProvider = detailsBuilderProvider;
  }

  public static PaymentSelector provideInstance(
      Provider<PaymentDetailsFetcher> milesPaymentSourceProvider,
      Provider<SurchargeService> allocationServiceProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<TokenPaymentProcessor> tokenProcessorProvider,
      Provider<SurchargePaymentProcessor> surchargeProcessorProvider,
      Provider<PassengerMapper2> detailsBuilderProvider) {
    // Providers are asked in constructor argument order. Any failure from a provider's get stops
    // construction.
    return new PaymentSelector(
        milesPaymentSourceProvider.get(),
        allocationServiceProvider.get(),
        bookingSessionProvider.get(),
        tokenProcessorProvider.get(),
        surchargeProcessorProvider.get(),
        detailsBuilderProvider.get());
  }

  /** Proxies {@link PaymentSelector#PaymentSelector(PaymentDetailsFetcher, SurchargeService, BookingSessionProvider, TokenPaymentProcessor, SurchargePaymentProcessor, PassengerMapper2)}. */
  public static PaymentSelector newPaymentSelector(
      PaymentDetailsFetcher krisFlyerPayments,
      SurchargeService allocationService,
      BookingSessionProvider bookingSession,
      Object tokenProcessor,
      Object surchargeProcessor,
      PassengerMapper2 detailsBuilder) {
    // The casts throw ClassCastException when the Object arguments are not a TokenPaymentProcessor
    // and a SurchargePaymentProcessor.
    return new PaymentSelector(
        krisFlyerPayments,
        allocationService,
        bookingSession,
        (TokenPaymentProcessor) tokenProcessor,
        (SurchargePaymentProcessor) surchargeProcessor,
        detailsBuilder);
  }
}
