/*
 * Registers a dagger.android subcomponent for InFlightAmenitiesActivity. The @Binds @IntoMap
 * method puts the subcomponent's factory into the injector map under the activity's class, so
 * injecting that activity creates a subcomponent that installs MenuModule.
 */
package com.quavalor.menu;

import com.quavalor.menu.inflightamenities.InFlightAmenitiesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MenuInjectorModule_InFlightAmenitiesActivityInjector.InFlightAmenitiesActivitySubcomponent.class)
public abstract class MenuInjectorModule_InFlightAmenitiesActivityInjector {
  /**
   * The private constructor stops anyone from creating this class. It exists only for its
   * annotations and its abstract binding.
   */
  private MenuInjectorModule_InFlightAmenitiesActivityInjector() {}

  /**
   * Keyed by the activity class. A second entry under the same key in the same map would be
   * rejected by Dagger as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(InFlightAmenitiesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InFlightAmenitiesActivitySubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent, so MenuModule bindings are built for that activity
   * instance.
   */
  @Subcomponent(modules = MenuModule.class)
  public interface InFlightAmenitiesActivitySubcomponent extends AndroidInjector<InFlightAmenitiesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InFlightAmenitiesActivity> {}
  }
}
