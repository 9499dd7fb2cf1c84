/*
 * Registers DeepLinkActivity with dagger.android. The subcomponent factory below goes into the
 * injector map under the activity's class. Injecting that activity then builds a subcomponent from
 * DeepLinkActivityInjector's bindings.
 */
package com.quavalor.deeplink;

import com.quavalor.foundation.DeepLinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SplashActivityInjectorsModule_ContributesDeepLinkActivity.DeepLinkActivitySubcomponent.class)
public abstract class SplashActivityInjectorsModule_ContributesDeepLinkActivity {

  /**
   * The private constructor and abstract class mean Dagger only reads this module's annotations
   * and never creates an instance.
   */
  private SplashActivityInjectorsModule_ContributesDeepLinkActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeepLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DeepLinkActivityInjector.class)
  public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {
    }
  }
}
