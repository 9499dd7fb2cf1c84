/*
 * Registers a dagger.android subcomponent for InFlightBeverageActivity. The factory binding goes
 * into the injector map keyed by that activity class, and the subcomponent it creates installs
 * MenuModule to inject the activity.
 */
package com.quavalor.menu;

import com.quavalor.menu.inflightbeverage.InFlightBeverageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MenuInjectorModule_InFlightBeverageActivityInjector.InFlightBeverageActivitySubcomponent.class)
public abstract class MenuInjectorModule_InFlightBeverageActivityInjector {
  /**
   * Cannot be created from outside, because the class only carries the Dagger module declaration
   * and its abstract binding.
   */
  private MenuInjectorModule_InFlightBeverageActivityInjector() {}

  /**
   * Adds the subcomponent factory to the class-keyed map of injector factories. Two bindings for
   * the same class would fail Dagger's duplicate-key check.
   */
  @Binds
  @IntoMap
  @ClassKey(InFlightBeverageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InFlightBeverageActivitySubcomponent.Factory builder);

  /**
   * Built once per injected activity, with MenuModule supplying the bindings for that activity's
   * graph.
   */
  @Subcomponent(modules = MenuModule.class)
  public interface InFlightBeverageActivitySubcomponent extends AndroidInjector<InFlightBeverageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InFlightBeverageActivity> {}
  }
}
