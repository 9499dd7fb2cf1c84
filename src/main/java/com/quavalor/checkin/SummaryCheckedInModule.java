/*
 * Declares a Dagger subcomponent that injects the fragment CheckInSummaryCheckedInFragment rather
 * than an activity. CheckInConfirmModule is its only own module, and it is registered by
 * installing this module.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SummaryCheckedInModule.SummaryCheckedInSubcomponent.class)
public abstract class SummaryCheckedInModule {
    @Subcomponent(modules = CheckInConfirmModule.class)
    public interface SummaryCheckedInSubcomponent extends AndroidInjector<CheckInSummaryCheckedInFragment> {
        /**
         * Empty because the inherited builder takes the fragment instance and builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class SummaryCheckedInSubcomponentBuilder
                extends AndroidInjector.Builder<CheckInSummaryCheckedInFragment> {
        }
    }
}
