/*
 * Injects dependencies into a PassengerDetailsChildActivity under Dagger's MembersInjector
 * contract. The constructor stores twelve javax.inject Providers. Each injectMembers call takes a
 * value from the providers and passes it to static setters that write the activity's fields
 * directly. Fields declared by BaseActivity and BasePassengerDetailsActivity are set first,
 * through those classes' own injectors, and the child activity's fields come after. The activity
 * must already exist, and its fields stay unset until injection runs.
 */
package com.quavalor.booking.passengerdetails.passenger.child;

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

public final class PassengerDetailsChildActivity_MembersInjector implements MembersInjector<PassengerDetailsChildActivity> {
  /**
   * Providers are held instead of instances, so nothing is obtained until injectFields calls
   * get(). Each injection asks every provider once, except alertDialogFactoryProvider, which is
   * asked twice.
   */
  private final Provider<ScrollViewHelper> scrollViewHelperProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider;

  /**
   * Supplies the ContactPhoneTypeMapper that setPassengerDetailsPresenter stores in the activity's
   * phoneTypeLabelProvider field. The activity's presenter comes from presenterProvider instead.
   */
  private final Provider<ContactPhoneTypeMapper> passengerDetailsPresenterProvider;

  private final Provider<SaaCountryConverter> countryConverterProvider;

  private final Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Read twice in injectFields: once for the base class's alert dialog factory and once for this
   * class's dialogFactory. Whether both reads return the same object depends on how the provider
   * is scoped.
   */
  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private final Provider<PassengerDetailsChildContract.Presenter> presenterProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  /**
   * Each argument is stored unchanged and nothing is checked for null, so a null provider only
   * fails, with a NullPointerException, when injectFields calls get() on it.
   */
  public PassengerDetailsChildActivity_MembersInjector(
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider,
      Provider<ContactPhoneTypeMapper> passengerDetailsPresenterProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<PassengerDetailsChildContract.Presenter> presenterProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.scrollViewHelperProvider = scrollViewHelperProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.passengerDetailsFeatureFlagProvider = passengerDetailsFeatureFlagProvider;
    this.passengerDetailsPresenterProvider = passengerDetailsPresenterProvider;
    this.countryConverterProvider = countryConverterProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  @Override
  public void injectMembers(PassengerDetailsChildActivity instance) {
    // Adds nothing beyond injectFields. That method is public, so a caller holding this concrete
    // type can run the same injection directly.
    injectFields(instance);
  }

  public void injectFields(PassengerDetailsChildActivity instance) {
    // Superclass members are injected first, BaseActivity's and then
    // BasePassengerDetailsActivity's. This reuses those classes' static inject methods, so
    // inherited fields are set the same way for every subclass before this class's own fields.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BasePassengerDetailsActivity_MembersInjector.injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    setPresenter(instance, presenterProvider.get());
    setAdapterFactory(instance, adapterFactoryProvider.get());
    // A second get() on the same provider fills this class's own dialogFactory field, which is
    // separate from the base-class factory set above.
    setDialogFactory(instance, alertDialogFactoryProvider.get());
    setDateFormatter(instance, dateFormatterProvider.get());
    setDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    setCountryConverter(instance, countryConverterProvider.get());
    // The ContactPhoneTypeMapper lands in phoneTypeLabelProvider here. The presenter field was
    // already filled from presenterProvider.
    setPassengerDetailsPresenter(instance, passengerDetailsPresenterProvider.get());
    setFeatureFlag(instance, passengerDetailsFeatureFlagProvider.get());
    setKeyboardManager(instance, keyboardManagerProvider.get());
    setScrollViewHelper(instance, scrollViewHelperProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no checks and accepts null. The fields must
   * therefore be reachable from this class, not private.
   */
  public static void setPresenter(PassengerDetailsChildActivity instance,
      PassengerDetailsChildContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAdapterFactory(PassengerDetailsChildActivity instance,
      ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setDialogFactory(PassengerDetailsChildActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void setDateFormatter(PassengerDetailsChildActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void setDatePickerDialogFactory(PassengerDetailsChildActivity instance,
      DatePickerDialogFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  public static void setCountryConverter(PassengerDetailsChildActivity instance,
      SaaCountryConverter countryConverter) {
    instance.countryConverter = countryConverter;
  }

  public static void setPassengerDetailsPresenter(PassengerDetailsChildActivity instance,
      ContactPhoneTypeMapper phoneTypeLabelProvider) {
    instance.phoneTypeLabelProvider = phoneTypeLabelProvider;
  }

  public static void setFeatureFlag(PassengerDetailsChildActivity instance,
      PassengerDetailsFeatureFlag passengerDetailsFeatureFlag) {
    instance.passengerDetailsFeatureFlag = passengerDetailsFeatureFlag;
  }

  public static void setKeyboardManager(PassengerDetailsChildActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void setScrollViewHelper(PassengerDetailsChildActivity instance,
      ScrollViewHelper scrollViewHelper) {
    instance.scrollViewHelper = scrollViewHelper;
  }
}
