/*
 * Wires dependency injection for JoinKrisFlyerLoginDetailsActivity through dagger.android. The
 * module declares a subcomponent and binds that subcomponent's factory into a map keyed by the
 * activity class. When the activity requests injection, a lookup by its class finds this factory,
 * which creates a subcomponent built from KrisFlyerRegistrationModule and injects the activity's
 * fields.
 */
package com.quavalor.krisflyerregistration;

import com.quavalor.krisflyerregistration.logindetails.JoinKrisFlyerLoginDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisFlyerRegistrationInjectorModule_ContributesJoinKrisFlyerLoginDetailsActivityInjector.JoinKrisFlyerLoginDetailsActivitySubcomponent.class)
public abstract class KrisFlyerRegistrationInjectorModule_ContributesJoinKrisFlyerLoginDetailsActivityInjector {
  private KrisFlyerRegistrationInjectorModule_ContributesJoinKrisFlyerLoginDetailsActivityInjector() {
  }

  /**
   * The ClassKey must be unique in the injector map; a second binding for the same class makes the
   * graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(JoinKrisFlyerLoginDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JoinKrisFlyerLoginDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = KrisFlyerRegistrationModule.class)
  public interface JoinKrisFlyerLoginDetailsActivitySubcomponent extends AndroidInjector<JoinKrisFlyerLoginDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JoinKrisFlyerLoginDetailsActivity> {
    }
  }
}
