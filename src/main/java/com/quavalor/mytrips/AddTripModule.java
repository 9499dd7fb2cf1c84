/*
 * Registers a subcomponent that injects dependencies into MyTripsAddTripActivity through
 * AndroidInjector.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AddTripModule.AddTripSubcomponent.class)
public abstract class AddTripModule {

  @Subcomponent
  public interface AddTripSubcomponent extends AndroidInjector<MyTripsAddTripActivity> {

    /**
     * The builder is seeded with the activity being injected and then builds the injector for it.
     */
    @Subcomponent.Builder
    abstract class AddTripSubcomponentBuilder extends AndroidInjector.Builder<MyTripsAddTripActivity> { }

  }

}
