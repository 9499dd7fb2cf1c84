/*
 * Dagger-style members injector that fills the fields of an already created
 * SelectMultiCurrencyActivity. injectMembers() delegates to injectActivity(). That method first
 * sets the fields owned by the base activity through the base injector, then the presenter and
 * adapter through this class's static setters. Each provider is asked for a value on every
 * injection, so injecting twice may assign new objects.
 */
package com.quavalor.booking.payment.multicurrency;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyAdapter;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMultiCurrencyMembersInjector implements MembersInjector<SelectMultiCurrencyActivity> {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<MultiCurrencyContract.Presenter> presenterProvider;

  private Provider<MultiCurrencyAdapter> adapterProvider;

  public SelectMultiCurrencyMembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<MultiCurrencyContract.Presenter> presenterProvider,
      Provider<MultiCurrencyAdapter> adapterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(SelectMultiCurrencyActivity instance) {
    injectActivity(instance);
  }

  /**
   * Base-class fields go first so that the feature flag and state handler are in place before the
   * presenter and adapter are assigned.
   */
  public void injectActivity(SelectMultiCurrencyActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static setters let other injectors or tests assign the field directly without a Provider; the
   * value is written with no null check.
   */
  public static void injectPresenter(SelectMultiCurrencyActivity instance, MultiCurrencyContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Replaces any adapter already held by the activity; the previous instance is simply dropped.
   */
  public static void injectAdapter(SelectMultiCurrencyActivity instance, MultiCurrencyAdapter adapter) {
    instance.adapter = adapter;
  }
}
