/*
 * Registers a dagger.android subcomponent for InFlightFoodActivity. Its factory is bound into the
 * injector map under the activity class, and that subcomponent, with MenuModule installed,
 * performs the activity's injection.
 */
package com.quavalor.menu;

import com.quavalor.menu.inflightfood.InFlightFoodActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MenuInjectorModule_InFlightFoodActivityInjector.InFlightFoodActivitySubcomponent.class)
public abstract class MenuInjectorModule_InFlightFoodActivityInjector {
  /**
   * The private constructor keeps this module class from being created. Dagger only reads its
   * annotations.
   */
  private MenuInjectorModule_InFlightFoodActivityInjector() {}

  /**
   * The map key is InFlightFoodActivity.class, which is how the injector finds this factory for
   * that activity type.
   */
  @Binds
  @IntoMap
  @ClassKey(InFlightFoodActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InFlightFoodActivitySubcomponent.Factory builder);

  /**
   * A fresh subcomponent, with its own MenuModule bindings, is created for each activity being
   * injected.
   */
  @Subcomponent(modules = MenuModule.class)
  public interface InFlightFoodActivitySubcomponent extends AndroidInjector<InFlightFoodActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InFlightFoodActivity> {}
  }
}
