/*
 * Adds a subcomponent builder for FoundationActivity to the activity-keyed map of AndroidInjector
 * factories. A dispatching injector can then find it by the activity's class and inject the
 * activity with FoundationActivityBinding's bindings.
 */
package com.quavalor.foundation;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FoundationModule_ContributeFoundationActivity.FoundationActivitySubcomponent.class
)
public abstract class FoundationModule_ContributeFoundationActivity {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private FoundationModule_ContributeFoundationActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FoundationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FoundationActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = FoundationActivityBinding.class
  )
  public interface FoundationActivitySubcomponent extends AndroidInjector<FoundationActivity> {
    /**
     * The empty Builder inherits seedInstance and build from AndroidInjector.Builder, and the map
     * entry needs nothing more.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FoundationActivity> {
    }
  }
}
