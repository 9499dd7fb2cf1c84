/*
 * Registers a Dagger subcomponent that injects FlightStatusByFlightNumberSelectCityActivity with
 * the FlightStatusProvidersModule bindings, and exposes its builder to dagger.android.
 */
package com.quavalor.flightstatus;

import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FlightStatusByNumberSelectCityModule.SelectCitySubcomponent.class)
public abstract class FlightStatusByNumberSelectCityModule {

    @Subcomponent(modules = FlightStatusProvidersModule.class)
    public interface SelectCitySubcomponent extends AndroidInjector<FlightStatusByFlightNumberSelectCityActivity> {

        @Subcomponent.Builder
        abstract class SelectCitySubcomponentBuilder extends AndroidInjector.Builder<FlightStatusByFlightNumberSelectCityActivity> {
        }
    }

    /**
     * Adds the subcomponent builder to the multibound map of AndroidInjector factories under the
     * activity's class key, which is how dagger.android finds the injector when an activity of
     * exactly that class asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(FlightStatusByFlightNumberSelectCityActivity.class)
    abstract AndroidInjector.Factory<?> bindSelectCityInjectorFactory(
            SelectCitySubcomponent.SelectCitySubcomponentBuilder builder);
}
