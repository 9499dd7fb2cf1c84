/*
 * Fills the dependency fields of a TripDetailsFragment from seven providers. A
 * dependency-injection framework calls injectMembers, which passes to injectFields. That method
 * calls get() on each provider and hands the result to a matching public static setter, which
 * writes it straight into a field of the fragment. Because the setters are static and take the
 * fragment as an argument, a single field can also be set without building this class. Three
 * setters store into fields whose names differ from their parameter names, so go by the
 * assignment, not the method name.
 */
package com.quavalor.mytrips.details.v2;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.mytrips.CheckInNavigator;
import com.quavalor.mytrips.MyTripsMoreMenuLauncher;
import com.quavalor.mytrips.TripNavigator;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripsTripDetailsListMembersInjector implements MembersInjector<TripDetailsFragment> {
  private Provider<MyTripsTripDetailsPagerAdapter> adapterProvider;

  private Provider<CheckInNavigator> repositoryProvider;

  private Provider<TripNavigator> dataSourceProvider;

  private Provider<MyTripsMoreMenuLauncher> controllerProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private Provider<TripDetailsContract.Presenter> presenterProvider;

  /**
   * Only stores the providers. None of them is called here, so nothing is resolved until a
   * fragment is injected.
   */
  public MyTripsTripDetailsListMembersInjector(
      Provider<MyTripsTripDetailsPagerAdapter> adapterProvider,
      Provider<CheckInNavigator> repositoryProvider, Provider<TripNavigator> dataSourceProvider,
      Provider<MyTripsMoreMenuLauncher> controllerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<TripDetailsContract.Presenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.controllerProvider = controllerProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TripDetailsFragment instance) {
    // Passes straight through, so injectMembers and injectFields have the same effect.
    injectFields(instance);
  }

  /**
   * Runs get() on every provider each time it is called, so injecting a fragment twice resolves
   * all seven dependencies again. The fields are assigned directly, so they must be visible from
   * this package.
   */
  public void injectFields(TripDetailsFragment instance) {
    setAdapter(instance, adapterProvider.get());
    setRepository(instance, repositoryProvider.get());
    setDataSource(instance, dataSourceProvider.get());
    setController(instance, controllerProvider.get());
    setAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    setNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
    setPresenter(instance, presenterProvider.get());
  }

  public static void setAdapter(TripDetailsFragment instance,
      MyTripsTripDetailsPagerAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The CheckInNavigator passed as repository ends up in the fragment's checkInLauncher field.
   */
  public static void setRepository(TripDetailsFragment instance,
      CheckInNavigator repository) {
    instance.checkInLauncher = repository;
  }

  /**
   * The TripNavigator passed as dataSource ends up in the fragment's boardingPassLauncher field.
   */
  public static void setDataSource(TripDetailsFragment instance,
      TripNavigator dataSource) {
    instance.boardingPassLauncher = dataSource;
  }

  /**
   * The MyTripsMoreMenuLauncher passed as controller ends up in the fragment's
   * myTripsMoreMenuLauncher field.
   */
  public static void setController(TripDetailsFragment instance,
      MyTripsMoreMenuLauncher controller) {
    instance.myTripsMoreMenuLauncher = controller;
  }

  public static void setAlertDialogFactory(TripDetailsFragment instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void setNetworkConnectivityUtil(TripDetailsFragment instance,
      NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  public static void setPresenter(TripDetailsFragment instance,
      TripDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
