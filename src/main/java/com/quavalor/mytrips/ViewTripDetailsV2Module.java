/*
 * Registers a subcomponent that injects MyTripsViewTripDetailsActivityV2 through AndroidInjector,
 * separately from the first details activity.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.details.v2.MyTripsViewTripDetailsActivityV2;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ViewTripDetailsV2Module.ViewTripDetailsV2Subcomponent.class)
public abstract class ViewTripDetailsV2Module {

  @Subcomponent
  public interface ViewTripDetailsV2Subcomponent extends AndroidInjector<MyTripsViewTripDetailsActivityV2> {

    /**
     * The builder is seeded with the V2 activity instance, and build returns the injector for that
     * activity.
     */
    @Subcomponent.Builder
    abstract class ViewTripDetailsV2SubcomponentBuilder extends AndroidInjector.Builder<MyTripsViewTripDetailsActivityV2> { }

  }

}
