/*
 * Sets up injection for FareDetailsActivityV2 separately from FareDetailsActivity. Its own map
 * entry is keyed by this class, and its value is a subcomponent builder that installs
 * FareDealsModule. Each injection request builds a fresh subcomponent for the given activity
 * instance.
 */
package com.quavalor.parallel;

import android.app.Activity;

import com.quavalor.parallel.faredeals.FareDealsModule;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivityV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link FareDetailsActivityV2Subcomponent} builder into the activity injector map.
 */
@dagger.Module(subcomponents = ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector.FareDetailsActivityV2Subcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector {
  private ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector() {}

  /**
   * Binds upcasts the concrete builder to the map's wildcard factory type, so no provider method
   * body is needed.
   */
  @Binds
  @IntoMap
  @ActivityKey(FareDetailsActivityV2.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FareDetailsActivityV2Subcomponent.Builder builder);

  @Subcomponent(modules = { FareDealsModule.class })
  public interface FareDetailsActivityV2Subcomponent extends AndroidInjector<FareDetailsActivityV2> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FareDetailsActivityV2> {}
  }
}
