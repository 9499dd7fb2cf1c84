/*
 * Injects a MembershipCardActivity's dependencies for Dagger: the constructor keeps three
 * providers, and injectMembers resolves them and writes the results into the activity. The feature
 * flag and state handler are set through BaseActivity_MembersInjector's static setters, and the
 * fragment injector is assigned to the activity's fragmentInjector field.
 */
package com.quavalor.krisflyerdashboard.membershipcard;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MembershipCardActivity_MembersInjector implements MembersInjector<MembershipCardActivity> {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public MembershipCardActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(MembershipCardActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MembershipCardActivity instance) {
    // The base members are set first, then the activity's own field; each provider is asked for a
    // value on every injection.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());

    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(MembershipCardActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Direct field access means fragmentInjector must be reachable from this package; callers can
    // use this to set the injector without any provider.
    instance.fragmentInjector = fragmentInjector;
  }
}
