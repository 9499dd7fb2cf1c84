/*
 * Fills the injectable fields of a FoundationActivity from nine providers. The constructor or
 * create stores the providers. injectMembers then takes one value from each provider and writes it
 * into the activity. It sets the two fields inherited from BaseActivity first, through
 * BaseActivity_MembersInjector, and then the activity's own fields, through the static setters
 * below. Each setter can also be called on its own to put a single dependency into an activity.
 * The activity state handler provider feeds two separate fields, so it is asked twice on every
 * injection.
 */
package com.quavalor.foundation;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.parallel.LauncherActivityPushSubscriptionCallback;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers, not values. Every injectMembers call resolves them again, and whether that
 * yields shared or new objects depends on how each provider is scoped.
 */
public final class FoundationActivity_MembersInjector implements MembersInjector<FoundationActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final Provider<LauncherActivityPushSubscriptionCallback> launcherActivityPushSubscriptionCallbackProvider;

  private final Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;

  private final Provider<FoundationContract.Presenter> presenterProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  private final Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider fails only later, when
   * injectMembers calls get on it.
   */
  public FoundationActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<LauncherActivityPushSubscriptionCallback> launcherActivityPushSubscriptionCallbackProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<FoundationContract.Presenter> presenterProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.launcherActivityPushSubscriptionCallbackProvider = launcherActivityPushSubscriptionCallbackProvider;
    this.checkInFeatureFlagProvider = checkInFeatureFlagProvider;
    this.presenterProvider = presenterProvider;
    this.firebaseLogProvider = firebaseLogProvider;
    this.branchDeeplinkNavigationHelperProvider = branchDeeplinkNavigationHelperProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, but returns the
   * MembersInjector interface, so callers do not need this class's type.
   */
  public static MembersInjector<FoundationActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<LauncherActivityPushSubscriptionCallback> launcherActivityPushSubscriptionCallbackProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<FoundationContract.Presenter> presenterProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider) {
    return new FoundationActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, fragmentInjectorProvider, alertDialogFactoryProvider, launcherActivityPushSubscriptionCallbackProvider, checkInFeatureFlagProvider, presenterProvider, firebaseLogProvider, branchDeeplinkNavigationHelperProvider);
  }

  /**
   * Each value is resolved once, at injection time, and stays in its field for the activity's life
   * unless the activity is injected again.
   */
  @Override
  public void injectMembers(FoundationActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectLauncherActivityPushSubscriptionCallback(instance, launcherActivityPushSubscriptionCallbackProvider.get());
    injectCheckInFeatureFlag(instance, checkInFeatureFlagProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Asks activityStateHandlerProvider a second time. The stateHandler field and the inherited
    // state handler field hold the same object only if that provider returns a shared instance.
    injectStateHandler(instance, activityStateHandlerProvider.get());
    injectFirebaseLogProvider(instance, firebaseLogProvider.get());
    injectBranchDeeplinkNavigationHelper(instance, branchDeeplinkNavigationHelperProvider.get());
  }

  /**
   * Each static setter writes one field of the activity directly, without a null check. The target
   * field therefore has to be visible from this package.
   */
  public static void injectFragmentInjector(FoundationActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectAlertDialogFactory(FoundationActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void injectLauncherActivityPushSubscriptionCallback(FoundationActivity instance,
      LauncherActivityPushSubscriptionCallback launcherActivityPushSubscriptionCallback) {
    instance.launcherActivityPushSubscriptionCallback = launcherActivityPushSubscriptionCallback;
  }

  public static void injectCheckInFeatureFlag(FoundationActivity instance,
      CheckInFeatureFlag checkInFeatureFlag) {
    instance.checkInFeatureFlag = checkInFeatureFlag;
  }

  public static void injectPresenter(FoundationActivity instance,
      FoundationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStateHandler(FoundationActivity instance,
      ActivityStateHandler stateHandler) {
    instance.stateHandler = stateHandler;
  }

  public static void injectFirebaseLogProvider(FoundationActivity instance,
      FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }

  public static void injectBranchDeeplinkNavigationHelper(FoundationActivity instance,
      BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper) {
    instance.branchDeeplinkNavigationHelper = branchDeeplinkNavigationHelper;
  }
}
