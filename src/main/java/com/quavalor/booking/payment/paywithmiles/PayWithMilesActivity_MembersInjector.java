/*
 * Sets the dependencies of a PayWithMilesActivity from six providers given at construction.
 * injectMembers hands off to injectActivity. That method first fills the members the base activity
 * classes declare (feature flag, state handler, dialog factory and fragment injector) through
 * their static helpers. It then sets the activity's own presenter, dialog factory and booking
 * flag. Each static inject method sets one field and can be called on its own.
 */
package com.quavalor.booking.payment.paywithmiles;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.base.BaseActivityMembersInjector;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.booking.BookingFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PayWithMilesActivity_MembersInjector implements MembersInjector<PayWithMilesActivity> {
  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<PayWithMilesContract.Presenter> presenterProvider;

  /**
   * Only stores the providers. None is asked for a value until injection, so each injected
   * activity gets whatever its provider returns at that moment.
   */
  public PayWithMilesActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<PayWithMilesContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PayWithMilesActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PayWithMilesActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // get is called twice on the dialog factory provider, once here for the base-class setter and
    // once below for the activity's own field. The two fields share one object only if that
    // provider returns the same instance each time.
    BaseActivityMembersInjector.setDialogFactory(instance, alertDialogFactoryProvider.get());
    BaseActivityMembersInjector.setFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectBookingFeatureFlag(instance, bookingFeatureFlagProvider.get());
  }

  /**
   * Writes straight into the activity's field, so that field cannot be private and must be visible
   * from this package.
   */
  public static void injectPresenter(PayWithMilesActivity instance,
      PayWithMilesContract.Presenter presenter2) {
    instance.presenter = presenter2;
  }

  public static void injectAlertDialogFactory(PayWithMilesActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void injectBookingFeatureFlag(PayWithMilesActivity instance,
      BookingFeatureFlag bookingFeatureFlag) {
    instance.bookingFeatureFlag = bookingFeatureFlag;
  }
}
