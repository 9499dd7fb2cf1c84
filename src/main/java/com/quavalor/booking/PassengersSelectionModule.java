/*
 * Dagger module registering a subcomponent that injects PassengersSelectionActivity.
 * FlightBookingModule is installed in it, so the activity's members can draw on that module's
 * bindings.
 */
package com.quavalor.booking;

import com.quavalor.booking.flightsearch.passengerselection.PassengersSelectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {PassengersSelectionModule.PassengersSelectionSubcomponent.class})
public abstract class PassengersSelectionModule {

    @Subcomponent(modules = FlightBookingModule.class)
    public interface PassengersSelectionSubcomponent extends AndroidInjector<PassengersSelectionActivity> {
        @Subcomponent.Builder
        abstract class PassengersSelectionSubcomponentBuilder extends AndroidInjector.Builder<PassengersSelectionActivity> {
        }
    }
}
