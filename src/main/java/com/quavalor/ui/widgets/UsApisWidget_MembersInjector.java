/*
 * Dagger members injector that fills the dependency fields of an already constructed UsApisWidget.
 * Twelve providers are captured at construction, directly or through create, and none is queried
 * until injectMembers runs. injectMembers then calls get() on each provider and passes the result
 * to the matching static inject method. Each static method writes one field of the widget
 * directly, so it can also be called on its own to set or replace a single dependency. Because the
 * widget's fields are assigned from outside the class, they must stay visible to this package.
 */
package com.quavalor.ui.widgets;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.checkin.passengerdetails.mapping.CountryPickerBuilder;
import com.quavalor.checkin.passengerdetails.CardTypeProvider;
import com.quavalor.checkin.passengerdetails.PassengerDetailsFactory;
import com.quavalor.checkin.passengerdetails.VisaStatusOptionsProvider;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.saa.usstatecity.SaaUsStateCityProvider;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsApisWidget_MembersInjector implements MembersInjector<UsApisWidget> {
  /**
   * Providers are stored, not resolved; whether get() returns a shared or a fresh object depends
   * on how each one is bound, not on this class.
   */
  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<SaaCountryProvider> countryProvider;

  private final Provider<SaaCountryConverter> countryConverterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<SaaUsStateCityProvider> stateCityProvider;

  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private final Provider<CountryPickerBuilder> countryViewModelFactoryProvider;

  private final Provider<VisaStatusOptionsProvider> visaCitizenshipStatusViewModelFactoryProvider;

  private final Provider<CardTypeProvider> permanentResidentCardTypeViewModelFactoryProvider;

  private final Provider<PassengerDetailsFactory> usStateCityViewModelFactoryProvider;

  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider;

  /**
   * Keeps the providers without null checks, so a null provider only surfaces as a
   * NullPointerException when injectMembers later calls get() on it.
   */
  public UsApisWidget_MembersInjector(Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SaaUsStateCityProvider> stateCityProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<CountryPickerBuilder> countryViewModelFactoryProvider,
      Provider<VisaStatusOptionsProvider> visaCitizenshipStatusViewModelFactoryProvider,
      Provider<CardTypeProvider> permanentResidentCardTypeViewModelFactoryProvider,
      Provider<PassengerDetailsFactory> usStateCityViewModelFactoryProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider) {
    // These assignments only copy references, so constructing the injector does no dependency work
    // of its own.
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.countryProvider = countryProvider;
    this.countryConverterProvider = countryConverterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.stateCityProvider = stateCityProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.countryViewModelFactoryProvider = countryViewModelFactoryProvider;
    this.visaCitizenshipStatusViewModelFactoryProvider = visaCitizenshipStatusViewModelFactoryProvider;
    this.permanentResidentCardTypeViewModelFactoryProvider = permanentResidentCardTypeViewModelFactoryProvider;
    this.usStateCityViewModelFactoryProvider = usStateCityViewModelFactoryProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor, returning the
   * injector typed only as the MembersInjector interface.
   */
  public static MembersInjector<UsApisWidget> create(
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SaaUsStateCityProvider> stateCityProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<CountryPickerBuilder> countryViewModelFactoryProvider,
      Provider<VisaStatusOptionsProvider> visaCitizenshipStatusViewModelFactoryProvider,
      Provider<CardTypeProvider> permanentResidentCardTypeViewModelFactoryProvider,
      Provider<PassengerDetailsFactory> usStateCityViewModelFactoryProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider) {
    return new UsApisWidget_MembersInjector(
        dialogFactoryProvider,
        countryProvider,
        countryConverterProvider,
        dateFormatterProvider,
        stateCityProvider,
        adapterFactoryProvider,
        countryViewModelFactoryProvider,
        visaCitizenshipStatusViewModelFactoryProvider,
        permanentResidentCardTypeViewModelFactoryProvider,
        usStateCityViewModelFactoryProvider,
        formValidatorProvider,
        formValidatorObservableBuilderProvider);
  }

  /**
   * Resolves each provider once per call and assigns the fields in the order written here. If a
   * get() throws, fields assigned before it stay set and the rest keep their earlier values,
   * leaving the widget partly injected. Calling it twice on the same widget overwrites every field
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(UsApisWidget instance) {
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectCountryProvider(instance, countryProvider.get());
    injectCountryConverter(instance, countryConverterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectStateCityProvider(instance, stateCityProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectCountryViewModelFactory(instance, countryViewModelFactoryProvider.get());
    injectVisaCitizenshipStatusViewModelFactory(instance, visaCitizenshipStatusViewModelFactoryProvider.get());
    injectPermanentResidentCardTypeViewModelFactory(instance, permanentResidentCardTypeViewModelFactoryProvider.get());
    injectUsStateCityViewModelFactory(instance, usStateCityViewModelFactoryProvider.get());
    injectFormValidator(instance, formValidatorProvider.get());
    injectFormValidatorObservableBuilderProvider(instance, formValidatorObservableBuilderProvider.get());
  }

  /**
   * A plain field write with no checks: a null dependency is stored as null, and any earlier value
   * is overwritten.
   */
  public static void injectDialogFactory(UsApisWidget instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectCountryProvider(UsApisWidget instance,
      SaaCountryProvider countryProvider) {
    instance.countryProvider = countryProvider;
  }

  public static void injectCountryConverter(UsApisWidget instance,
      SaaCountryConverter countryConverter) {
    instance.countryConverter = countryConverter;
  }

  public static void injectDateFormatter(UsApisWidget instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectStateCityProvider(UsApisWidget instance,
      SaaUsStateCityProvider stateCityProvider) {
    instance.stateCityProvider = stateCityProvider;
  }

  public static void injectAdapterFactory(UsApisWidget instance,
      ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * Stores the CountryPickerBuilder it is given as is; each inject method below follows the same
   * one-field pattern.
   */
  public static void injectCountryViewModelFactory(UsApisWidget instance,
      CountryPickerBuilder countryViewModelFactory) {
    instance.countryViewModelFactory = countryViewModelFactory;
  }

  public static void injectVisaCitizenshipStatusViewModelFactory(UsApisWidget instance,
      VisaStatusOptionsProvider visaCitizenshipStatusViewModelFactory) {
    instance.visaCitizenshipStatusViewModelFactory = visaCitizenshipStatusViewModelFactory;
  }

  public static void injectPermanentResidentCardTypeViewModelFactory(UsApisWidget instance,
      CardTypeProvider permanentResidentCardTypeViewModelFactory) {
    instance.permanentResidentCardTypeViewModelFactory = permanentResidentCardTypeViewModelFactory;
  }

  public static void injectUsStateCityViewModelFactory(UsApisWidget instance,
      PassengerDetailsFactory usStateCityViewModelFactory) {
    instance.usStateCityViewModelFactory = usStateCityViewModelFactory;
  }

  /**
   * Receives the instance returned by formValidatorProvider, so an unscoped binding would give
   * each injected widget its own validator.
   */
  public static void injectFormValidator(UsApisWidget instance, FormValidator formValidator) {
    instance.formValidator = formValidator;
  }

  /**
   * Last in the injectMembers sequence, so this is the field left unset when any earlier provider
   * fails.
   */
  public static void injectFormValidatorObservableBuilderProvider(UsApisWidget instance,
      FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider) {
    instance.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
  }
}
