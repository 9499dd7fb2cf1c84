/*
 * Fills the injectable fields of an OnBoardingActivity from four providers. injectMembers takes a
 * value from each provider on every call. It passes the feature flag and state handler to the base
 * activity's injector and sets the presenter and deep-link helper through this class's two static
 * methods. The constructor and create keep the same four providers in the same order. The static
 * inject methods can also be called alone to set one field.
 */
package com.quavalor.onboarding;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<OnBoardingPresenter> onboardingPresenterProvider;

  private final Provider<BranchDeepLinkNavigationHelper> branchDeepLinkNavigationHelperProvider;

  public OnBoardingActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<OnBoardingPresenter> onboardingPresenterProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeepLinkNavigationHelperProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.onboardingPresenterProvider = onboardingPresenterProvider;
    this.branchDeepLinkNavigationHelperProvider = branchDeepLinkNavigationHelperProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<OnBoardingPresenter> onboardingPresenterProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeepLinkNavigationHelperProvider) {
    return new OnBoardingActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, onboardingPresenterProvider, branchDeepLinkNavigationHelperProvider);
  }

  /**
   * Base-class fields are filled before this class's own. Each provider's get runs exactly once
   * per injected instance.
   */
  @Override
  public void injectMembers(OnBoardingActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectOnboardingPresenter(instance, onboardingPresenterProvider.get());
    injectBranchDeepLinkNavigationHelper(instance, branchDeepLinkNavigationHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible to this package
   * rather than private.
   */
  public static void injectOnboardingPresenter(OnBoardingActivity instance,
      OnBoardingPresenter onboardingPresenter) {
    instance.onboardingPresenter = onboardingPresenter;
  }

  /**
   * Like the presenter setter, this writes straight into the activity field, overwriting any value
   * already there.
   */
  public static void injectBranchDeepLinkNavigationHelper(OnBoardingActivity instance,
      BranchDeepLinkNavigationHelper branchDeepLinkNavigationHelper) {
    instance.branchDeepLinkNavigationHelper = branchDeepLinkNavigationHelper;
  }
}
