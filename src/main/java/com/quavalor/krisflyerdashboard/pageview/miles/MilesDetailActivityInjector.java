/*
 * Fills a MilesDetailActivity's dependencies. The feature flag and activity state handler go
 * through the base activity helpers. Then the dispatching injector for Fragment types is stored on
 * the activity itself.
 */
package com.quavalor.krisflyerdashboard.pageview.miles;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MilesDetailActivityInjector implements MembersInjector {
  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  @Override
  public void injectMembers(Object milesDetailActivity) {
   // Any object that is not a MilesDetailActivity makes this cast throw ClassCastException.
   injectFields((MilesDetailActivity) milesDetailActivity);
  }

  public void injectFields(MilesDetailActivity milesDetailActivity) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(milesDetailActivity, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(milesDetailActivity, activityStateHandlerProvider.get());
    // Each provider's get() is called once per injection, in this order.
    injectFragmentInjector(milesDetailActivity, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(
      MilesDetailActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
