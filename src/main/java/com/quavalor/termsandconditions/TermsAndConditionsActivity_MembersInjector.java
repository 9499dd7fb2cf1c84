/*
 * Fills the activity's injected fields from six providers. injectMembers first sets the two fields
 * declared on BaseActivity through that class's injector, then the four declared on
 * TermsAndConditionsActivity. It calls get on each provider once per injection. The static inject
 * methods each write a single field and can also be called on their own.
 */
package com.quavalor.termsandconditions;

import android.app.Activity;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  /**
   * Providers are kept as passed and queried only inside injectMembers, so whether each injection
   * gets a new or a shared object depends on the provider behind it.
   */
  private Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
  private Provider<AppFeatureFlag> appFeatureFlagProvider;
  private Provider<ActivityStateHandler> activityStateHandlerProvider;
  private Provider<AlertDialogFactory> dialogFactoryProvider;
  private Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider;
  private Provider<TermsAndConditionsContract.TermsPresenter> presenterProvider;

  public TermsAndConditionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider,
      Provider<TermsAndConditionsContract.TermsPresenter> presenterProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.branchDeeplinkNavigationHelperProvider = branchDeeplinkNavigationHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TermsAndConditionsActivity instance) {
    // Base-class fields go through BaseActivity's injector because they are declared there, not on
    // this activity.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectBranchDeeplinkNavigationHelper(instance, branchDeeplinkNavigationHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because the activity declares it package-private in
   * this same package.
   */
  public static void injectActivityInjector(TermsAndConditionsActivity instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectDialogFactory(TermsAndConditionsActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectBranchDeeplinkNavigationHelper(TermsAndConditionsActivity instance,
      BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper) {
    instance.branchDeeplinkNavigationHelper = branchDeeplinkNavigationHelper;
  }

  public static void injectPresenter(TermsAndConditionsActivity instance,
      TermsAndConditionsContract.TermsPresenter presenter) {
    instance.presenter = presenter;
  }
}
