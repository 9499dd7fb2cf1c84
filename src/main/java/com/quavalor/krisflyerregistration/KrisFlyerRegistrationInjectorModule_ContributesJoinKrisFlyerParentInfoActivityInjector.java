/*
 * Wires dependency injection for JoinKrisFlyerParentInfoActivity through dagger.android. The
 * subcomponent's factory is placed into a map keyed by the activity class. When the activity asks
 * to be injected, the lookup by class returns this factory, which creates a subcomponent built
 * from KrisFlyerRegistrationModule and injects the activity.
 */
package com.quavalor.krisflyerregistration;

import com.quavalor.krisflyerregistration.parentinfo.JoinKrisFlyerParentInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisFlyerRegistrationInjectorModule_ContributesJoinKrisFlyerParentInfoActivityInjector.JoinKrisFlyerParentInfoActivitySubcomponent.class)
public abstract class KrisFlyerRegistrationInjectorModule_ContributesJoinKrisFlyerParentInfoActivityInjector {
  private KrisFlyerRegistrationInjectorModule_ContributesJoinKrisFlyerParentInfoActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(JoinKrisFlyerParentInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JoinKrisFlyerParentInfoActivitySubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent instance, so bindings scoped to it are not shared
   * between two activity instances.
   */
  @Subcomponent(modules = KrisFlyerRegistrationModule.class)
  public interface JoinKrisFlyerParentInfoActivitySubcomponent extends AndroidInjector<JoinKrisFlyerParentInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JoinKrisFlyerParentInfoActivity> {
    }
  }
}
