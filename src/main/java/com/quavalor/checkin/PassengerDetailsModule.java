/*
 * Declares a Dagger subcomponent that injects CheckInPassengerDetailsActivity using bindings from
 * PickerModule. Any component that installs this module gets this subcomponent.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.passengerdetails.CheckInPassengerDetailsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PassengerDetailsModule.PassengerDetailsSubcomponent.class)
public abstract class PassengerDetailsModule {

    @Subcomponent(modules = PickerModule.class)
    public interface PassengerDetailsSubcomponent extends AndroidInjector<CheckInPassengerDetailsActivity> {
        /**
         * Needs no members, because the inherited AndroidInjector.Builder seeds the activity
         * instance and builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class PassengerDetailsSubcomponentBuilder
                extends AndroidInjector.Builder<CheckInPassengerDetailsActivity> {
        }
    }
}
