/*
 * Registers a subcomponent that injects OrbFlightSelectionActivity through the AndroidInjector
 * path, so the activity gets its members from this subcomponent's bindings.
 */
package com.quavalor.booking.orb;

import com.quavalor.booking.orb.di.FlightSearchSessionModule;
import com.quavalor.orb.flightselection.OrbFlightSelectionActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = OrbFlightSelectionModule.FlightSelectionSubcomponent.class)
public abstract class OrbFlightSelectionModule {

  /**
   * FlightSearchSessionModule is included, so its bindings are visible during injection; the empty
   * builder relies on AndroidInjector.Builder for seeding and build.
   */
  @Subcomponent(modules = FlightSearchSessionModule.class)
  public interface FlightSelectionSubcomponent extends AndroidInjector<OrbFlightSelectionActivity> {
    @Subcomponent.Builder
    abstract class FlightSelectionSubcomponentBuilder extends AndroidInjector.Builder<OrbFlightSelectionActivity> {

    }
  }
}
