/*
 * Puts a factory for a DebugDrawerActivity subcomponent into a map keyed by the activity's class.
 * An AndroidInjector lookup for that class then finds this factory and builds a subcomponent that
 * can inject the activity.
 */
package com.quavalor.debug;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DebugDrawerInjectorModule_ContributesDebugDrawerActivity.DebugDrawerActivitySubcomponent.class)
public abstract class DebugDrawerInjectorModule_ContributesDebugDrawerActivity {
  /**
   * The private constructor stops the module from being instantiated, since its only binding is
   * abstract.
   */
  private DebugDrawerInjectorModule_ContributesDebugDrawerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DebugDrawerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebugDrawerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DebugDrawerActivitySubcomponent extends AndroidInjector<DebugDrawerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugDrawerActivity> {}
  }
}
