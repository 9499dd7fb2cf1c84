/*
 * Creates PnrRequestBuilder instances for Dagger: get goes through createRequestBuilder to
 * newInstance, which reads the BookingSessionProvider from the provider on each call and builds a
 * new builder every time.
 */
package com.quavalor.booking.payment.paymentstatus;

import com.quavalor.booking.BookingSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PnrRequestBuilder_Factory implements Factory<PnrRequestBuilder> {
  private Provider<BookingSessionProvider> bookingSessionProvider;

  public PnrRequestBuilder_Factory(Provider<BookingSessionProvider> bookingSessionProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
  }

  @Override
  public PnrRequestBuilder get() {
    return createRequestBuilder();
  }

  public PnrRequestBuilder createRequestBuilder() {
    return newInstance(bookingSessionProvider);
  }

  public static PnrRequestBuilder newInstance(Provider<BookingSessionProvider> bookingSessionProvider) {
    return new PnrRequestBuilder(bookingSessionProvider.get());
  }

  /**
   * Builds from an already resolved BookingSessionProvider rather than a Provider; it must stay in
   * this package because the builder's constructor is package-private.
   */
  public static PnrRequestBuilder create(BookingSessionProvider bookingSessionProvider) {
    return new PnrRequestBuilder(bookingSessionProvider);
  }
}
