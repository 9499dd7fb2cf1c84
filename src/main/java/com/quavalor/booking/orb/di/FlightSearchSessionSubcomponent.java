/*
 * Declares a subcomponent scoped to FlightSearchScope that exposes an OrbBookingSession. Its
 * builder takes no inputs and only builds.
 */
package com.quavalor.booking.orb.di;

import com.quavalor.baseui.scope.FlightSearchScope;
import com.quavalor.booking.orb.OrbBookingSession;

import dagger.Subcomponent;

@FlightSearchScope
@Subcomponent(modules = FlightSearchSessionModule.class)
public interface FlightSearchSessionSubcomponent {

  @Subcomponent.Builder
  interface FlightSearchSessionSubcomponentBuilder {

    FlightSearchSessionSubcomponent build();
  }

  /**
   * This accessor is how callers outside the subcomponent obtain the session.
   */
  OrbBookingSession flightSearchSessionProvider();
}
