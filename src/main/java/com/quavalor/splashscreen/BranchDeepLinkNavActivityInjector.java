/*
 * Injects a BranchDeepLinkNavActivity. The two fields inherited from the base activity are filled
 * first, the feature flag and then the state handler, through BaseActivity_MembersInjector. The
 * activity's own presenter field is set last. Each provider is resolved once per injection.
 */
package com.quavalor.splashscreen;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchDeepLinkNavActivityInjector implements MembersInjector<BranchDeepLinkNavActivity> {
  /**
   * The navigator name here and the branchDeepLinkNavPresenter field name refer to the same
   * dependency.
   */
  private Provider<SplashScreenContract.Presenter> navigatorProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  public BranchDeepLinkNavActivityInjector(Provider<SplashScreenContract.Presenter> navigatorProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    this.navigatorProvider = navigatorProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
  }

  @Override
  public void injectMembers(BranchDeepLinkNavActivity instance) {
    injectBranchDeepLinkNavActivity(instance);
  }

  public void injectBranchDeepLinkNavActivity(BranchDeepLinkNavActivity branchDeepLinkNavActivity) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(branchDeepLinkNavActivity, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(branchDeepLinkNavActivity, activityStateHandlerProvider.get());
    injectNavigator(branchDeepLinkNavActivity, navigatorProvider.get());
  }

  /**
   * The value typed as SplashScreenContract.Presenter is stored in the field
   * branchDeepLinkNavPresenter, so that field's type must accept this interface.
   */
  public static void injectNavigator(BranchDeepLinkNavActivity instance, SplashScreenContract.Presenter navigator) {
    instance.branchDeepLinkNavPresenter = navigator;
  }
}
