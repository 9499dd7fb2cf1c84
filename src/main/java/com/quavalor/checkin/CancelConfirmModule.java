/*
 * Declares a Dagger subcomponent that injects CheckInCancelConfirmActivity. CheckInMarker is its
 * only own module, and it hangs off whichever component installs this module.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.cancel.CheckInCancelConfirmActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CancelConfirmModule.CancelConfirmSubcomponent.class)
public abstract class CancelConfirmModule {

    @Subcomponent(modules = CheckInMarker.class)
    public interface CancelConfirmSubcomponent extends AndroidInjector<CheckInCancelConfirmActivity> {
        /**
         * Left empty because the inherited AndroidInjector.Builder supplies the seed and build
         * steps.
         */
        @Subcomponent.Builder
        abstract class CancelConfirmSubcomponentBuilder extends AndroidInjector.Builder<CheckInCancelConfirmActivity> {
        }
    }
}
