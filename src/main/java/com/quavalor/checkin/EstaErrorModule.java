/*
 * Declares a Dagger subcomponent that injects CheckInESTAErrorActivity. Its only own module is
 * CheckInConfirmModule, and installing this module registers it.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.checkinresult.CheckInESTAErrorActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EstaErrorModule.EstaErrorSubcomponent.class)
public abstract class EstaErrorModule {
    @Subcomponent(modules = CheckInConfirmModule.class)
    public interface EstaErrorSubcomponent extends AndroidInjector<CheckInESTAErrorActivity> {
        /**
         * Empty because the inherited builder supplies everything Dagger needs here.
         */
        @Subcomponent.Builder
        abstract class EstaErrorSubcomponentBuilder extends AndroidInjector.Builder<CheckInESTAErrorActivity> {
        }
    }
}
