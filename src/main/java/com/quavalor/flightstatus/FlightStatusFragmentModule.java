/*
 * Declares the Dagger subcomponent that injects FlightStatusFragment with the
 * FlightStatusProvidersModule bindings; the nested AndroidInjector.Builder creates it.
 */
package com.quavalor.flightstatus;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FlightStatusFragmentModule.FlightStatusFragmentSubcomponent.class)
public abstract class FlightStatusFragmentModule {

    @Subcomponent(modules = FlightStatusProvidersModule.class)
    public interface FlightStatusFragmentSubcomponent extends AndroidInjector<FlightStatusFragment> {

        @Subcomponent.Builder
        abstract class FlightStatusFragmentSubcomponentBuilder extends AndroidInjector.Builder<FlightStatusFragment> {
        }
    }
}
