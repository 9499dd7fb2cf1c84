/*
 * Registers a dagger.android subcomponent for InFlightMenuActivity. The subcomponent factory is
 * bound into the injector map keyed by the activity class, and the subcomponent uses MenuModule to
 * inject the activity.
 */
package com.quavalor.menu;

import com.quavalor.menu.inflightmenu.InFlightMenuActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MenuInjectorModule_InFlightMenuActivityInjector.InFlightMenuActivitySubcomponent.class)
public abstract class MenuInjectorModule_InFlightMenuActivityInjector {
  /**
   * The private constructor keeps the class from being created. Only its annotations and abstract
   * binding are used.
   */
  private MenuInjectorModule_InFlightMenuActivityInjector() {}

  /**
   * Lookup during injection goes by the activity's class, so this key must be unique across the
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(InFlightMenuActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InFlightMenuActivitySubcomponent.Factory builder);

  /**
   * One subcomponent is created per injected activity instance, and MenuModule is installed for
   * its bindings.
   */
  @Subcomponent(modules = MenuModule.class)
  public interface InFlightMenuActivitySubcomponent extends AndroidInjector<InFlightMenuActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InFlightMenuActivity> {}
  }
}
