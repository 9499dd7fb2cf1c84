/*
 * Fills the activity's injected fields. The two fields declared on BaseActivity are set through
 * BaseActivity_MembersInjector, then the presenter field is assigned directly. Each injectMembers
 * call takes a fresh value from all three providers, so whether instances are shared depends on
 * how those providers were built.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FareDetailsCalendarActivity_MembersInjector implements MembersInjector<FareDetailsCalendarActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FareDetailsCalendarContract.Presenter> presenterProvider;

  public FareDetailsCalendarActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsCalendarContract.Presenter> presenterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FareDetailsCalendarActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsCalendarContract.Presenter> presenterProvider) {
    return new FareDetailsCalendarActivity_MembersInjector(
        appFeatureFlagProvider, activityStateHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FareDetailsCalendarActivity instance) {
    // Base class fields are filled before this class's presenter.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FareDetailsCalendarActivity instance, FareDetailsCalendarContract.Presenter presenter) {
    // Direct assignment requires presenter to stay non-private in FareDetailsCalendarActivity; a
    // private field could not be set from this class.
    instance.presenter = presenter;
  }
}
