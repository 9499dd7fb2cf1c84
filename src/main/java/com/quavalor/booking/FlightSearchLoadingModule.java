/*
 * Dagger module registering a subcomponent that injects FlightSearchLoadingDialogFragment.
 * FlightBookingModule is installed in it, so the fragment's members can draw on that module's
 * bindings.
 */
package com.quavalor.booking;

import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {FlightSearchLoadingModule.FlightSearchLoadingSubcomponent.class})
public abstract class FlightSearchLoadingModule {

    @Subcomponent(modules = FlightBookingModule.class)
    public interface FlightSearchLoadingSubcomponent extends AndroidInjector<FlightSearchLoadingDialogFragment> {
        @Subcomponent.Builder
        abstract class FlightSearchLoadingSubcomponentBuilder extends AndroidInjector.Builder<FlightSearchLoadingDialogFragment> {
        }
    }
}
