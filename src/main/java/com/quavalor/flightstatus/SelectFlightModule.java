/*
 * Registers a Dagger subcomponent that injects FlightStatusByRouteSelectFlightActivity with the
 * FlightStatusProvidersModule bindings, and exposes its builder to dagger.android.
 */
package com.quavalor.flightstatus;

import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SelectFlightModule.SelectFlightSubcomponent.class)
public abstract class SelectFlightModule {

    /**
     * Puts the subcomponent builder into the multibound map of AndroidInjector factories under the
     * activity's class key, so dagger.android can find the injector for an activity of that exact
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(FlightStatusByRouteSelectFlightActivity.class)
    abstract AndroidInjector.Factory<?> bindSelectFlightInjectorFactory(
            SelectFlightSubcomponent.SelectFlightSubcomponentBuilder builder);

    @Subcomponent(modules = FlightStatusProvidersModule.class)
    public interface SelectFlightSubcomponent extends AndroidInjector<FlightStatusByRouteSelectFlightActivity> {

        @Subcomponent.Builder
        abstract class SelectFlightSubcomponentBuilder extends AndroidInjector.Builder<FlightStatusByRouteSelectFlightActivity> {
        }
    }
}
