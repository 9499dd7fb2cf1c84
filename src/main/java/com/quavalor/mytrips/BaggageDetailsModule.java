/*
 * Registers a subcomponent so that BaggageDetailsActivity can receive its dependencies through
 * AndroidInjector.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BaggageDetailsModule.BaggageDetailsSubcomponent.class)
public abstract class BaggageDetailsModule {

  @Subcomponent
  public interface BaggageDetailsSubcomponent extends AndroidInjector<BaggageDetailsActivity> {

    /**
     * The builder is seeded with the BaggageDetailsActivity instance and then builds the injector
     * that fills its fields.
     */
    @Subcomponent.Builder
    abstract class BaggageDetailsSubcomponentBuilder extends AndroidInjector.Builder<BaggageDetailsActivity> { }

  }

}
