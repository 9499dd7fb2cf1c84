/*
 * Declares a Dagger subcomponent that injects CheckInCompletedActivity with bindings from
 * PickerModule. It is attached through this module's subcomponents list.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.completed.CheckInCompletedActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CompletedModule.CompletedSubcomponent.class)
public abstract class CompletedModule {

    @Subcomponent(modules = PickerModule.class)
    public interface CompletedSubcomponent extends AndroidInjector<CheckInCompletedActivity> {
        /**
         * Nothing to add, since the inherited builder seeds the activity and builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class CompletedSubcomponentBuilder extends AndroidInjector.Builder<CheckInCompletedActivity> {
        }
    }
}
