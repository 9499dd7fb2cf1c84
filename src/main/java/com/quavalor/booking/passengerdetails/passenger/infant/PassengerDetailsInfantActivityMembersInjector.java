/*
 * Fills every injected field of PassengerDetailsInfantActivity from a matching Dagger Provider.
 * injectMembers delegates to injectFields, which first sets the two BaseActivity fields, then the
 * base passenger-details dialog factory, and then the activity's own fields. Each own field is
 * assigned through a static setter that writes the activity's package-access field directly, so
 * injection fails if those fields become private or move to another package. Every Provider is
 * queried once per field on each injection, and the dialog-factory provider is queried twice.
 */
package com.quavalor.booking.passengerdetails.passenger.infant;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity_MembersInjector;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerDetailsInfantActivityMembersInjector implements MembersInjector<PassengerDetailsInfantActivity> {
  /**
   * One provider per injected field across the class hierarchy; the first two serve BaseActivity
   * fields.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<InfantPassengerContract.InfantPassengerPresenter> presenterProvider;

  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<PassengerDetailsFeatureFlag> featureFlagProvider;

  private final Provider<SaaCountryConverter> countryConverterProvider;

  private final Provider<ScrollViewHelper> scrollViewHelperProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * The constructor only stores the providers; no value is taken from them until injectFields
   * runs.
   */
  public PassengerDetailsInfantActivityMembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<InfantPassengerContract.InfantPassengerPresenter> presenterProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PassengerDetailsFeatureFlag> featureFlagProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.countryConverterProvider = countryConverterProvider;
    this.scrollViewHelperProvider = scrollViewHelperProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  @Override
  public void injectMembers(PassengerDetailsInfantActivity instance) {
    injectFields(instance);
  }

  public  void injectFields(PassengerDetailsInfantActivity instance) {
    // Superclass fields are filled before the activity's own fields, base class first.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // The same dialog-factory provider also feeds the activity's dialogFactory below. Whether both
    // calls return one instance depends on that provider's scope.
    BasePassengerDetailsActivity_MembersInjector.injectAlertDialogFactory(instance, dialogFactoryProvider.get());
    // Each get() here asks the provider for a value at the moment of injection.
    setPresenter(instance, presenterProvider.get());
    setAdapterFactory(instance, adapterFactoryProvider.get());
    setDialogFactory(instance, dialogFactoryProvider.get());
    setDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    setDateFormatter(instance, dateFormatterProvider.get());
    setFeatureFlag(instance, featureFlagProvider.get());
    setCountryConverter(instance, countryConverterProvider.get());
    setScrollViewHelper(instance, scrollViewHelperProvider.get());
    setKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * The static setters let other code assign a single field without building the whole injector.
   */
  public static void setPresenter(PassengerDetailsInfantActivity instance,
      InfantPassengerContract.InfantPassengerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAdapterFactory(PassengerDetailsInfantActivity instance,
      ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setDialogFactory(PassengerDetailsInfantActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void setDatePickerDialogFactory(PassengerDetailsInfantActivity instance,
      DatePickerDialogFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  public static void setDateFormatter(PassengerDetailsInfantActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void setFeatureFlag(PassengerDetailsInfantActivity instance,
      PassengerDetailsFeatureFlag featureFlag) {
    instance.featureFlag = featureFlag;
  }

  public static void setCountryConverter(PassengerDetailsInfantActivity instance,
      SaaCountryConverter countryConverter) {
    instance.countryConverter = countryConverter;
  }

  public static void setScrollViewHelper(PassengerDetailsInfantActivity instance,
      ScrollViewHelper scrollViewHelper) {
    instance.scrollViewHelper = scrollViewHelper;
  }

  public static void setKeyboardManager(PassengerDetailsInfantActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
