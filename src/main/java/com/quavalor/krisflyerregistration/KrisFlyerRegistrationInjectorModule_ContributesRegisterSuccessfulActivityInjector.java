/*
 * Wires dependency injection for RegisterSuccessfulActivity through dagger.android. The
 * subcomponent's factory is added to a map keyed by the activity class. An injection request from
 * the activity finds this factory by class, and the factory creates a subcomponent built from
 * KrisFlyerRegistrationModule to inject it.
 */
package com.quavalor.krisflyerregistration;

import com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisFlyerRegistrationInjectorModule_ContributesRegisterSuccessfulActivityInjector.RegisterSuccessfulActivitySubcomponent.class)
public abstract class KrisFlyerRegistrationInjectorModule_ContributesRegisterSuccessfulActivityInjector {
  private KrisFlyerRegistrationInjectorModule_ContributesRegisterSuccessfulActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegisterSuccessfulActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterSuccessfulActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injection request and lives only as long as that
   * request needs it.
   */
  @Subcomponent(modules = KrisFlyerRegistrationModule.class)
  public interface RegisterSuccessfulActivitySubcomponent extends AndroidInjector<RegisterSuccessfulActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterSuccessfulActivity> {
    }
  }
}
