/*
 * Sets up injection for FareDetailsActivity. The activity injector map gets an entry keyed by that
 * class, and its value is the builder of a subcomponent. Each injection builds a new subcomponent
 * for one activity instance and fills that activity's fields from FareDealsModule and the
 * enclosing graph.
 */
package com.quavalor.parallel;

import android.app.Activity;

import com.quavalor.parallel.faredeals.FareDealsModule;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link FareDetailsActivitySubcomponent} builder into the activity injector map.
 */
@dagger.Module(subcomponents = ParallelFeaturesInjectorsModule_FareDetailsActivityInjector.FareDetailsActivitySubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_FareDetailsActivityInjector {
  private ParallelFeaturesInjectorsModule_FareDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(FareDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FareDetailsActivitySubcomponent.Builder builder);

  /**
   * Only FareDealsModule is installed here, so any other binding the activity needs must come from
   * an enclosing component.
   */
  @Subcomponent(modules = { FareDealsModule.class })
  public interface FareDetailsActivitySubcomponent extends AndroidInjector<FareDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FareDetailsActivity> {}
  }
}
