/*
 * Registers a subcomponent for SplashScreenActivity and binds its builder into the map of activity
 * injector factories, keyed by the activity class. When the splash activity is injected, its class
 * selects this builder, which creates a subcomponent with the splash presenter and activity
 * modules.
 */
package com.quavalor.branchdeeplink;

import android.app.Activity;

import com.quavalor.splashscreen.SplashScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SplashActivityInjectorsModule_ContributesSplashScreenActivity.SplashScreenActivitySubcomponent.class
)
public abstract class SplashActivityInjectorsModule_ContributesSplashScreenActivity {
  private SplashActivityInjectorsModule_ContributesSplashScreenActivity() {}

  /**
   * The SplashScreenActivity key makes this builder apply to that activity only; the
   * subcomponent's modules match those declared for it in SplashActivityInjectorsModule.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashScreenActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {SplashScreenPresenterInjector.class, SplashScreenActivityProvider.class})
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashScreenActivity> {}
  }
}
