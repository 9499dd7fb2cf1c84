/*
 * Fills the injectable fields of a KrisFlyerDashboardActivity. The feature flag and activity state
 * handler are set through BaseActivity_MembersInjector, and the presenter and fragment injector
 * are assigned directly. The providers are fixed at construction, through the constructor or
 * create, and each one is resolved once per injectMembers call.
 */
package com.quavalor.krisflyerdashboard;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KrisFlyerDashboardActivity_MembersInjector implements MembersInjector<KrisFlyerDashboardActivity> {
  private Provider<KfDashboardContract.Presenter> presenterProvider;

  /**
   * Holds the dagger.android DispatchingAndroidInjector for Fragment instances, which is stored on
   * the activity's fragmentInjector field.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  public KrisFlyerDashboardActivity_MembersInjector(
      Provider<KfDashboardContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  public static MembersInjector<KrisFlyerDashboardActivity> create(
      Provider<KfDashboardContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new KrisFlyerDashboardActivity_MembersInjector(
        presenterProvider, fragmentInjectorProvider, appFeatureFlagProvider, activityStateHandlerProvider);
  }

  @Override
  public void injectMembers(KrisFlyerDashboardActivity instance) {
    // The base fields are set first and then the activity's own fields. If a provider throws,
    // every field after it in this sequence is left unset.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Static setter that assigns the presenter field directly, with no null check.
   */
  public static void injectPresenter(
      KrisFlyerDashboardActivity instance, KfDashboardContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Static setter for the fragment injector field, with no null check, so a caller can set it
   * without building an injector.
   */
  public static void injectFragmentInjector(
      KrisFlyerDashboardActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
