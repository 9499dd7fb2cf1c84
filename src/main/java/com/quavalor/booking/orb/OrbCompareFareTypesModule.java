/*
 * Registers a subcomponent that injects OrbCompareFareTypesActivity through the AndroidInjector
 * path, so the activity gets its members from this subcomponent's bindings.
 */
package com.quavalor.booking.orb;

import com.quavalor.orb.comparefare.OrbCompareFareTypesActivity;
import com.quavalor.booking.orb.di.FlightSearchSessionModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = OrbCompareFareTypesModule.CompareFareTypesSubcomponent.class)
public abstract class OrbCompareFareTypesModule {

  /**
   * FlightSearchSessionModule is included, so its bindings are visible during injection; the
   * builder stays empty because AndroidInjector.Builder supplies the seeding and build steps.
   */
  @Subcomponent(modules = FlightSearchSessionModule.class)
  public interface CompareFareTypesSubcomponent extends AndroidInjector<OrbCompareFareTypesActivity> {
    @Subcomponent.Builder
    abstract class CompareFareTypesSubcomponentBuilder extends AndroidInjector.Builder<OrbCompareFareTypesActivity> {

    }
  }
}
