/*
 * Fills the injectable fields of a MyTripsContextualJourneyFragmentV2 from eight providers as a
 * Dagger MembersInjector. create and the constructor only store the providers, and nothing is
 * resolved until injectMembers. That call runs get() on every provider once per fragment instance
 * and writes each result straight into a fragment field through a static setter.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.base.login.BaseLoginContract;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateHelper;
import com.quavalor.mytrips.CheckInNavigator;
import com.quavalor.mytrips.TripDetailsNavigator;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripsContextualJourneyFragmentV2_MembersInjector implements MembersInjector<MyTripsContextualJourneyFragmentV2> {
  /**
   * The fields hold providers, not values, so each injection asks again, and whatever scoping a
   * provider has decides whether fragments share an instance.
   */
  private Provider<ContextualJourneyContract.ContextualJourneyPresenter> presenterProvider;

  private Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<CheckInNavigator> myTripsProvider;

  private Provider<DateHelper> dateHelperProvider;

  private Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider;

    private Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;
  private Provider<TripDetailsNavigator> tripsControllerProvider;

  public MyTripsContextualJourneyFragmentV2_MembersInjector(
      Provider<ContextualJourneyContract.ContextualJourneyPresenter> presenterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<CheckInNavigator> myTripsProvider,
      Provider<DateHelper> dateHelperProvider,
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<TripDetailsNavigator> tripsControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.myTripsProvider = myTripsProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.baseLoginPresenterProvider = baseLoginPresenterProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
    this.tripsControllerProvider = tripsControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor; the arguments go through in the same order.
   */
  public static MembersInjector<MyTripsContextualJourneyFragmentV2> create(
      Provider<ContextualJourneyContract.ContextualJourneyPresenter> presenterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<CheckInNavigator> myTripsProvider,
      Provider<DateHelper> dateHelperProvider,
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<TripDetailsNavigator> tripsControllerProvider) {
    return new MyTripsContextualJourneyFragmentV2_MembersInjector(presenterProvider,
        networkConnectivityUtilProvider, alertDialogFactoryProvider, myTripsProvider,
        dateHelperProvider, baseLoginPresenterProvider, settingsPreferencesStoreProvider,
        tripsControllerProvider);
  }

  @Override
  public void injectMembers(MyTripsContextualJourneyFragmentV2 instance) {
    // All work is in injectV2Fragment, which is public and has the same effect when called
    // directly.
    injectV2Fragment(instance);
    }

  public void injectV2Fragment (MyTripsContextualJourneyFragmentV2 instance) {
    // The base login presenter is set first through the base fragment's injector, so that
    // inherited part is filled even if a later provider throws.
    BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, baseLoginPresenterProvider.get());
    setPresenter(instance, presenterProvider.get());
    setNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
    setAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    setMyTripsData(instance, myTripsProvider.get());
    setDateHelper(instance, dateHelperProvider.get());
    setSettingsPreferencesStore(instance, settingsPreferencesStoreProvider.get());
    // Each setter writes a distinct field, so reordering them changes no result. A provider that
    // throws stops the remaining assignments and leaves the later fields unset.
    setTripsController(instance, tripsControllerProvider.get());
  }

  /**
   * The static setters assign fields directly from another class, so those fields can't be private
   * in the fragment, and each field's declared type must accept the value given here.
   */
  public static void setPresenter(MyTripsContextualJourneyFragmentV2 instance,
      ContextualJourneyContract.ContextualJourneyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setNetworkConnectivityUtil(MyTripsContextualJourneyFragmentV2 instance,
      NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  public static void setAlertDialogFactory(MyTripsContextualJourneyFragmentV2 instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  /**
   * The CheckInNavigator goes into the fragment field named myTripsRepository.
   */
  public static void setMyTripsData(MyTripsContextualJourneyFragmentV2 instance,
      CheckInNavigator checkInNavigator) {
    instance.myTripsRepository = checkInNavigator;
  }

  public static void setDateHelper(MyTripsContextualJourneyFragmentV2 instance,
      DateHelper dateHelper) {
    instance.dateHelper = dateHelper;
  }

  public static void setSettingsPreferencesStore(MyTripsContextualJourneyFragmentV2 instance,
      SettingsPreferencesStore settingsPreferencesStore) {
    instance.settingsPreferencesStore = settingsPreferencesStore;
  }

  /**
   * The TripDetailsNavigator goes into the field named myTripsNavigator.
   */
  public static void setTripsController(MyTripsContextualJourneyFragmentV2 instance,
          TripDetailsNavigator tripDetailsController) {
      instance.myTripsNavigator = tripDetailsController;
  }
}
