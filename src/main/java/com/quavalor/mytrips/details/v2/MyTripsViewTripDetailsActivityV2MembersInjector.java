/*
 * Fills the dependency fields of a MyTripsViewTripDetailsActivityV2 from six providers.
 * injectActivity first sets the two base-activity fields through BaseActivity_MembersInjector,
 * then this screen's presenter, dialog factory, connectivity helper and fragment injector. Each of
 * the four setters is public and static and writes one field directly.
 */
package com.quavalor.mytrips.details.v2;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyTripsViewTripDetailsActivityV2MembersInjector implements MembersInjector<MyTripsViewTripDetailsActivityV2> {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<TripDetailsContracts.Presenter> presenterProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Only stores the providers. Dependencies are resolved later, each time injectActivity runs.
   */
  public MyTripsViewTripDetailsActivityV2MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<TripDetailsContracts.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(MyTripsViewTripDetailsActivityV2 instance) {
    // Passes straight through to injectActivity.
    injectActivity(instance);
  }

  public void injectActivity(MyTripsViewTripDetailsActivityV2 activity) {
    // The base-class fields are filled before the subclass fields, the same way for every activity
    // built on that base.
    BaseActivity_MembersInjector.injectAppFeatureFlag(activity, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(activity, activityStateHandlerProvider.get());
    setPresenter(activity, presenterProvider.get());
    setAlertDialogFactory(activity, alertDialogFactoryProvider.get());
    setNetworkConnectivityUtil(activity, networkConnectivityUtilProvider.get());
    // The DispatchingAndroidInjector stored here is what the activity can hand out so that its
    // fragments get their own dependencies.
    setFragmentInjector(activity, fragmentInjectorProvider.get());
  }

  public static void setPresenter(MyTripsViewTripDetailsActivityV2 instance,
      TripDetailsContracts.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAlertDialogFactory(MyTripsViewTripDetailsActivityV2 instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void setNetworkConnectivityUtil(MyTripsViewTripDetailsActivityV2 instance,
      NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  public static void setFragmentInjector(MyTripsViewTripDetailsActivityV2 instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
