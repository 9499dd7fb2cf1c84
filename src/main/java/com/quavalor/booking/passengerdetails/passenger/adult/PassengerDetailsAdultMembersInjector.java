/*
 * Fills the adult passenger activity's injected fields from twelve providers. The constructor only
 * stores the providers, so no dependency is created until injection time. injectAllMembers sets
 * the base activity fields first, then the base passenger-details field, then this activity's own
 * fields. Each assignment calls get() afresh, so alertDialogFactoryProvider is asked twice.
 * Whether both fields then share one instance depends on the provider's scope.
 */
package com.quavalor.booking.passengerdetails.passenger.adult;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity_MembersInjector;
import com.quavalor.booking.passengerdetails.passenger.ContactPhoneTypeMapper;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerDetailsAdultMembersInjector
    implements MembersInjector<PassengerDetailsAdultActivity> {
  private final Provider<SaaCountryConverter> countryConverterProvider;

  /**
   * Supplies the ContactPhoneTypeMapper that ends up in the activity's phoneTypeFormatter field.
   */
  private final Provider<ContactPhoneTypeMapper> passengerCoordinatorProvider;

  private final Provider<PassengerDetailsAdultContract.AdultPresenter> presenterProvider;

  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider;

  private final Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ScrollViewHelper> scrollViewHelperProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  /**
   * Only stores the providers; no get() is called here, so construction never builds any
   * dependency.
   */
  public PassengerDetailsAdultMembersInjector(
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<ContactPhoneTypeMapper> passengerCoordinatorProvider,
      Provider<PassengerDetailsAdultContract.AdultPresenter> presenterProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider,
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.countryConverterProvider = countryConverterProvider;
    this.passengerCoordinatorProvider = passengerCoordinatorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.passengerDetailsFeatureFlagProvider = passengerDetailsFeatureFlagProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.scrollViewHelperProvider = scrollViewHelperProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  /**
   * Delegates to injectAllMembers, which is public so the same order can be run directly.
   */
  @Override
  public void injectMembers(PassengerDetailsAdultActivity instance) {
    injectAllMembers(instance);
  }

  /**
   * Order matters only through the class hierarchy: the base activity and base passenger-details
   * fields are set before the adult-specific ones. No call here reads a field set earlier.
   */
  public void injectAllMembers(PassengerDetailsAdultActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // First of two get() calls on this provider; this one fills the base passenger-details dialog
    // factory.
    BasePassengerDetailsActivity_MembersInjector.injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectCountryConverter(instance, countryConverterProvider.get());
    injectPhoneTypeFormatter(instance, passengerCoordinatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    // Second get() on the same provider, filling the activity's own dialogFactory field. It is the
    // same object as the base field only if the provider returns a shared instance.
    injectDialogFactory(instance, alertDialogFactoryProvider.get());
    injectFeatureFlag(instance, passengerDetailsFeatureFlagProvider.get());
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectScrollViewHelper(instance, scrollViewHelperProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * Each static helper is a plain field assignment with no null check. It can be called alone, for
   * example to set one field on an instance.
   */
  public static void injectCountryConverter(PassengerDetailsAdultActivity instance,
                                            SaaCountryConverter countryConverter) {
    instance.countryConverter = countryConverter;
  }

  public static void injectPhoneTypeFormatter(PassengerDetailsAdultActivity instance,
                                              ContactPhoneTypeMapper phoneTypeFormatter) {
    instance.phoneTypeFormatter = phoneTypeFormatter;
  }

  public static void injectPresenter(PassengerDetailsAdultActivity instance,
                                     PassengerDetailsAdultContract.AdultPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(PassengerDetailsAdultActivity instance,
                                          ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDialogFactory(PassengerDetailsAdultActivity instance,
                                         AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectFeatureFlag(PassengerDetailsAdultActivity instance,
                                       PassengerDetailsFeatureFlag passengerDetailsFeatureFlag) {
    instance.passengerDetailsFeatureFlag = passengerDetailsFeatureFlag;
  }

  public static void injectDatePickerDialogFactory(PassengerDetailsAdultActivity instance,
                                                   DatePickerDialogFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  public static void injectDateFormatter(PassengerDetailsAdultActivity instance,
                                         DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * Writes into the field named scrollHelper, not scrollViewHelper.
   */
  public static void injectScrollViewHelper(PassengerDetailsAdultActivity instance,
                                            ScrollViewHelper scrollViewHelper) {
    instance.scrollHelper = scrollViewHelper;
  }

  public static void injectKeyboardManager(PassengerDetailsAdultActivity instance,
                                           KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
