/*
 * Fills the injected dependencies of a BookingPaymentDetailsActivity from ten Providers captured
 * at construction. injectMembers casts the untyped instance and hands it to injectActivity. That
 * method first fills the two fields the base activity owns, through BaseActivity_MembersInjector,
 * and then the eight screen fields, through the static setters. Nothing is resolved until
 * injection: each injectActivity call asks every provider for a value once, so injecting twice
 * makes twenty get() calls in all.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingPaymentDetailsActivityMembersInjector implements MembersInjector {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<BookingPaymentDetailsContract.Presenter> presenterProvider;

  private Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private Provider<AlertDialogFactory> dialogFactoryProvider;

  private Provider<SaaCountryConverter> countryConverterProvider;

  private Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private Provider<ScrollViewHelper> scrollViewHelperProvider;

  private Provider<KeyboardManager> keyboardManagerProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  /**
   * Only stores the providers and calls none of them, so building this injector creates no
   * dependency.
   */
  public BookingPaymentDetailsActivityMembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<BookingPaymentDetailsContract.Presenter> presenterProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.countryConverterProvider = countryConverterProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.scrollViewHelperProvider = scrollViewHelperProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a BookingPaymentDetailsActivity makes this cast throw
    // ClassCastException before any field is set.
    injectActivity((BookingPaymentDetailsActivity) instance);
  }

  public void injectActivity(BookingPaymentDetailsActivity instance) {
    // Base-class fields go first, through the base class's own injector, so this class never
    // writes fields it does not declare.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // The get() calls run in the order of these lines, so any side effect of a provider happens in
    // this sequence, and fields further down are still unset while an earlier provider runs.
    setPresenter(instance, presenterProvider.get());
    setAdapterFactory(instance, adapterFactoryProvider.get());
    setDialogFactory(instance, dialogFactoryProvider.get());
    setCountryConverter(instance, countryConverterProvider.get());
    setBookingFeatureFlag(instance, bookingFeatureFlagProvider.get());
    setScrollViewHelper(instance, scrollViewHelperProvider.get());
    setKeyboardManager(instance, keyboardManagerProvider.get());
    setFirebaseLogProvider(instance, firebaseLogProvider.get());
  }

  /**
   * The setters assign straight to the activity's fields, which therefore cannot be private. No
   * null check is made, so a null argument leaves the field null. Being static, they can set a
   * single field without any provider.
   */
  public static void setPresenter(BookingPaymentDetailsActivity instance,
      BookingPaymentDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAdapterFactory(BookingPaymentDetailsActivity instance,
      ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setDialogFactory(BookingPaymentDetailsActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void setCountryConverter(BookingPaymentDetailsActivity instance,
      SaaCountryConverter countryConverter) {
    instance.countryConverter = countryConverter;
  }

  public static void setBookingFeatureFlag(BookingPaymentDetailsActivity instance,
      BookingFeatureFlag bookingFeatureFlag) {
    instance.bookingFeatureFlag = bookingFeatureFlag;
  }

  public static void setScrollViewHelper(BookingPaymentDetailsActivity instance,
      ScrollViewHelper scrollViewHelper) {
    instance.scrollViewHelper = scrollViewHelper;
  }

  public static void setKeyboardManager(BookingPaymentDetailsActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void setFirebaseLogProvider(BookingPaymentDetailsActivity instance,
      FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }
}
