/*
 * Fills a ProfileDetailActivity's dependencies from the three providers supplied to the
 * constructor. The feature flag and activity state handler are set through the base activity
 * helpers. Only after that is the dispatching Fragment injector stored on the activity itself.
 */
package com.quavalor.krisflyerdashboard.pageview.profile;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileDetailActivityInjector implements MembersInjector {
  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Providers are only stored here; none is queried until injectFields runs.
   */
  public ProfileDetailActivityInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(Object profileDetailActivity) {
   // The cast throws ClassCastException for anything that is not a ProfileDetailActivity.
   injectFields((ProfileDetailActivity) profileDetailActivity);
  }

  public void injectFields(ProfileDetailActivity profileDetailActivity) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(profileDetailActivity, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(profileDetailActivity, activityStateHandlerProvider.get());
    // Provider get() calls happen once per injection, so injecting the same activity twice fetches
    // the values again and overwrites the fields.
    injectFragmentInjector(profileDetailActivity, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(
      ProfileDetailActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
