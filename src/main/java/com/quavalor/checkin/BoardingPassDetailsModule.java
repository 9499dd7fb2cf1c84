/*
 * Declares a Dagger subcomponent that injects CheckInBoardingPassDetailsActivity using bindings
 * from PickerModule. Any component that installs this module gets the subcomponent through its
 * subcomponents list.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.boardingpassdetails.CheckInBoardingPassDetailsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BoardingPassDetailsModule.BoardingPassDetailsSubcomponent.class)
public abstract class BoardingPassDetailsModule {

    @Subcomponent(modules = PickerModule.class)
    public interface BoardingPassDetailsSubcomponent extends AndroidInjector<CheckInBoardingPassDetailsActivity> {
        /**
         * Needs no members, because AndroidInjector.Builder already declares the methods that take
         * the activity instance and build the subcomponent.
         */
        @Subcomponent.Builder
        abstract class BoardingPassDetailsSubcomponentBuilder
                extends AndroidInjector.Builder<CheckInBoardingPassDetailsActivity> {
        }
    }
}
