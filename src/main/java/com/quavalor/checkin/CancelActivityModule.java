/*
 * Declares a Dagger subcomponent that injects CheckInCancelActivity. CheckInMarker is its only own
 * module, and it attaches to whichever component installs this module.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.cancel.CheckInCancelActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CancelActivityModule.CancelActivitySubcomponent.class)
public abstract class CancelActivityModule {

    @Subcomponent(modules = CheckInMarker.class)
    public interface CancelActivitySubcomponent extends AndroidInjector<CheckInCancelActivity> {
        /**
         * Left empty because the inherited AndroidInjector.Builder methods are all Dagger needs to
         * create the subcomponent for one activity.
         */
        @Subcomponent.Builder
        abstract class CancelActivitySubcomponentBuilder extends AndroidInjector.Builder<CheckInCancelActivity> {
        }
    }
}
