/*
 * Fills the three injectable fields of a FoundationOverflowActivity. The two BaseActivity fields
 * are set through BaseActivity_MembersInjector, and the fragment injector through its own static
 * setter. The providers are stored at construction, and each one is asked once per injectMembers
 * call.
 */
package com.quavalor.foundation;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FoundationOverflowActivity_MembersInjector implements MembersInjector<FoundationOverflowActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Stores the providers unchecked. A null provider fails only when injectMembers calls get on it.
   */
  public FoundationOverflowActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<FoundationOverflowActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new FoundationOverflowActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FoundationOverflowActivity instance) {
    // Sets the inherited fields before the activity's own field, in the same order used for
    // FoundationActivity.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Writes the package-visible field directly. supportFragmentInjector in the activity returns
   * whatever is set here, so this must run before any fragment asks for injection.
   */
  public static void injectFragmentInjector(FoundationOverflowActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
