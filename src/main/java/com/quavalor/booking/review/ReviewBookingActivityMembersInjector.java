/*
 * Fills the dependency fields of a ReviewBookingActivity from seven providers through Dagger's
 * MembersInjector interface. injectMembers casts the untyped instance and hands it to
 * injectFields. injectFields first sets the base activity's members through the two base injector
 * helpers, then assigns this activity's own fields through the static inject methods. Each
 * provider is asked for its value only when injectFields runs, so whether values are shared
 * between calls is decided by the providers.
 */
package com.quavalor.booking.review;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.base.BaseActivityMembersInjector;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReviewBookingActivityMembersInjector
    implements MembersInjector {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AlertDialogFactory> dialogFactoryProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private Provider<ReviewBookingContract.Presenter> presenterProvider;

  private Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  public ReviewBookingActivityMembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ReviewBookingContract.Presenter> presenterProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a ReviewBookingActivity fails here with a ClassCastException.
    injectFields((ReviewBookingActivity) instance);
  }

  public void injectFields(ReviewBookingActivity instance) {
    // Base-class fields are set before the activity's own fields. The dialog factory and fragment
    // injector providers are each queried twice: once for the base class setter and once for the
    // activity field. Each call to get may therefore return a separate object unless the provider
    // hands back a shared one.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityMembersInjector.setDialogFactory(instance, dialogFactoryProvider.get());
    BaseActivityMembersInjector.setFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectBookingFeatureFlag(instance, bookingFeatureFlagProvider.get());
    injectFirebaseLogProvider(instance, firebaseLogProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * The static setters write the activity's fields directly, so those fields must stay reachable
   * from this package and must not be final.
   */
  public static void injectPresenter(ReviewBookingActivity instance,
      ReviewBookingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(ReviewBookingActivity instance,
      com.quavalor.baseui.AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectBookingFeatureFlag(ReviewBookingActivity instance,
      BookingFeatureFlag bookingFeatureFlag) {
    instance.bookingFeatureFlag = bookingFeatureFlag;
  }

  public static void injectFirebaseLogProvider(ReviewBookingActivity instance,
      FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }

  public static void injectDispatchingAndroidInjector(ReviewBookingActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // The fragment injector goes into the activity's fragmentInjector field, the same role that
    // setFragmentInjector fills for the base class.
    instance.fragmentInjector = dispatchingAndroidInjector;
  }
}
