/*
 * Fills the activity's injected fields from three providers: the base activity's feature flag and
 * state handler, and this screen's presenter. injectMembers delegates to injectDependencies, which
 * takes one value from each provider per call, in that order.
 */
package com.quavalor.captureanddiscover.askforrecommendation.main;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskForRecommendationActivityMembersInjector implements MembersInjector<AskForRecommendationActivity> {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AskForRecommendationContract.Presenter> presenterProvider;

  public AskForRecommendationActivityMembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AskForRecommendationContract.Presenter> presenterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AskForRecommendationActivity instance) {
    injectDependencies(instance);
  }

  public void injectDependencies(AskForRecommendationActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    // The presenter is stored before AndroidInjection.inject returns in onCreate, so the
    // attachView call that follows it sees a non-null presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AskForRecommendationActivity instance, AskForRecommendationContract.Presenter presenter) {
    // Writes the package-private field directly, which only works because the activity field is
    // not private.
    instance.presenter = presenter;
  }
}
