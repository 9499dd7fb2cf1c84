/*
 * Fills the fragment's three injected fields from Dagger providers. injectMembers casts the object
 * and calls injectFragment, which asks each provider for one value and stores it through one
 * static setter per field. Those setters write the package-private fields directly, so they depend
 * on sharing the fragment's package.
 */
package com.quavalor.checkin.summary.notcheckedin;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSummaryNotCheckedInAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInSummaryNotCheckedInFragment_MembersInjector implements MembersInjector {
  private Provider<CheckInSummaryNotCheckedInAdapter> adapterProvider;

  private Provider<CheckInSummaryNotCheckedInContract.CheckInSummaryNotCheckedInPresenter> presenterProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public CheckInSummaryNotCheckedInFragment_MembersInjector(
      Provider<CheckInSummaryNotCheckedInAdapter> adapterProvider,
      Provider<CheckInSummaryNotCheckedInContract.CheckInSummaryNotCheckedInPresenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object other than this fragment fails with ClassCastException.
    this.injectFragment((CheckInSummaryNotCheckedInFragment)instance);
  }

  /**
   * The order is adapter, then presenter, then dialog factory. Each call takes new values from the
   * providers, and each provider's scoping decides whether those are new objects.
   */
  public void injectFragment(CheckInSummaryNotCheckedInFragment fragment) {
    injectAdapter(fragment, adapterProvider.get());
    injectPresenter(fragment, presenterProvider.get());
    injectAlertDialogFactory(fragment, alertDialogFactoryProvider.get());
  }

  /**
   * Because these setters are public and static, one field can be set from a given value without
   * building the injector.
   */
  public static void injectAdapter(CheckInSummaryNotCheckedInFragment fragment, CheckInSummaryNotCheckedInAdapter adapter) {
    fragment.adapter = adapter;
  }

  public static void injectPresenter(CheckInSummaryNotCheckedInFragment fragment, CheckInSummaryNotCheckedInContract.CheckInSummaryNotCheckedInPresenter presenter) {
    fragment.presenter = presenter;
  }

  public static void injectAlertDialogFactory(CheckInSummaryNotCheckedInFragment fragment, AlertDialogFactory alertDialogFactory) {
    fragment.alertDialogFactory = alertDialogFactory;
  }
}
