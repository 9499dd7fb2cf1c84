/*
 * Declares a Dagger subcomponent that injects CheckInTravelDocumentActivity. Its only own module
 * is CheckInConfirmModule, and it is attached to any component that installs this module.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.checkinresult.CheckInTravelDocumentActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = TravelDocumentModule.TravelDocumentSubcomponent.class)
public abstract class TravelDocumentModule {
    @Subcomponent(modules = CheckInConfirmModule.class)
    public interface TravelDocumentSubcomponent extends AndroidInjector<CheckInTravelDocumentActivity> {
        /**
         * Needs no members, because AndroidInjector.Builder declares the seed and build steps.
         */
        @Subcomponent.Builder
        abstract class TravelDocumentSubcomponentBuilder
                extends AndroidInjector.Builder<CheckInTravelDocumentActivity> {
        }
    }
}
