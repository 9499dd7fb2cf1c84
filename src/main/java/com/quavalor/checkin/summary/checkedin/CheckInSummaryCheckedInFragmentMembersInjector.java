/*
 * Fills the fragment's four injected fields from providers. injectMembers takes one instance from
 * each provider per call and assigns it through the static inject methods, which can also be
 * called on their own. Each field is set by direct assignment, so the fragment's fields must stay
 * non-private and in this package. A new injected field on the fragment needs a matching provider
 * and assignment here.
 */
package com.quavalor.checkin.summary.checkedin;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListAdapter;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInSummaryCheckedInFragmentMembersInjector implements MembersInjector<CheckInSummaryCheckedInFragment> {
  /**
   * The providers are held, and get() is called on each injection. Whether instances are shared
   * between injections depends on how each provider is bound.
   */
  private Provider<CheckInSummaryCheckedInListAdapter> adapterProvider;

  private Provider<CheckInSummaryCheckedInContract.Presenter> presenterProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  public CheckInSummaryCheckedInFragmentMembersInjector(
      Provider<CheckInSummaryCheckedInListAdapter> adapterProvider,
      Provider<CheckInSummaryCheckedInContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
  }

  @Override
  public void injectMembers(CheckInSummaryCheckedInFragment instance) {
    // The order of assignment does not matter, since no setter reads another field.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
  }

  public static void injectAdapter(CheckInSummaryCheckedInFragment instance,
      CheckInSummaryCheckedInListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CheckInSummaryCheckedInFragment instance,
      CheckInSummaryCheckedInContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertDialogFactory(CheckInSummaryCheckedInFragment instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void injectNetworkConnectivityUtil(CheckInSummaryCheckedInFragment instance,
      NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }
}
