/*
 * Registers a subcomponent that injects dependencies into MyTripsViewTripDetailsActivity through
 * AndroidInjector.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ViewTripDetailsModule.ViewTripDetailsSubcomponent.class)
public abstract class ViewTripDetailsModule {

  @Subcomponent
  public interface ViewTripDetailsSubcomponent extends AndroidInjector<MyTripsViewTripDetailsActivity> {

    /**
     * The builder receives the activity instance as its seed and then builds the injector that
     * populates that activity.
     */
    @Subcomponent.Builder
    abstract class ViewTripDetailsSubcomponentBuilder extends AndroidInjector.Builder<MyTripsViewTripDetailsActivity> { }

  }

}
