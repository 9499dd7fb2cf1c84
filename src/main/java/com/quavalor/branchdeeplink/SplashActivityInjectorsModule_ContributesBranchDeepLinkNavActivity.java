/*
 * Registers a subcomponent for BranchDeepLinkNavActivity and binds its builder into the map of
 * activity injector factories, keyed by the activity class. When the activity is injected, its
 * class selects this builder, which creates a subcomponent with the deep link screen modules.
 */
package com.quavalor.branchdeeplink;

import android.app.Activity;

import com.quavalor.splashscreen.BranchDeepLinkNavActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity.BranchDeepLinkNavActivitySubcomponent.class
)
public abstract class SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity {
  private SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity() {}

  /**
   * The map key is the activity class, so this entry is found only for BranchDeepLinkNavActivity;
   * the modules listed below match those declared for it in SplashActivityInjectorsModule.
   */
  @Binds
  @IntoMap
  @ActivityKey(BranchDeepLinkNavActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BranchDeepLinkNavActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {BranchDeepLinkScreenModule.class, BranchDeepLinkScreenActivityInjector.class})
  public interface BranchDeepLinkNavActivitySubcomponent extends AndroidInjector<BranchDeepLinkNavActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BranchDeepLinkNavActivity> {}
  }
}
