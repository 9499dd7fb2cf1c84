/*
 * Registers DeepLinkNavActivity with dagger.android by binding its subcomponent factory into the
 * injector map under the activity's class. Injecting that activity builds a subcomponent whose
 * bindings come from DeepLinkScreenActivityInjector.
 */
package com.quavalor.deeplink;

import com.quavalor.splashscreen.DeepLinkNavActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SplashActivityInjectorsModule_ContributesDeepLinkNavActivity.DeepLinkNavActivitySubcomponent.class
)

public abstract class SplashActivityInjectorsModule_ContributesDeepLinkNavActivity {

  private SplashActivityInjectorsModule_ContributesDeepLinkNavActivity() {
  }

  /**
   * dagger.android looks the map up by the injected object's class, so this key must be exactly
   * DeepLinkNavActivity. A subclass would find no factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(DeepLinkNavActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkNavActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DeepLinkScreenActivityInjector.class)
  public interface DeepLinkNavActivitySubcomponent extends AndroidInjector<DeepLinkNavActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkNavActivity> {
    }
  }
}
