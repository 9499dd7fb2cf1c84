/*
 * Wires dependency injection for JoinKrisFlyerNewsAndPromoActivity through dagger.android. The
 * subcomponent's factory is bound into a map keyed by that activity class. An injection request
 * from the activity looks up its class, gets this factory, and the factory creates a subcomponent
 * built from KrisFlyerRegistrationModule that fills the activity's injected fields.
 */
package com.quavalor.krisflyerregistration;

import com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisFlyerRegistrationInjectorModule_ContributesJoinKrisFlyerNewsAndPromoFragmentInjector.JoinKrisFlyerNewsAndPromoActivitySubcomponent.class)
public abstract class KrisFlyerRegistrationInjectorModule_ContributesJoinKrisFlyerNewsAndPromoFragmentInjector {
  private KrisFlyerRegistrationInjectorModule_ContributesJoinKrisFlyerNewsAndPromoFragmentInjector() {
  }

  /**
   * The map key is the activity class, so only instances of JoinKrisFlyerNewsAndPromoActivity
   * reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(JoinKrisFlyerNewsAndPromoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JoinKrisFlyerNewsAndPromoActivitySubcomponent.Factory builder);

  @Subcomponent(modules = KrisFlyerRegistrationModule.class)
  public interface JoinKrisFlyerNewsAndPromoActivitySubcomponent extends AndroidInjector<JoinKrisFlyerNewsAndPromoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JoinKrisFlyerNewsAndPromoActivity> {
    }
  }
}
