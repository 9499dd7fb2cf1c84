/*
 * Fills the injected fields of the flight details activity from six providers. injectMembers
 * receives an already created activity. It first sets the two fields declared on the base activity
 * through the base injector, then sets this screen's adapter, presenter, connectivity helper and
 * dialog factory. Each provider is asked for a value on every injection, so whether instances are
 * shared between activities depends on the providers themselves, not on this class.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightStatusFlightDetailsActivity_MembersInjector implements MembersInjector<FlightStatusFlightDetailsActivity> {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<FlightStatusFlightDetailsAdapter> adapterProvider;

  private Provider<FlightStatusFlightDetailsContract.Presenter> presenterProvider;

  private Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public FlightStatusFlightDetailsActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlightStatusFlightDetailsAdapter> adapterProvider,
      Provider<FlightStatusFlightDetailsContract.Presenter> presenterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<FlightStatusFlightDetailsActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlightStatusFlightDetailsAdapter> adapterProvider,
      Provider<FlightStatusFlightDetailsContract.Presenter> presenterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new FlightStatusFlightDetailsActivity_MembersInjector(appFeatureFlagProvider,
        activityStateHandlerProvider, adapterProvider, presenterProvider,
        networkConnectivityUtilProvider, alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(FlightStatusFlightDetailsActivity instance) {
    // Base class fields are set first, through the superclass injector. The fields declared on the
    // flight details activity follow.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // The activity uses the adapter and presenter in onCreate right after injection, so both must
    // be set before this method returns.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  public static void injectAdapter(FlightStatusFlightDetailsActivity instance,
      FlightStatusFlightDetailsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(FlightStatusFlightDetailsActivity instance,
      FlightStatusFlightDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetworkConnectivityUtil(FlightStatusFlightDetailsActivity instance,
      NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  public static void injectAlertDialogFactory(FlightStatusFlightDetailsActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
