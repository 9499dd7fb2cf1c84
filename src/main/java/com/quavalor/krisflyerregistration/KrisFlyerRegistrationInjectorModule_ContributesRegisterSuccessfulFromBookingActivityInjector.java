/*
 * Wires dependency injection for RegisterSuccessfulFromBookingActivity through dagger.android. The
 * bind method places the subcomponent's factory into a map keyed by the activity class. When the
 * activity asks for injection, the lookup by its class yields this factory, which creates a
 * subcomponent built from KrisFlyerRegistrationModule and injects the activity's fields.
 */
package com.quavalor.krisflyerregistration;

import com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulFromBookingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisFlyerRegistrationInjectorModule_ContributesRegisterSuccessfulFromBookingActivityInjector.RegisterSuccessfulFromBookingActivitySubcomponent.class)
public abstract class KrisFlyerRegistrationInjectorModule_ContributesRegisterSuccessfulFromBookingActivityInjector {
  private KrisFlyerRegistrationInjectorModule_ContributesRegisterSuccessfulFromBookingActivityInjector() {
  }

  /**
   * This key is a different class from RegisterSuccessfulActivity, so each result screen gets its
   * own entry in the injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterSuccessfulFromBookingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterSuccessfulFromBookingActivitySubcomponent.Factory builder);

  @Subcomponent(modules = KrisFlyerRegistrationModule.class)
  public interface RegisterSuccessfulFromBookingActivitySubcomponent extends AndroidInjector<RegisterSuccessfulFromBookingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterSuccessfulFromBookingActivity> {
    }
  }
}
