/*
 * Fills the seven @Inject fields of an EmergencyContactDetailsWidget from Dagger Providers. The
 * constructor, or the create factory, stores one Provider per field. injectMembers then calls
 * get() on each Provider in a fixed order and passes the result to a matching static setter, which
 * writes straight into the widget's field. The static setters can also be called on their own to
 * set a single field without a Provider.
 */
package com.quavalor.ui.widgets;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.passengerdetails.mapping.CountryPickerBuilder;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.saa.usstatecity.SaaUsStateCityProvider;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * It keeps Providers rather than values, so each injectMembers call asks for a value again.
 * Whether widgets share one instance depends on how each Provider is scoped, not on this class.
 */
public final class EmergencyContactDetailsWidget_MembersInjector implements MembersInjector<EmergencyContactDetailsWidget> {
  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<SaaCountryProvider> countryProvider;

  private final Provider<SaaUsStateCityProvider> stateCityProvider;

  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  /**
   * This Provider yields a CountryPickerBuilder, and injectCountryViewModelFactory writes it into
   * the widget's countryViewModelFactory field.
   */
  private final Provider<CountryPickerBuilder> countryViewModelFactoryProvider;

  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<FormValidatorObservableBuilderProvider>
      formValidatorObservableBuilderProvider;

  public EmergencyContactDetailsWidget_MembersInjector(
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<SaaUsStateCityProvider> stateCityProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<CountryPickerBuilder> countryViewModelFactoryProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider) {
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.countryProvider = countryProvider;
    this.stateCityProvider = stateCityProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.countryViewModelFactoryProvider = countryViewModelFactoryProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
  }

  /**
   * The constructor and this factory take the same arguments in the same order. The factory
   * returns the instance typed as the MembersInjector interface, so callers depend only on that
   * interface.
   */
  public static MembersInjector<EmergencyContactDetailsWidget> create(
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<SaaUsStateCityProvider> stateCityProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<CountryPickerBuilder> countryViewModelFactoryProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider) {
    return new EmergencyContactDetailsWidget_MembersInjector(dialogFactoryProvider, countryProvider, stateCityProvider, adapterFactoryProvider, countryViewModelFactoryProvider, formValidatorProvider, formValidatorObservableBuilderProvider);
  }

  /**
   * Each Provider is asked exactly once, right before its setter. If a get() throws, the fields
   * set earlier stay set and the later ones are left untouched. A null from a Provider is stored
   * as is, since the setters do no checks.
   */
  @Override
  public void injectMembers(EmergencyContactDetailsWidget instance) {
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectCountryProvider(instance, countryProvider.get());
    injectStateCityProvider(instance, stateCityProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectCountryViewModelFactory(instance, countryViewModelFactoryProvider.get());
    injectFormValidator(instance, formValidatorProvider.get());
    injectFormValidatorObservableBuilderProvider(instance, formValidatorObservableBuilderProvider.get());
  }

  /**
   * The setters assign the widget's fields directly, so those fields must be visible within this
   * package, which is the widget's own package.
   */
  public static void injectDialogFactory(
      EmergencyContactDetailsWidget instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectCountryProvider(
      EmergencyContactDetailsWidget instance, SaaCountryProvider countryProvider) {
    instance.countryProvider = countryProvider;
  }

  public static void injectStateCityProvider(
      EmergencyContactDetailsWidget instance, SaaUsStateCityProvider stateCityProvider) {
    instance.stateCityProvider = stateCityProvider;
  }

  public static void injectAdapterFactory(
      EmergencyContactDetailsWidget instance, ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectCountryViewModelFactory(
      EmergencyContactDetailsWidget instance,
      CountryPickerBuilder countryViewModelFactory) {
    instance.countryViewModelFactory = countryViewModelFactory;
  }

  public static void injectFormValidator(
      EmergencyContactDetailsWidget instance, FormValidator formValidator) {
    instance.formValidator = formValidator;
  }

  public static void injectFormValidatorObservableBuilderProvider(
      EmergencyContactDetailsWidget instance,
      FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider) {
    instance.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
  }
}
