/*
 * Fills the injectable fields of a PreferenceLocalizationActivity from seven providers.
 * injectMembers delegates to injectDependencies. That method first sets the two fields declared on
 * BaseActivity through BaseActivity_MembersInjector, then the activity's own five fields, calling
 * each provider at that moment. Each static inject method writes a single field directly, so it
 * relies on the activity's fields being accessible from this package. Fields are assigned on an
 * existing instance rather than constructed, so injection has to finish before the activity reads
 * any of them.
 */
package com.quavalor.splashscreen.localisation;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferenceLocalizationActivity_MembersInjector implements MembersInjector<PreferenceLocalizationActivity> {
  /**
   * get is called once on each provider per injection, so each activity receives whatever its
   * provider returns at that time.
   */
  private Provider<PreferenceLocalizationContract.LocalizationPresenter> presenterProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  private Provider<BranchDeepLinkNavigationHelper> branchDeepLinkNavigationHelperProvider;

  public PreferenceLocalizationActivity_MembersInjector(
      Provider<PreferenceLocalizationContract.LocalizationPresenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeepLinkNavigationHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.firebaseLogProvider = firebaseLogProvider;
    this.branchDeepLinkNavigationHelperProvider = branchDeepLinkNavigationHelperProvider;
  }

  @Override
  public void injectMembers(PreferenceLocalizationActivity instance) {
    injectDependencies(instance);
  }

  public void injectDependencies(PreferenceLocalizationActivity preferenceLocalizationActivity) {
    // Base-class fields are assigned before the activity's own fields. If any provider throws, the
    // fields after it stay unassigned.
    BaseActivity_MembersInjector.injectAppFeatureFlag(preferenceLocalizationActivity, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(preferenceLocalizationActivity, activityStateHandlerProvider.get());
    injectPresenter(preferenceLocalizationActivity, presenterProvider.get());
    injectAdapterFactory(preferenceLocalizationActivity, adapterFactoryProvider.get());
    injectAlertDialogFactory(preferenceLocalizationActivity, alertDialogFactoryProvider.get());
    injectFirebaseLogProvider(preferenceLocalizationActivity, firebaseLogProvider.get());
    injectBranchDeepLinkNavigationHelper(preferenceLocalizationActivity, branchDeepLinkNavigationHelperProvider.get());
  }

  /**
   * Plain field write with no null check, so a null presenter is stored as it is.
   */
  public static void injectPresenter(PreferenceLocalizationActivity instance,
      PreferenceLocalizationContract.LocalizationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(PreferenceLocalizationActivity instance,
      ArrayAdapterFactory adapterFactory) {
    // Same direct write as the other static setters: it sets one field and leaves the others
    // untouched.
    instance.adapterFactory = adapterFactory;
  }

  public static void injectAlertDialogFactory(PreferenceLocalizationActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void injectFirebaseLogProvider(PreferenceLocalizationActivity instance,
      FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }

  public static void injectBranchDeepLinkNavigationHelper(
      PreferenceLocalizationActivity instance,
      BranchDeepLinkNavigationHelper branchDeepLinkNavigationHelper) {
    instance.branchDeepLinkNavigationHelper = branchDeepLinkNavigationHelper;
  }
}
