/*
 * Registers a subcomponent so that MyTripsContextualJourneyFragment can be injected through
 * AndroidInjector.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ContextualJourneyModule.ContextualJourneySubcomponent.class)
public abstract class ContextualJourneyModule {

  @Subcomponent
  public interface ContextualJourneySubcomponent extends AndroidInjector<MyTripsContextualJourneyFragment> {

    /**
     * The builder is seeded with the fragment instance being injected, and build then returns the
     * injector for that fragment.
     */
    @Subcomponent.Builder
    abstract class ContextualJourneySubcomponentBuilder extends AndroidInjector.Builder<MyTripsContextualJourneyFragment> { }

  }

}
