/*
 * Supplies a BookingPaymentService by calling providePaymentService on the stored BookingModule.
 * get, createBookingDetails and provideBookingDetails each just forward down to
 * proxyProvideBookingDetails.
 */
package com.quavalor.msl.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingDetailsFactory implements Factory<BookingPaymentService> {
  private BookingModule module;

  public BookingDetailsFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public BookingPaymentService get() {
    return createBookingDetails();
  }

  public BookingPaymentService createBookingDetails() {
    return provideBookingDetails(module);
  }

  public static BookingPaymentService provideBookingDetails(BookingModule module) {
    return proxyProvideBookingDetails(module);
  }

  public static BookingPaymentService proxyProvideBookingDetails(BookingModule instance) {
    // Rejects a null service from the module with a NullPointerException, so callers can rely on a
    // non-null result.
    return Preconditions.checkNotNull(instance.providePaymentService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
