/*
 * Sets the dependencies of a PayWithMilesMoreDetailsActivity from four providers. injectMembers
 * passes to injectActivity, which fills the base activity's feature flag and state handler through
 * its static helpers. It then sets the activity's own presenter and list adapter. Each static
 * inject method sets one field and can be used without a provider.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.payment.paywithmiles.moredetails.list.PayWithMilesMoreDetailsAdapter;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWithMilesMoreDetailsActivity_MembersInjector implements MembersInjector<PayWithMilesMoreDetailsActivity> {
  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<PayWithMilesMoreDetailsAdapter> adapterProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<PayWithMilesMoreDetailsContract.PayWithMilesMoreDetailsPresenter> presenterProvider;

  /**
   * Callers pass the providers in the order feature flag, state handler, presenter, adapter, which
   * differs from the order of the field declarations.
   */
  public PayWithMilesMoreDetailsActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<PayWithMilesMoreDetailsContract.PayWithMilesMoreDetailsPresenter> presenterProvider,
      Provider<PayWithMilesMoreDetailsAdapter> adapterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(PayWithMilesMoreDetailsActivity instance) {
    injectActivity(instance);
  }

  /**
   * Each provider is asked once per call. Two injected activities therefore share a presenter or
   * adapter only if the provider returns the same object again.
   */
  public void injectActivity(PayWithMilesMoreDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(PayWithMilesMoreDetailsActivity instance,
      PayWithMilesMoreDetailsContract.PayWithMilesMoreDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(PayWithMilesMoreDetailsActivity instance,
      PayWithMilesMoreDetailsAdapter adapter) {
    instance.adapter = adapter;
  }
}
