/*
 * Registers a fragment-scoped subcomponent that injects OrbFlightSelectionFragment through the
 * AndroidInjector path.
 */
package com.quavalor.booking.orb.di;

import com.quavalor.orb.flightselection.OrbFlightSelectionFragment;
import com.quavalor.krisworld.di.FragmentScoped;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = OrbFlightSelectionFragmentModule.FlightSelectionFragmentSubcomponent.class)
public abstract class OrbFlightSelectionFragmentModule {

  /**
   * FragmentScoped lets bindings with that scope be shared within one fragment's subcomponent; the
   * empty builder relies on AndroidInjector.Builder.
   */
  @FragmentScoped
  @Subcomponent
  public interface FlightSelectionFragmentSubcomponent extends AndroidInjector<OrbFlightSelectionFragment> {
    @Subcomponent.Builder
    abstract class FlightSelectionFragmentSubcomponentBuilder extends AndroidInjector.Builder<OrbFlightSelectionFragment> {

    }
  }
}
