/*
 * Fills the fields of a StatementFragment, not a presenter, from five providers. The
 * MilesStatementPresenter, network connectivity helper, alert dialog factory, transaction-type
 * dropdown provider and statement list adapter are each fetched once per injection. They are
 * written into the fragment in that order. Each static inject method only assigns one field, so
 * they can be called individually on a fragment.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.detail;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.krisflyerdashboard.pageview.miles.detail.list.MilesStatementListAdapter;
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesTransactionTypeDropdownProvider;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MilesDetailPresenterInjector implements MembersInjector {
  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<MilesStatementListAdapter> milesDetailHelperProvider;

  private Provider<MilesTransactionTypeDropdownProvider> milesInteractorProvider;

  private Provider<MilesStatementPresenter> presenterProvider;

  private Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  @Override
  public void injectMembers(Object statementFragment) {
   // The cast throws ClassCastException for anything other than a StatementFragment.
   injectFields((StatementFragment) statementFragment);
  }

  public void injectFields(StatementFragment statementFragment) {
    injectPresenter(statementFragment, presenterProvider.get());
    injectNetworkConnectivityUtil(statementFragment, networkConnectivityUtilProvider.get());
    injectAlertDialogFactory(statementFragment, alertDialogFactoryProvider.get());
    // The method and provider names mention an interactor, but what is stored is the
    // MilesTransactionTypeDropdownProvider, in transactionTypeAdapterFactory.
    injectMilesInteractor(statementFragment, milesInteractorProvider.get());
    // Likewise, the list adapter from milesDetailHelperProvider lands in the field
    // milestatementAdapter.
    injectMilesDetailHelper(statementFragment, milesDetailHelperProvider.get());
  }

  public static void injectPresenter(StatementFragment instance, MilesStatementPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetworkConnectivityUtil(StatementFragment instance, NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  public static void injectAlertDialogFactory(StatementFragment instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void injectMilesInteractor(StatementFragment instance, MilesTransactionTypeDropdownProvider transactionTypeAdapterFactory) {
    instance.transactionTypeAdapterFactory = transactionTypeAdapterFactory;
  }

  public static void injectMilesDetailHelper(StatementFragment instance, MilesStatementListAdapter milestatementAdapter) {
    instance.milestatementAdapter = milestatementAdapter;
  }
}
