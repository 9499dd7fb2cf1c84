/*
 * Fills an image search activity's injected fields from three providers: the two fields inherited
 * from the base activity first, then the presenter. Each injection calls get on every provider, so
 * the providers' scoping decides whether instances are shared between activities.
 */
package com.quavalor.captureanddiscover.searchbyimage.main;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchByImageInAppActivityMembersInjector implements MembersInjector {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;
  private Provider<ActivityStateHandler> activityStateHandlerProvider;
  private Provider<SearchByImageContract.Presenter> presenterProvider;

  public SearchByImageInAppActivityMembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SearchByImageContract.Presenter> presenterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Accepts any object but casts it, so passing anything other than this activity type throws
    // ClassCastException.
    injectFields((SearchByImageInAppActivity) instance);
  }

  public void injectFields(SearchByImageInAppActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, which is why this class must stay in the
   * activity's package.
   */
  public static void injectPresenter(SearchByImageInAppActivity instance, SearchByImageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
