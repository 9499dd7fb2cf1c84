/*
 * Dagger members injector that fills FrequentFlyerWidget's five @Inject fields from five
 * providers. injectMembers resolves each provider once per call, in field order, and hands the
 * value to a static inject method. Those methods write the widget's package-private fields
 * directly, so this class must share the widget's package. The widget's setup requests injection
 * before any of its Rx wiring or dropdown setup touches these collaborators.
 */
package com.quavalor.ui.widgets.frequentflyer;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerConverter;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerProgrammeProvider;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrequentFlyerWidget_MembersInjector
    implements MembersInjector<FrequentFlyerWidget> {
  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<SaaFrequentFlyerProgrammeProvider> frequentFlyerProgrammeProvider;

  private final Provider<FrequentFlyerDropdownViewModelFactory> frequentFlyerViewModelFactoryProvider;

  private final Provider<SaaFrequentFlyerConverter> frequentFlyerConverterProvider;

  public FrequentFlyerWidget_MembersInjector(
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<SaaFrequentFlyerProgrammeProvider> frequentFlyerProgrammeProvider,
      Provider<FrequentFlyerDropdownViewModelFactory> frequentFlyerViewModelFactoryProvider,
      Provider<SaaFrequentFlyerConverter> frequentFlyerConverterProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.frequentFlyerProgrammeProvider = frequentFlyerProgrammeProvider;
    this.frequentFlyerViewModelFactoryProvider = frequentFlyerViewModelFactoryProvider;
    this.frequentFlyerConverterProvider = frequentFlyerConverterProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<FrequentFlyerWidget> create(
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<SaaFrequentFlyerProgrammeProvider> frequentFlyerProgrammeProvider,
      Provider<FrequentFlyerDropdownViewModelFactory> frequentFlyerViewModelFactoryProvider,
      Provider<SaaFrequentFlyerConverter> frequentFlyerConverterProvider) {
    return new FrequentFlyerWidget_MembersInjector(
        adapterFactoryProvider,
        dialogFactoryProvider,
        frequentFlyerProgrammeProvider,
        frequentFlyerViewModelFactoryProvider,
        frequentFlyerConverterProvider);
  }

  @Override
  public void injectMembers(FrequentFlyerWidget instance) {
    // Each static inject method assigns exactly one field, with no null check. Other code can
    // therefore set a single collaborator directly, for example in tests, without building
    // providers.
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectFrequentFlyerProgrammeProvider(instance, frequentFlyerProgrammeProvider.get());
    injectFrequentFlyerViewModelFactory(instance, frequentFlyerViewModelFactoryProvider.get());
    injectFrequentFlyerConverter(instance, frequentFlyerConverterProvider.get());
  }

  /**
   * Overwrites the adapter factory that setupFrequentFlyerDropdown uses to build the dropdown
   * adapter.
   */
  public static void injectAdapterFactory(
      FrequentFlyerWidget instance, ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDialogFactory(
      FrequentFlyerWidget instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Overwrites the source of the programme list that fills the dropdown.
   */
  public static void injectFrequentFlyerProgrammeProvider(
      FrequentFlyerWidget instance,
      SaaFrequentFlyerProgrammeProvider frequentFlyerProgrammeProvider) {
    instance.frequentFlyerProgrammeProvider = frequentFlyerProgrammeProvider;
  }

  public static void injectFrequentFlyerViewModelFactory(
      FrequentFlyerWidget instance, FrequentFlyerDropdownViewModelFactory frequentFlyerViewModelFactory) {
    instance.frequentFlyerViewModelFactory = frequentFlyerViewModelFactory;
  }

  /**
   * Overwrites the converter that prepopulateFrequentFlyer uses to turn a key into a programme
   * name.
   */
  public static void injectFrequentFlyerConverter(
      FrequentFlyerWidget instance, SaaFrequentFlyerConverter frequentFlyerConverter) {
    instance.frequentFlyerConverter = frequentFlyerConverter;
  }
}
