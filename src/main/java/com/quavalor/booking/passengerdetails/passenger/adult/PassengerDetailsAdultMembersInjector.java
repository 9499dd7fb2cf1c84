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

/**
 * Fills the activity's injected fields from providers. Every injection calls get() again on each
 * provider.
 */
public final class PassengerDetailsAdultMembersInjector
    implements MembersInjector<PassengerDetailsAdultActivity> {
  private Provider<SaaCountryConverter> countryConverterProvider;

  private Provider<ContactPhoneTypeMapper> passengerCoordinatorProvider;

  private Provider<PassengerDetailsAdultContract.AdultPresenter> presenterProvider;

  private Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider;

  private Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<ScrollViewHelper> scrollViewHelperProvider;

  private Provider<KeyboardManager> keyboardManagerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  @Override
  public void injectMembers(PassengerDetailsAdultActivity instance) {
    injectAllMembers(instance);
  }

  /**
   * The order is base-activity fields, then base passenger-details fields, then this activity's
   * own fields.
   */
  public void injectAllMembers(PassengerDetailsAdultActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // alertDialogFactoryProvider is read twice, here and for dialogFactory below. The two fields
    // hold the same object only if the provider returns the same instance each time.
    BasePassengerDetailsActivity_MembersInjector.injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectCountryConverter(instance, countryConverterProvider.get());
    // The object from passengerCoordinatorProvider is stored in contactPhoneTypeMapper through
    // injectPhoneTypeFormatter. Go by the types, not the names.
    injectPhoneTypeFormatter(instance, passengerCoordinatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectDialogFactory(instance, alertDialogFactoryProvider.get());
    injectFeatureFlag(instance, passengerDetailsFeatureFlagProvider.get());
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectScrollViewHelper(instance, scrollViewHelperProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * The static setters each assign one field with no checks. Callers can set a single dependency
   * directly, and null is stored as given.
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

  public static void injectScrollViewHelper(PassengerDetailsAdultActivity instance,
                                            ScrollViewHelper scrollViewHelper) {
    instance.scrollHelper = scrollViewHelper;
  }

  public static void injectKeyboardManager(PassengerDetailsAdultActivity instance,
                                           KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
