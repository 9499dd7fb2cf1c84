/*
 * Declares a Dagger subcomponent that injects CheckInConfirmFailureActivity. It uses
 * CheckInConfirmModule as its only own module and is attached to any component installing this
 * module.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.checkinresult.CheckInConfirmFailureActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ConfirmFailureModule.ConfirmFailureSubcomponent.class)
public abstract class ConfirmFailureModule {
    @Subcomponent(modules = CheckInConfirmModule.class)
    public interface ConfirmFailureSubcomponent extends AndroidInjector<CheckInConfirmFailureActivity> {
        /**
         * Empty because the inherited AndroidInjector.Builder covers seeding and building.
         */
        @Subcomponent.Builder
        abstract class ConfirmFailureSubcomponentBuilder
                extends AndroidInjector.Builder<CheckInConfirmFailureActivity> {
        }
    }
}
