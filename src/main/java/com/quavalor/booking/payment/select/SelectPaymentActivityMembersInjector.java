/*
 * Injects the fields of SelectPaymentActivity. injectMembers hands off to injectFields, which
 * first fills the base-activity fields through the two base injectors, then the activity's own
 * fields through the static helpers below, taking one get from the matching provider for each
 * field. The static helpers assign package-visible activity fields directly, so each can also be
 * called on its own for a single field.
 */
package com.quavalor.booking.payment.select;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.InlineImageTextFactory;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.base.BaseActivityMembersInjector;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectPaymentActivityMembersInjector implements MembersInjector<SelectPaymentActivity> {
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjector;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private Provider<PaymentSelectContract.Presenter> presenterProvider;

  private Provider<AlertDialogFactory> dialogFactoryProvider;

  private Provider<InlineImageTextFactory> inlineImageTextFactoryProvider;

  private Provider<PaymentTypeAdapter> paymentTypeAdapterProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  /**
   * Only stores the providers; each is queried when injectFields runs.
   */
  public SelectPaymentActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjector,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<PaymentSelectContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<InlineImageTextFactory> inlineImageTextFactoryProvider,
      Provider<PaymentTypeAdapter> paymentTypeAdapterProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.dispatchingFragmentInjector = dispatchingFragmentInjector;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.inlineImageTextFactoryProvider = inlineImageTextFactoryProvider;
    this.paymentTypeAdapterProvider = paymentTypeAdapterProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  /**
   * Entry point for the injection framework; all work happens in injectFields.
   */
  @Override
  public void injectMembers(SelectPaymentActivity instance) {
    injectFields(instance);
  }

  public void injectFields(SelectPaymentActivity instance) {
    // Base-class fields are filled before the screen's own fields, so the presenter and adapter
    // are assigned after the base activity's feature flag, state handler and dialog factory.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // dialogFactoryProvider is queried here and again for the activity's own dialogFactory field;
    // whether both fields get the same object depends on that provider's scope.
    BaseActivityMembersInjector.setDialogFactory(instance, dialogFactoryProvider.get());
    BaseActivityMembersInjector.setFragmentInjector(instance, dispatchingFragmentInjector.get());
    // The presenter arrives as the contract interface, so the activity depends on
    // PaymentSelectContract.Presenter rather than on the implementation class.
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectInlineImageTextFactory(instance, inlineImageTextFactoryProvider.get());
    injectBookingFeatureFlag(instance, bookingFeatureFlagProvider.get());
    injectPaymentTypeAdapter(instance, paymentTypeAdapterProvider.get());
    injectFirebaseLogProvider(instance, firebaseLogProvider.get());
  }

  /**
   * Each static helper writes one field and nothing else, with no null check on the value.
   */
  public static void injectPresenter(SelectPaymentActivity instance,
      PaymentSelectContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(SelectPaymentActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectInlineImageTextFactory(SelectPaymentActivity instance,
      InlineImageTextFactory inlineImageTextFactory) {
    instance.inlineImageTextFactory = inlineImageTextFactory;
  }

  public static void injectBookingFeatureFlag(SelectPaymentActivity instance,
      BookingFeatureFlag bookingFeatureFlag) {
    instance.bookingFeatureFlag = bookingFeatureFlag;
  }

  public static void injectPaymentTypeAdapter(SelectPaymentActivity instance,
      PaymentTypeAdapter paymentTypeAdapter) {
    instance.paymentTypeAdapter = paymentTypeAdapter;
  }

  public static void injectFirebaseLogProvider(SelectPaymentActivity instance,
      FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }
}
