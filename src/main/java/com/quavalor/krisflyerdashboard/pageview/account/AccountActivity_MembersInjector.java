/*
 * Injects an AccountFragment for Dagger: four providers supply a MastheadPagerAdapter, an account
 * presenter, an AlertDialogFactory and a NetworkConnectivityUtil, which injectMembers resolves and
 * assigns to the fragment's matching fields. create builds an injector from the providers, and
 * each static inject method sets one field from a ready value.
 */
package com.quavalor.krisflyerdashboard.pageview.account;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.krisflyerdashboard.pageview.account.pager.MastheadPagerAdapter;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountFragment> {
  private Provider<MastheadPagerAdapter> adapterProvider;

  private Provider<AccountContract.AccountPresenter> presenterProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  /**
   * Keeps the providers unresolved; each one is asked for a value only when injection runs, once
   * per injection.
   */
  public AccountActivity_MembersInjector(Provider<MastheadPagerAdapter> adapterProvider,
      Provider<AccountContract.AccountPresenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
  }

  /**
   * Builds the same injector as the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<MastheadPagerAdapter> adapterProvider,
      Provider<AccountContract.AccountPresenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider) {
    return new AccountActivity_MembersInjector(adapterProvider, presenterProvider,
        alertDialogFactoryProvider, networkConnectivityUtilProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectAccountActivity(instance);
  }

  public void injectAccountActivity(AccountFragment instance) {
    // Fields are set in a fixed order of adapter, presenter, dialog factory, connectivity utility;
    // if a provider throws, the fields after it keep their earlier values.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
  }

  /**
   * Each static setter writes its field with no checks, so a null argument leaves the fragment
   * field null, and these fields must be reachable from this package.
   */
  public static void injectAdapter(AccountFragment instance, MastheadPagerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(AccountFragment instance,
      AccountContract.AccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertDialogFactory(AccountFragment instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void injectNetworkConnectivityUtil(AccountFragment instance,
      NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }
}
