/*
 * Dagger Factory for ConfirmPnrRequestBuilder: get delegates to createBuilder, which resolves the
 * mapper and session providers once each and constructs a new builder, and a second static
 * newInstance takes resolved instances directly.
 */
package com.quavalor.booking.payment.confirm2;

import com.quavalor.booking.BookingSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPnrRequestBuilderFactory implements Factory<ConfirmPnrRequestBuilder> {
  private Provider<PaymentPassengerMapper> milesDetailsMapperProvider;

  private Provider<BookingSessionProvider> sessionProviderProvider;

  public ConfirmPnrRequestBuilderFactory(
      Provider<PaymentPassengerMapper> milesDetailsMapperProvider,
      Provider<BookingSessionProvider> sessionProviderProvider) {
    this.milesDetailsMapperProvider = milesDetailsMapperProvider;
    this.sessionProviderProvider = sessionProviderProvider;
  }

  @Override
  public ConfirmPnrRequestBuilder get() {
    return createBuilder();
  }

  public ConfirmPnrRequestBuilder createBuilder() {
    return newInstance(milesDetailsMapperProvider, sessionProviderProvider);
  }

  public static ConfirmPnrRequestBuilder newInstance(
      Provider<PaymentPassengerMapper> milesDetailsMapperProvider,
      Provider<BookingSessionProvider> sessionProviderProvider) {
    // Both providers are resolved again on every call, so whether builders share a mapper or
    // session depends on how the providers are scoped.
    return new ConfirmPnrRequestBuilder(milesDetailsMapperProvider.get(), sessionProviderProvider.get());
  }

  public static ConfirmPnrRequestBuilder newInstance(
      PaymentPassengerMapper milesDetailsMapper, BookingSessionProvider sessionProvider) {
    return new ConfirmPnrRequestBuilder(milesDetailsMapper, sessionProvider);
  }
}
