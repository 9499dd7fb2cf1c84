/*
 * Wires dependency injection for JoinKrisFlyerPersonalInfoActivity through dagger.android. The
 * bind method places the subcomponent's factory into a map keyed by the activity class. An
 * injection request from the activity selects this factory by class, and the factory creates a
 * subcomponent built from KrisFlyerRegistrationModule that injects the activity.
 */
package com.quavalor.krisflyerregistration;

import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisFlyerRegistrationInjectorModule_ContributesJoinKrisFlyerPersonalInfoActivityInjector.JoinKrisFlyerPersonalInfoActivitySubcomponent.class)
public abstract class KrisFlyerRegistrationInjectorModule_ContributesJoinKrisFlyerPersonalInfoActivityInjector {
  private KrisFlyerRegistrationInjectorModule_ContributesJoinKrisFlyerPersonalInfoActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(JoinKrisFlyerPersonalInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JoinKrisFlyerPersonalInfoActivitySubcomponent.Factory builder);

  /**
   * It takes its bindings from KrisFlyerRegistrationModule, the same module used by the other
   * registration screens' subcomponents.
   */
  @Subcomponent(modules = KrisFlyerRegistrationModule.class)
  public interface JoinKrisFlyerPersonalInfoActivitySubcomponent extends AndroidInjector<JoinKrisFlyerPersonalInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JoinKrisFlyerPersonalInfoActivity> {
    }
  }
}
