/*
 * Binds BookingSessionProvider as a single object per flight search scope, created with its
 * no-argument constructor.
 */
package com.quavalor.booking;

import com.quavalor.baseui.scope.FlightSearchScope;

import dagger.Module;
import dagger.Provides;

@Module
public interface BookingSessionModule {
  @FlightSearchScope
  @Provides
  static BookingSessionProvider provideBookingSession() {
    return new BookingSessionProvider();
  }
}
