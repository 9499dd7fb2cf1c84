/*
 * Assigns SeatMapFragment's injected fields, presenter and alertDialogFactory, from their
 * providers.
 */
package com.quavalor.seatmap;

import com.quavalor.baseui.AlertDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeatMapFragment_MembersInjector implements MembersInjector<SeatMapFragment> {
  private final Provider<SeatMapContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public SeatMapFragment_MembersInjector(
      Provider<SeatMapContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SeatMapFragment> create(
      Provider<SeatMapContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new SeatMapFragment_MembersInjector(presenterProvider, alertDialogFactoryProvider);
  }

  /**
   * Each call resolves both providers anew and writes them in the order presenter, then alert
   * dialog factory.
   */
  @Override
  public void injectMembers(SeatMapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class shares SeatMapFragment's
   * package.
   */
  public static void injectPresenter(SeatMapFragment instance,
      SeatMapContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the alert dialog field in the same way injectPresenter sets the presenter.
   */
  public static void injectAlertDialogFactory(SeatMapFragment instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
