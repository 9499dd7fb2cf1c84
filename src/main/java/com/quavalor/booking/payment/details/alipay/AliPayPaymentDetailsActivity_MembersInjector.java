/*
 * Fills the dependencies of an AliPayPaymentDetailsActivity through Dagger's MembersInjector
 * contract. The constructor keeps four providers. Each injectMembers call asks every provider for
 * one value and writes it into the activity: first the two inherited base-activity fields through
 * BaseActivity_MembersInjector, then presenter and alertDialogFactory through the static setters
 * below. The setters assign the activity's fields directly, so those fields must be reachable from
 * this package.
 */
package com.quavalor.booking.payment.details.alipay;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AliPayPaymentDetailsActivity_MembersInjector implements MembersInjector<AliPayPaymentDetailsActivity> {
  /**
   * There is one provider per injected field, and get() is called once per injection, so whether
   * two activities share an instance depends on each provider's binding.
   */
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AliPayPaymentDetailsContract.Presenter> presenterProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public AliPayPaymentDetailsActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AliPayPaymentDetailsContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  @Override
  public void injectMembers(AliPayPaymentDetailsActivity instance) {
    injectAliPayActivity(instance);
  }

  /**
   * Inherited fields are written before the subclass's own, so the presenter and dialog factory
   * land on an activity whose base fields are already populated.
   */
  public void injectAliPayActivity(AliPayPaymentDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    setPresenter(instance, presenterProvider.get());
    setAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * Static, so a single field can be set without building the injector or its providers.
   */
  public static void setPresenter(AliPayPaymentDetailsActivity instance,
      AliPayPaymentDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAlertDialogFactory(AliPayPaymentDetailsActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
