/*
 * Declares a Dagger subcomponent that injects CheckInPartialErrorActivity. It uses
 * CheckInConfirmModule as its only own module and is attached via this module's subcomponents
 * list.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.checkinresult.CheckInPartialErrorActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PartialErrorModule.PartialErrorSubcomponent.class)
public abstract class PartialErrorModule {
    @Subcomponent(modules = CheckInConfirmModule.class)
    public interface PartialErrorSubcomponent extends AndroidInjector<CheckInPartialErrorActivity> {
        /**
         * Empty because AndroidInjector.Builder already supplies the seed and build steps.
         */
        @Subcomponent.Builder
        abstract class PartialErrorSubcomponentBuilder extends AndroidInjector.Builder<CheckInPartialErrorActivity> {
        }
    }
}
