/*
 * Dagger module registering a subcomponent that injects OrbFlightSearchLoadingDialogFragment.
 * FlightBookingModule is installed in it, so the fragment's injected members can use that module's
 * bindings.
 */
package com.quavalor.booking;

import com.quavalor.flightsearch.loading.orb.OrbFlightSearchLoadingDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.class})
public abstract class OrbFlightSearchLoadingModule {

    @Subcomponent(modules = FlightBookingModule.class)
    public interface OrbFlightSearchLoadingSubcomponent extends AndroidInjector<OrbFlightSearchLoadingDialogFragment> {
        @Subcomponent.Builder
        abstract class OrbFlightSearchLoadingSubcomponentBuilder extends AndroidInjector.Builder<OrbFlightSearchLoadingDialogFragment> {
        }
    }
}
