/*
 * Registers a subcomponent so that MyTripsContextualJourneyTripListFragment receives its
 * dependencies through AndroidInjector.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.contextualjourney.v2.MyTripsContextualJourneyTripListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = TripListFragmentModule.TripListFragmentSubcomponent.class)
public abstract class TripListFragmentModule {

  @Subcomponent
  public interface TripListFragmentSubcomponent extends AndroidInjector<MyTripsContextualJourneyTripListFragment> {

    /**
     * The builder takes the trip list fragment instance as its seed and then builds the injector
     * that fills it.
     */
    @Subcomponent.Builder
    abstract class TripListFragmentSubcomponentBuilder extends AndroidInjector.Builder<MyTripsContextualJourneyTripListFragment> { }

  }

}
