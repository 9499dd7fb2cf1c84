/*
 * Dagger members injector for the baggage details activity: it keeps one provider per injected
 * field and, on injection, sets the base activity's feature flag and state handler before this
 * screen's presenter and adapter. Passing any other object to injectMembers throws a
 * ClassCastException.
 */
package com.quavalor.mytrips.baggagedetails;

import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

public final class BaggageDetailsActivity_MembersInjector implements MembersInjector {
  private javax.inject.Provider<com.quavalor.featureflag.AppFeatureFlag> appFeatureFlagProvider;

  private javax.inject.Provider<ActivityStateHandler> activityStateHandlerProvider;

  private javax.inject.Provider<BaggageDetailsContract.Presenter> presenterProvider;

  private javax.inject.Provider<BaggageDetailsAdapter> adapterProvider;

  /**
   * Providers are only stored here; their values are fetched on each injection.
   */
  public BaggageDetailsActivity_MembersInjector(
      javax.inject.Provider<com.quavalor.featureflag.AppFeatureFlag> appFeatureFlagProvider,
      javax.inject.Provider<ActivityStateHandler> activityStateHandlerProvider,
      javax.inject.Provider<BaggageDetailsContract.Presenter> presenterProvider,
      javax.inject.Provider<BaggageDetailsAdapter> adapterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((BaggageDetailsActivity) instance);
  }

  /**
   * Each provider's get() is called exactly once per injection, with the base-class fields first.
   */
  public void injectFields(BaggageDetailsActivity instance) {
    com.quavalor.baseui.BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    com.quavalor.baseui.BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The static setters write the activity's package-visible fields directly and can be used on
   * their own.
   */
  public static void injectPresenter(BaggageDetailsActivity instance, BaggageDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(BaggageDetailsActivity instance, BaggageDetailsAdapter adapter) {
    instance.adapter = adapter;
  }
}
