package com.quavalor.booking;

/**
 * Sets the launcher back to the app's home or flight search that BaseBookingActivity's subclasses
 * use.
 */
public final class BookingHomeLauncherInjector {

  private BookingHomeLauncherInjector() {
  }

  public static void injectBookingHomeLauncher(BaseBookingActivity instance, BookingHomeLauncher bookingHomeLauncher) {
    instance.bookingHomeLauncher = bookingHomeLauncher;
  }
}
