/*
 * Registers a dagger.android subcomponent for InFlightSnacksActivity. Its factory enters the
 * injector map under the activity class, and the subcomponent it builds installs MenuModule and
 * injects the activity.
 */
package com.quavalor.menu;

import com.quavalor.menu.inflightsnacks.InFlightSnacksActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MenuInjectorModule_InFlightSnacksActivityInjector.InFlightSnacksActivitySubcomponent.class)
public abstract class MenuInjectorModule_InFlightSnacksActivityInjector {
  /**
   * Private, so the class cannot be created. It serves only as a holder for the module
   * declaration.
   */
  private MenuInjectorModule_InFlightSnacksActivityInjector() {}

  /**
   * Keyed by InFlightSnacksActivity.class. A duplicate key anywhere in the same map would make
   * Dagger fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(InFlightSnacksActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InFlightSnacksActivitySubcomponent.Factory builder);

  /**
   * Each injected activity gets its own subcomponent, whose bindings come from MenuModule.
   */
  @Subcomponent(modules = MenuModule.class)
  public interface InFlightSnacksActivitySubcomponent extends AndroidInjector<InFlightSnacksActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InFlightSnacksActivity> {}
  }
}
