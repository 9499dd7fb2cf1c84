/*
 * Dagger members injector that fills the settings fragment's presenter, alert dialog factory,
 * adapter factory and dialog factory fields from providers. injectMembers delegates to
 * injectSettingsFragment, which calls a provider's get() once for each field. The static setters
 * assign the fragment's package-visible fields directly and can also be called on their own.
 */
package com.quavalor.moremenu.settings;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private Provider<SettingsContract.SettingsPresenter> presenterProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<ArrayAdapterFactory> adapterFactoryProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsContract.SettingsPresenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  /**
   * Wraps the three providers in a new injector. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsContract.SettingsPresenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider) {
    return new SettingsFragment_MembersInjector(
        presenterProvider, alertDialogFactoryProvider, adapterFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectSettingsFragment(instance);
  }

  public void injectSettingsFragment(SettingsFragment settingsFragment) {
    setPresenter(settingsFragment, presenterProvider.get());
    setAlertDialogFactory(settingsFragment, alertDialogFactoryProvider.get());
    setAdapterFactory(settingsFragment, adapterFactoryProvider.get());
    // alertDialogFactoryProvider is asked a second time here, so alertDialogFactory and
    // dialogFactory hold the same object only if that provider returns the same instance on each
    // get().
    setDialogFactory(settingsFragment, alertDialogFactoryProvider.get());
  }

  public static void setPresenter(SettingsFragment settingsFragment, SettingsContract.SettingsPresenter presenter) {
    settingsFragment.presenter = presenter;
  }

  public static void setAlertDialogFactory(
      SettingsFragment settingsFragment, AlertDialogFactory alertDialogFactory) {
    settingsFragment.alertDialogFactory = alertDialogFactory;
  }

  public static void setAdapterFactory(
      SettingsFragment settingsFragment, ArrayAdapterFactory adapterFactory) {
    settingsFragment.adapterFactory = adapterFactory;
  }

  public static void setDialogFactory(
      SettingsFragment settingsFragment, AlertDialogFactory alertDialogFactory) {
    settingsFragment.dialogFactory = alertDialogFactory;
  }
}
