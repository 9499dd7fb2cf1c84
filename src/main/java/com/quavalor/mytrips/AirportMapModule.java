/*
 * Registers a subcomponent that injects dependencies into AirportMapActivity through
 * AndroidInjector.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.airportmap.AirportMapActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AirportMapModule.AirportMapSubcomponent.class)
public abstract class AirportMapModule {

  @Subcomponent
  public interface AirportMapSubcomponent extends AndroidInjector<AirportMapActivity> {

    /**
     * The builder takes the AirportMapActivity instance as its seed before building the injector.
     */
    @Subcomponent.Builder
    abstract class AirportMapSubcomponentBuilder extends AndroidInjector.Builder<AirportMapActivity> { }

  }

}
