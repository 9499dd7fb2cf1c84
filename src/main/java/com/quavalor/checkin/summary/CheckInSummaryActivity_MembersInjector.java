/*
 * A Dagger MembersInjector that fills CheckInSummaryActivity's injectable fields from five
 * Providers. The constructor, or create, stores the Providers. Each injectMembers call takes one
 * instance from each Provider and assigns it, first to the base activity's fields through
 * BaseActivity_MembersInjector and then to this activity's own three fields through the static
 * setters.
 */
package com.quavalor.checkin.summary;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CheckInSummaryActivity_MembersInjector implements MembersInjector<CheckInSummaryActivity> {
  /**
   * Providers are kept instead of instances, so each injection call gets whatever its Provider
   * yields at that moment: a new object or a shared one, depending on how that binding is scoped.
   */
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<CheckInSummaryContract.CheckInSummaryPresenter> presenterProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public CheckInSummaryActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInSummaryContract.CheckInSummaryPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the Providers taken in the same order.
   */
  public static MembersInjector<CheckInSummaryActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInSummaryContract.CheckInSummaryPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new CheckInSummaryActivity_MembersInjector(appFeatureFlagProvider,
        activityStateHandlerProvider, presenterProvider, fragmentInjectorProvider,
        alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(CheckInSummaryActivity instance) {
    injectFields(instance);
  }

  /**
   * Base class fields are injected before the subclass's fields, and each Provider's get is called
   * once per injection, in the order written here.
   */
  public void injectFields(CheckInSummaryActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * These static setters assign the activity's package-private fields directly, which is why those
   * fields cannot be private, and each field can be injected on its own without the other
   * Providers.
   */
  public static void injectPresenter(CheckInSummaryActivity instance,
      CheckInSummaryContract.CheckInSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(CheckInSummaryActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectAlertDialogFactory(CheckInSummaryActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
