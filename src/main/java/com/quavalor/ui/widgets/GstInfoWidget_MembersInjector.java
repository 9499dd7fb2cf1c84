/*
 * Injects four collaborators into a GstInfoWidget's fields under Dagger's MembersInjector
 * contract. Each instance holds one Provider per dependency. injectMembers asks each provider for
 * a value and passes it to a matching static setter, and those setters can also be called directly
 * to fill one field. Nothing is cached here, so whether get returns a shared or a new object is up
 * to the provider passed in.
 */
package com.quavalor.ui.widgets;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GstInfoWidget_MembersInjector implements MembersInjector<GstInfoWidget> {
  private final Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private final Provider<SaaCountryConverter> countryConverterProvider;

  public GstInfoWidget_MembersInjector(
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<SaaCountryConverter> countryConverterProvider) {
    this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.countryConverterProvider = countryConverterProvider;
  }

  /**
   * Builds the same object as the constructor but returns it typed as MembersInjector.
   */
  public static MembersInjector<GstInfoWidget> create(
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<SaaCountryConverter> countryConverterProvider) {
    return new GstInfoWidget_MembersInjector(formValidatorObservableBuilderProvider, dialogFactoryProvider, adapterFactoryProvider, countryConverterProvider);
  }

  @Override
  public void injectMembers(GstInfoWidget instance) {
    // The four get calls run in this fixed order. If one provider throws, the fields before it are
    // already set and the ones after it stay untouched.
    injectFormValidatorObservableBuilderProvider(instance, formValidatorObservableBuilderProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectCountryConverter(instance, countryConverterProvider.get());
  }

  /**
   * Writes directly into a field of GstInfoWidget, so that field cannot be private. The value is
   * stored as given, with no null check.
   */
  public static void injectFormValidatorObservableBuilderProvider(GstInfoWidget instance,
      FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider) {
    instance.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
  }

  public static void injectDialogFactory(GstInfoWidget instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectAdapterFactory(GstInfoWidget instance, ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectCountryConverter(GstInfoWidget instance,
      SaaCountryConverter countryConverter) {
    instance.countryConverter = countryConverter;
  }
}
