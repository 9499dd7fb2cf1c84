/*
 * Sets up injection for FareDetailsPassengerSelectionActivity even though the module's name says
 * ChoosePax. The subcomponent builder is stored in the activity injector map under the activity's
 * class. Each injection builds a new subcomponent with FareDealsModule bindings for that activity
 * instance.
 */
package com.quavalor.parallel;

import android.app.Activity;

import com.quavalor.parallel.faredeals.FareDealsModule;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link FareDetailsPassengerSelectionActivitySubcomponent} builder into the activity injector map.
 */
@dagger.Module(subcomponents = ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector.FareDetailsPassengerSelectionActivitySubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector {
  private ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector() {}

  /**
   * The key is the activity class, not this module's name, so renaming the module leaves lookups
   * unchanged, while moving or renaming the activity class changes the key.
   */
  @Binds
  @IntoMap
  @ActivityKey(FareDetailsPassengerSelectionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FareDetailsPassengerSelectionActivitySubcomponent.Builder builder);

  @Subcomponent(modules = { FareDealsModule.class })
  public interface FareDetailsPassengerSelectionActivitySubcomponent extends AndroidInjector<FareDetailsPassengerSelectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FareDetailsPassengerSelectionActivity> {}
  }
}
