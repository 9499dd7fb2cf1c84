/*
 * Declares a Dagger subcomponent that injects the fragment CheckInSummaryNotCheckedInFragment.
 * CheckInConfirmModule is its only own module, and installing this module makes it available to
 * the parent component.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SummaryNotCheckedInModule.SummaryNotCheckedInSubcomponent.class)
public abstract class SummaryNotCheckedInModule {
    @Subcomponent(modules = CheckInConfirmModule.class)
    public interface SummaryNotCheckedInSubcomponent extends AndroidInjector<CheckInSummaryNotCheckedInFragment> {
        /**
         * Empty because the inherited AndroidInjector.Builder provides the fragment-seeding and
         * build methods Dagger calls.
         */
        @Subcomponent.Builder
        abstract class SummaryNotCheckedInSubcomponentBuilder
                extends AndroidInjector.Builder<CheckInSummaryNotCheckedInFragment> {
        }
    }
}
