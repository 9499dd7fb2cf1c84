/*
 * Registers a subcomponent so that MyTripsContextualJourneyFragmentV2 can be injected through
 * AndroidInjector. It is separate from the binding for the first fragment version.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragmentV2;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ContextualJourneyV2Module.ContextualJourneyV2Subcomponent.class)
public abstract class ContextualJourneyV2Module {

  @Subcomponent
  public interface ContextualJourneyV2Subcomponent extends AndroidInjector<MyTripsContextualJourneyFragmentV2> {

    /**
     * The builder takes the V2 fragment instance as its seed and then builds the injector that
     * fills it.
     */
    @Subcomponent.Builder
    abstract class ContextualJourneyV2SubcomponentBuilder extends AndroidInjector.Builder<MyTripsContextualJourneyFragmentV2> { }

  }

}
