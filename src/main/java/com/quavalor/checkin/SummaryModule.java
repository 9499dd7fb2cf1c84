/*
 * Declares a Dagger subcomponent that injects CheckInSummaryActivity with CheckInConfirmModule
 * bindings. It is attached to whichever component installs this module.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.summary.CheckInSummaryActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SummaryModule.SummarySubcomponent.class)
public abstract class SummaryModule {
    @Subcomponent(modules = CheckInConfirmModule.class)
    public interface SummarySubcomponent extends AndroidInjector<CheckInSummaryActivity> {
        /**
         * Needs nothing beyond the inherited AndroidInjector.Builder methods.
         */
        @Subcomponent.Builder
        abstract class SummarySubcomponentBuilder extends AndroidInjector.Builder<CheckInSummaryActivity> {
        }
    }
}
