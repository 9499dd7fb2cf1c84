/*
 * Adds an entry to Dagger's per-class injector map, keyed by PrivacyPolicyActivity, whose value is
 * the factory of a subcomponent that injects that activity.
 */
package com.quavalor.privacypolicy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PrivacyPolicyModule_PrivacyPolicyActivityInjector.PrivacyPolicyActivitySubcomponent.class)
public abstract class PrivacyPolicyModule_PrivacyPolicyActivityInjector {
  /**
   * Private constructor: the module is only read for its abstract binding declarations and is
   * never instantiated.
   */
  private PrivacyPolicyModule_PrivacyPolicyActivityInjector() {
  }

  @Binds
  @ClassKey(PrivacyPolicyActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    PrivacyPolicyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PrivacyPolicyActivitySubcomponent extends AndroidInjector<PrivacyPolicyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyPolicyActivity> {
    }
  }
}
