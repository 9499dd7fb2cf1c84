/*
 * Fills a PersonalDetailFragment with its presenter, network connectivity helper and alert dialog
 * factory, taken from providers given to the constructor. Each injection calls every provider's
 * get() once, in that order. The results are assigned through the static inject methods, which can
 * also be used on their own.
 */
package com.quavalor.krisflyerdashboard.pageview.profile.detail;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDetailPresenterInjector implements MembersInjector {
  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<PersonalDetailPresenter> presenterProvider;

  private Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  /**
   * Nothing is fetched at construction; the providers are read only when injectFields runs.
   */
  public ProfileDetailPresenterInjector(
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<PersonalDetailPresenter> presenterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider) {
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
  }

  @Override
  public void injectMembers(Object personalDetailFragment) {
   // Passing anything other than a PersonalDetailFragment makes this cast throw
   // ClassCastException.
   injectFields((PersonalDetailFragment) personalDetailFragment);
  }

  public void injectFields(PersonalDetailFragment personalDetailFragment) {
   injectPresenter(personalDetailFragment, presenterProvider.get());
   injectNetworkConnectivityUtil(personalDetailFragment, networkConnectivityUtilProvider.get());
   injectAlertDialogFactory(personalDetailFragment, alertDialogFactoryProvider.get());
  }

  /**
   * Assigns the field directly, replacing any presenter set by an earlier injection.
   */
  public static void injectPresenter(PersonalDetailFragment instance,
      PersonalDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetworkConnectivityUtil(PersonalDetailFragment instance,
      NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  public static void injectAlertDialogFactory(PersonalDetailFragment instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
