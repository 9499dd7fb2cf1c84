/*
 * Supplies a BookingService from the stored BookingModule. get and the two intermediate methods
 * forward in turn to proxyProvideBookingSummary, which calls provideBookingService.
 */
package com.quavalor.msl.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingSummaryFactory implements Factory<BookingService> {
  private BookingModule module;

  public BookingSummaryFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public BookingService get() {
    return createBookingSummary();
  }

  public BookingService createBookingSummary() {
    return provideBookingSummary(module);
  }

  public static BookingService provideBookingSummary(BookingModule module) {
    return proxyProvideBookingSummary(module);
  }

  public static BookingService proxyProvideBookingSummary(BookingModule instance) {
    // A null from provideBookingService becomes an immediate NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideBookingService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
