/*
 * Fills a MyTripsContextualJourneyFragment from thirteen providers as a Dagger MembersInjector.
 * Each injectMembers call resolves every provider once and assigns the values through static
 * setters. The base login presenter is set first through the base fragment's injector, followed by
 * the adapters, presenters, navigators, date helper and settings store. Several setters write to
 * fields whose names differ from the setter's name, so read the setter body to find where a
 * dependency lives in the fragment.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.base.login.BaseLoginContract;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateHelper;
import com.quavalor.mytrips.CheckInNavigator;
import com.quavalor.mytrips.MyTripsMoreMenuLauncher;
import com.quavalor.mytrips.TripDetailsNavigator;
import com.quavalor.mytrips.TripNavigator;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripsContextualJourneyFragment_MembersInjector implements MembersInjector<MyTripsContextualJourneyFragment> {
  /**
   * Thirteen providers, one per injected field; none is resolved before injectMembers.
   */
  private Provider<MyTripsContextualJourneyContract.ContextualJourneyPresenter> presenterProvider;

  private Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<MyTripsContextualJourneyTripListAdapter> pagerAdapterProvider;

  /**
   * Supplies the ContextualJourneyAdapter. Injection sets none of its listeners or view models, so
   * the fragment has to call those setters before the pager creates pages.
   */
  private Provider<ContextualJourneyAdapter> contextualAdapterProvider;

  private Provider<CheckInNavigator> myTripsProvider;

  private Provider<TripNavigator> tripsHelperProvider;

  /**
   * The presenter it supplies still needs setView before its first action, which injection doesn't
   * do.
   */
  private Provider<ContextualJourneyNextTripContract.Presenter> contextualPresenterProvider;

  private Provider<DateHelper> dateHelperProvider;

  private Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider;

  private Provider<MyTripsMoreMenuLauncher> tripsInteractorProvider;

  private Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  private Provider<TripDetailsNavigator> tripsControllerProvider;

  public MyTripsContextualJourneyFragment_MembersInjector(
      Provider<MyTripsContextualJourneyContract.ContextualJourneyPresenter> presenterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<MyTripsContextualJourneyTripListAdapter> pagerAdapterProvider,
      Provider<ContextualJourneyAdapter> contextualAdapterProvider,
      Provider<CheckInNavigator> myTripsProvider,
      Provider<TripNavigator> tripsHelperProvider,
      Provider<ContextualJourneyNextTripContract.Presenter> contextualPresenterProvider,
      Provider<DateHelper> dateHelperProvider,
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
      Provider<MyTripsMoreMenuLauncher> tripsInteractorProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<TripDetailsNavigator> tripsControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.contextualAdapterProvider = contextualAdapterProvider;
    this.myTripsProvider = myTripsProvider;
    this.tripsHelperProvider = tripsHelperProvider;
    this.contextualPresenterProvider = contextualPresenterProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.baseLoginPresenterProvider = baseLoginPresenterProvider;
    this.tripsInteractorProvider = tripsInteractorProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
    this.tripsControllerProvider = tripsControllerProvider;
  }

  /**
   * Static factory taking the same thirteen arguments in the same order as the constructor.
   */
  public static MembersInjector<MyTripsContextualJourneyFragment> create(
      Provider<MyTripsContextualJourneyContract.ContextualJourneyPresenter> presenterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<MyTripsContextualJourneyTripListAdapter> pagerAdapterProvider,
      Provider<ContextualJourneyAdapter> contextualAdapterProvider,
      Provider<CheckInNavigator> myTripsProvider,
      Provider<TripNavigator> tripsHelperProvider,
      Provider<ContextualJourneyNextTripContract.Presenter> contextualPresenterProvider,
      Provider<DateHelper> dateHelperProvider,
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
      Provider<MyTripsMoreMenuLauncher> tripsInteractorProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<TripDetailsNavigator> tripsControllerProvider) {
    return new MyTripsContextualJourneyFragment_MembersInjector(presenterProvider,
        networkConnectivityUtilProvider, alertDialogFactoryProvider, pagerAdapterProvider,
        contextualAdapterProvider, myTripsProvider, tripsHelperProvider,
        contextualPresenterProvider, dateHelperProvider, baseLoginPresenterProvider,
        tripsInteractorProvider, settingsPreferencesStoreProvider, tripsControllerProvider);
  }

  @Override
  public void injectMembers(MyTripsContextualJourneyFragment instance) {
    // The work is in injectFragment, which is public and can also be called directly with the same
    // effect.
    injectFragment(instance);
      }

  public void injectFragment (MyTripsContextualJourneyFragment instance) {
    // Done before the fragment's own fields, so the base login part is filled even if a later
    // provider throws.
    BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, baseLoginPresenterProvider.get());
    // This presenter is a MyTripsContextualJourneyContract.ContextualJourneyPresenter, a different type
    // from the ContextualJourneyContract presenter the V2 injector sets.
    setPresenter(instance, presenterProvider.get());
    setNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
    setAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    // From here, several values land in fields named for other roles: the trip-list adapter in
    // tripListingPresenter, the ContextualJourneyAdapter in nextTripPresenter, the
    // CheckInNavigator in nextTripDetailsHelper and the TripNavigator in nextTripNavigator.
    setPagerAdapter(instance, pagerAdapterProvider.get());
    setContextualAdapter(instance, contextualAdapterProvider.get());
    setMyTripsData(instance, myTripsProvider.get());
    setTripsHelper(instance, tripsHelperProvider.get());
    // Further mismatches: the ContextualJourneyNextTripContract presenter lands in tripListingHelper,
    // MyTripsMoreMenuLauncher in eLibraryHelper and TripDetailsNavigator in tripListingDataHelper.
    setContextualPresenter(instance, contextualPresenterProvider.get());
    // The date helper and settings store go into fields of matching names.
    setDateHelper(instance, dateHelperProvider.get());
    setSettingsPreferencesStore(instance, settingsPreferencesStoreProvider.get());
    setTripsInteractor(instance, tripsInteractorProvider.get());
    // Resolved last, so a provider that throws earlier leaves this field unset while every field
    // before it is already assigned.
    setTripsController(instance, tripsControllerProvider.get());
  }

  /**
   * Fields are assigned directly from this class, so they must be visible within the package, and
   * each field's declared type must accept the value given here.
   */
  public static void setPresenter(MyTripsContextualJourneyFragment instance,
      MyTripsContextualJourneyContract.ContextualJourneyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setNetworkConnectivityUtil(MyTripsContextualJourneyFragment instance,
      NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  public static void setAlertDialogFactory(MyTripsContextualJourneyFragment instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void setPagerAdapter(MyTripsContextualJourneyFragment instance,
      MyTripsContextualJourneyTripListAdapter myTripsContextualJourneyTripListAdapter) {
    instance.tripListingPresenter = myTripsContextualJourneyTripListAdapter;
  }

  public static void setContextualAdapter(MyTripsContextualJourneyFragment instance,
      ContextualJourneyAdapter contextualJourneyAdapter) {
    instance.nextTripPresenter = contextualJourneyAdapter;
  }

  public static void setMyTripsData(MyTripsContextualJourneyFragment instance,
      CheckInNavigator helper) {
    instance.nextTripDetailsHelper = helper;
  }

  public static void setTripsHelper(MyTripsContextualJourneyFragment instance,
      TripNavigator tripNavigator) {
    instance.nextTripNavigator = tripNavigator;
  }

  public static void setContextualPresenter(MyTripsContextualJourneyFragment instance,
      ContextualJourneyNextTripContract.Presenter contextualJourneyContractPresenter) {
    instance.tripListingHelper = contextualJourneyContractPresenter;
  }

  public static void setDateHelper(MyTripsContextualJourneyFragment instance, DateHelper dateHelper
      ) {
    instance.dateHelper = dateHelper;
  }

  public static void setSettingsPreferencesStore(MyTripsContextualJourneyFragment instance,
      SettingsPreferencesStore settingsPreferencesStore) {
    instance.settingsPreferencesStore = settingsPreferencesStore;
  }

  public static void setTripsInteractor(MyTripsContextualJourneyFragment instance,
      MyTripsMoreMenuLauncher myTripsMoreMenuLauncher) {
    instance.eLibraryHelper = myTripsMoreMenuLauncher;
  }

  public static void setTripsController(MyTripsContextualJourneyFragment instance,
          TripDetailsNavigator tripDetailsController) {
      instance.tripListingDataHelper = tripDetailsController;
  }
}
