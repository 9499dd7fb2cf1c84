/*
 * Registers SplashScreenActivity with dagger.android by putting its subcomponent factory into the
 * injector map under the activity's class. That subcomponent draws on two modules, one for the
 * presenter and one for activity-level values.
 */
package com.quavalor.deeplink;

import com.quavalor.splashscreen.SplashScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SplashActivityInjectorsModule_ContributesSplashScreenActivity.SplashScreenActivitySubcomponent.class)
public abstract class SplashActivityInjectorsModule_ContributesSplashScreenActivity {

  private SplashActivityInjectorsModule_ContributesSplashScreenActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory builder);

  /**
   * Both modules feed one subcomponent. A type bound in both would be a duplicate binding, and the
   * graph would fail to build.
   */
  @Subcomponent(modules = {
      SplashScreenPresenterInjector.class,
      SplashScreenActivityProvider.class
  })
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {
    }
  }
}
