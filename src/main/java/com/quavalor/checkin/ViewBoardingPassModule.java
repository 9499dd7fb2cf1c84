/*
 * Declares a Dagger subcomponent that injects CheckInViewBoardingPassActivity using bindings from
 * PickerModule. Any component that installs this module gains it through the subcomponents list.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ViewBoardingPassModule.ViewBoardingPassSubcomponent.class)
public abstract class ViewBoardingPassModule {

    @Subcomponent(modules = PickerModule.class)
    public interface ViewBoardingPassSubcomponent extends AndroidInjector<CheckInViewBoardingPassActivity> {
        /**
         * Empty because the inherited AndroidInjector.Builder already seeds the activity instance
         * and builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class ViewBoardingPassSubcomponentBuilder
                extends AndroidInjector.Builder<CheckInViewBoardingPassActivity> {
        }
    }
}
