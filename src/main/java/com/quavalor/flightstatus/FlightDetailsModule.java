/*
 * Declares a Dagger subcomponent that injects FlightStatusFlightDetailsActivity with the bindings
 * of FlightStatusProvidersModule; the nested AndroidInjector.Builder is what creates that
 * subcomponent.
 */
package com.quavalor.flightstatus;

import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FlightDetailsModule.FlightDetailsSubcomponent.class)
public abstract class FlightDetailsModule {

    @Subcomponent(modules = FlightStatusProvidersModule.class)
    public interface FlightDetailsSubcomponent extends AndroidInjector<FlightStatusFlightDetailsActivity> {

        @Subcomponent.Builder
        abstract class FlightDetailsSubcomponentBuilder extends AndroidInjector.Builder<FlightStatusFlightDetailsActivity> {
        }
    }
}
