/*
 * Injects a SplashScreenActivity. The base-activity fields are filled first, the feature flag and
 * then the state handler. After them come the activity injector, the dialog factory, the deep-link
 * helper and finally the presenter, each resolved from its provider once per call. The static
 * setters write the activity's @Inject fields directly.
 */
package com.quavalor.splashscreen;

import android.app.Activity;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashScreenActivityInjector implements MembersInjector<SplashScreenActivity> {
  private Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private Provider<AlertDialogFactory> dialogFactoryProvider;

  private Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<SplashScreenContract2.Presenter> presenterProvider;

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectSplashScreenActivity(instance);
  }

  /**
   * The activity reads none of these fields until injection has returned, so the order of the
   * setters below does not matter to it.
   */
  public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(splashScreenActivity, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(splashScreenActivity, activityStateHandlerProvider.get());
    injectActivityInjector(splashScreenActivity, activityInjectorProvider.get());
    injectDialogFactory(splashScreenActivity, dialogFactoryProvider.get());
    injectBranchDeeplinkNavigationHelper(splashScreenActivity, branchDeeplinkNavigationHelperProvider.get());
    injectPresenter(splashScreenActivity, presenterProvider.get());
  }

  /**
   * The stored dispatcher is the value that SplashScreenActivity.activityInjector() later returns.
   */
  public static void injectActivityInjector(SplashScreenActivity instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectDialogFactory(SplashScreenActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectBranchDeeplinkNavigationHelper(SplashScreenActivity instance,
      BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper) {
    instance.branchDeeplinkNavigationHelper = branchDeeplinkNavigationHelper;
  }

  public static void injectPresenter(SplashScreenActivity instance,
      SplashScreenContract2.Presenter presenter) {
    // onCreate calls attachView on this field right after injection, so a null value would throw a
    // NullPointerException there.
    instance.presenter = presenter;
  }
}
