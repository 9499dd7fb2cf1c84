/*
 * Sets up injection for FareListingActivity. The builder of a subcomponent that installs
 * FareDealsModule goes into the activity injector map, keyed by the activity's class. A matching
 * lookup yields a factory that builds one subcomponent per injected activity instance.
 */
package com.quavalor.parallel;

import android.app.Activity;

import com.quavalor.parallel.faredeals.FareDealsModule;
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link FareListingActivitySubcomponent} builder into the activity injector map.
 */
@dagger.Module(subcomponents = ParallelFeaturesInjectorsModule_FareListingActivityInjector.FareListingActivitySubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_FareListingActivityInjector {
  private ParallelFeaturesInjectorsModule_FareListingActivityInjector() {}

  /**
   * Without this map entry, an injection request for FareListingActivity finds no factory for that
   * class.
   */
  @Binds
  @IntoMap
  @ActivityKey(FareListingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FareListingActivitySubcomponent.Builder builder);

  @Subcomponent(modules = { FareDealsModule.class })
  public interface FareListingActivitySubcomponent extends AndroidInjector<FareListingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FareListingActivity> {}
  }
}
