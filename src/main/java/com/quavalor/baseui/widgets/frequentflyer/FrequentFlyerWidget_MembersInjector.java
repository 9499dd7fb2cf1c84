/*
 * Fills three fields of a FrequentFlyerWidget from Dagger providers after the widget already
 * exists, rather than through its constructor. The constructor or create stores the three
 * providers. injectMembers then takes one value from each provider and hands it to the matching
 * static inject method, which assigns the field directly. The static methods can also set a single
 * field on their own, and because they write the widget's fields from outside its class, those
 * fields cannot be private.
 */
package com.quavalor.baseui.widgets.frequentflyer;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.widgets.ArrayAdapterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FrequentFlyerWidget_MembersInjector
    implements MembersInjector<FrequentFlyerWidget> {
  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public FrequentFlyerWidget_MembersInjector(
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<FrequentFlyerWidget> create(
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new FrequentFlyerWidget_MembersInjector(
        adapterFactoryProvider, dialogFactoryProvider, disposablesProvider);
  }

  /**
   * Each call asks every provider for one value, so whether widgets share a CompositeDisposable
   * depends on the provider passed in. Fields are set in the order adapter factory, dialog
   * factory, disposables.
   */
  @Override
  public void injectMembers(FrequentFlyerWidget instance) {
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  @InjectedFieldSignature(
      "com.quavalor.baseui.widgets.frequentflyer.FrequentFlyerWidget.adapterFactory")
  public static void injectAdapterFactory(FrequentFlyerWidget instance,
      ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  @InjectedFieldSignature(
      "com.quavalor.baseui.widgets.frequentflyer.FrequentFlyerWidget.dialogFactory")
  public static void injectDialogFactory(FrequentFlyerWidget instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature(
      "com.quavalor.baseui.widgets.frequentflyer.FrequentFlyerWidget.disposables")
  public static void injectDisposables(FrequentFlyerWidget instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }
}
