/*
 * Registers a subcomponent so that the v2 TripDetailsFragment receives its dependencies through
 * AndroidInjector.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.details.v2.TripDetailsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = TripDetailsV2Module.TripDetailsV2Subcomponent.class)
public abstract class TripDetailsV2Module {

  @Subcomponent
  public interface TripDetailsV2Subcomponent extends AndroidInjector<TripDetailsFragment> {

    /**
     * The builder is seeded with the fragment instance and then builds its injector.
     */
    @Subcomponent.Builder
    abstract class TripDetailsV2SubcomponentBuilder extends AndroidInjector.Builder<TripDetailsFragment> { }

  }

}
