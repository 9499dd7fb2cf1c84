/*
 * Fills the injected fields of CheckInViewBoardingPassActivity from six providers. injectActivity
 * first sets the two base-activity fields through BaseActivity_MembersInjector. It then sets the
 * screen's own presenter, pager adapter, connectivity helper and dialog factory through static
 * setters that write the fields directly. Each provider is read once per injection.
 */
package com.quavalor.checkin.viewboardingpass;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInViewBoardingPassActivityMembersInjector implements MembersInjector<CheckInViewBoardingPassActivity> {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<CheckInViewBoardingPassPresenter> presenterProvider;

  private Provider<BoardingPassPagerAdapter> adapterProvider;

  private Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public CheckInViewBoardingPassActivityMembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInViewBoardingPassPresenter> presenterProvider,
      Provider<BoardingPassPagerAdapter> adapterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  @Override
  public void injectMembers(CheckInViewBoardingPassActivity instance) {
    injectActivity(instance);
  }

  /**
   * The base fields are filled first. If a later provider throws, the base activity is already set
   * up but the screen's own fields stay null.
   */
  public void injectActivity(CheckInViewBoardingPassActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // Nothing here links the presenter to a view. Presenter methods that reach the view need
    // setView to have been called first.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  public static void injectPresenter(CheckInViewBoardingPassActivity instance,
      CheckInViewBoardingPassPresenter presenter) {
    instance.boardingPassPresenter = presenter;
  }

  /**
   * The adapter arrives with no list and no listeners. Its setters must be called before the pager
   * asks it for a count.
   */
  public static void injectAdapter(CheckInViewBoardingPassActivity instance,
      BoardingPassPagerAdapter adapter) {
    instance.boardingPassAdapter = adapter;
  }

  public static void injectNetworkConnectivityUtil(CheckInViewBoardingPassActivity instance,
      NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  public static void injectAlertDialogFactory(CheckInViewBoardingPassActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
