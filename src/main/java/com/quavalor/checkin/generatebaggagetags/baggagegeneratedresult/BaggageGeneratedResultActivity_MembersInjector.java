/*
 * Sets four fields on a BaggageGeneratedResultActivity, one value per provider. The state handler
 * and loading dialog configuration go through BaseActivity_MembersInjector's static setters, and
 * the alert dialog factory and presenter go through this class's own. Every injectMembers call
 * asks each provider again, so whether two injections share an object depends on how the providers
 * are bound.
 */
package com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult.presentation.BaggageGeneratedResultPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills BaggageGeneratedResultActivity's injected fields, including the two declared on its base activity.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaggageGeneratedResultActivity_MembersInjector implements MembersInjector<BaggageGeneratedResultActivity> {
  /**
   * Providers are kept rather than values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final Provider<BaggageGeneratedResultPresenter> presenterProvider;

  public BaggageGeneratedResultActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<BaggageGeneratedResultPresenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor and returns the result as the MembersInjector interface; the
   * arguments keep the same order.
   */
  public static MembersInjector<BaggageGeneratedResultActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<BaggageGeneratedResultPresenter> presenterProvider) {
    return new BaggageGeneratedResultActivity_MembersInjector(
        activityStateHandlerProvider,
        sqLoadingDialogConfigurationProvider,
        alertDialogFactoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(BaggageGeneratedResultActivity instance) {
    // The base activity's fields are filled before the activity's own, each with exactly one get()
    // call.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so that field cannot be private; because the method is static, it
   * can also set a value without an injector instance.
   */
  @InjectedFieldSignature("com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult.BaggageGeneratedResultActivity.alertDialogFactory")
  public static void injectAlertDialogFactory(BaggageGeneratedResultActivity instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  /**
   * The presenter arrives without a view, so attachView must run before start or onContinue; its
   * lateinit view throws UninitializedPropertyAccessException if it is read while unset.
   */
  @InjectedFieldSignature("com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult.BaggageGeneratedResultActivity.presenter")
  public static void injectPresenter(BaggageGeneratedResultActivity instance, BaggageGeneratedResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
