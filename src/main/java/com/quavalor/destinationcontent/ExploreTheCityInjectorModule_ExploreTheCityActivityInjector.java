/*
 * Registers ExploreTheCityActivity with dagger.android by binding its subcomponent factory into
 * the injector map under the activity's class. Injecting the activity builds a subcomponent from
 * ExploreTheCityModule's bindings.
 */
package com.quavalor.destinationcontent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ExploreTheCityInjectorModule_ExploreTheCityActivityInjector.ExploreTheCityActivitySubcomponent.class)
public abstract class ExploreTheCityInjectorModule_ExploreTheCityActivityInjector {

  /**
   * An abstract class with a private constructor can never be instantiated, so Dagger only reads
   * its annotations.
   */
  private ExploreTheCityInjectorModule_ExploreTheCityActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(ExploreTheCityActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExploreTheCityActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ExploreTheCityModule.class)
  public interface ExploreTheCityActivitySubcomponent extends AndroidInjector<ExploreTheCityActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExploreTheCityActivity> {
    }
  }
}
