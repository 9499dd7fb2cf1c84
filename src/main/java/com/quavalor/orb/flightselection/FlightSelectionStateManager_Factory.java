/*
 * Builds the flight-selection state manager from a booking-session provider. The annotation
 * records a Singleton scope, but `get()` itself creates a new manager on every call.
 * Single-instance behaviour comes from the component wrapping this factory in a caching provider.
 */
package com.quavalor.orb.flightselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quavalor.booking.orb.OrbBookingSession;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FlightSelectionStateManager_Factory implements Factory<FlightSelectionStateManager> {
  private final Provider<OrbBookingSession> bookingSessionProvider;

  @Override
  public FlightSelectionStateManager get() {
    // The session is resolved at the moment `get()` runs, not when the factory is built.
    return newInstance(bookingSessionProvider.get());
  }

  public FlightSelectionStateManager_Factory(Provider<OrbBookingSession> bookingSessionProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
  }

  public static FlightSelectionStateManager_Factory create(
      Provider<OrbBookingSession> bookingSessionProvider) {
    return new FlightSelectionStateManager_Factory(bookingSessionProvider);
  }

  public static FlightSelectionStateManager newInstance(OrbBookingSession bookingSession) {
    return new FlightSelectionStateManager(bookingSession);
  }
}
