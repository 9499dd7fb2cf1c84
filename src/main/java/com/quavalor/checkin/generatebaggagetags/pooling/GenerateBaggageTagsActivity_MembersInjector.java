/*
 * Sets four fields on a GenerateBaggageTagsActivity. The state handler and loading dialog
 * configuration go through BaseActivity_MembersInjector, then the alert dialog factory and
 * presenter go through this class's own static setters. Each injectMembers call takes one fresh
 * get() from every provider, so sharing across injections is decided by the providers' bindings.
 */
package com.quavalor.checkin.generatebaggagetags.pooling;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills GenerateBaggageTagsActivity's injected fields, including the two declared on its base activity.
 */
@QualifierMetadata
@DaggerGenerated
public final class GenerateBaggageTagsActivity_MembersInjector implements MembersInjector<GenerateBaggageTagsActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  /**
   * A presenter is requested only when injectMembers runs, not at construction.
   */
  private final Provider<GenerateBaggageTagsPresenter> presenterProvider;

  public GenerateBaggageTagsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<GenerateBaggageTagsPresenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the injector with its arguments in the constructor's order and returns it typed as
   * MembersInjector.
   */
  public static MembersInjector<GenerateBaggageTagsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<GenerateBaggageTagsPresenter> presenterProvider) {
    return new GenerateBaggageTagsActivity_MembersInjector(
        activityStateHandlerProvider,
        sqLoadingDialogConfigurationProvider,
        alertDialogFactoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(GenerateBaggageTagsActivity instance) {
    // The base activity's fields come first, then the activity's own, in the order the providers
    // were passed.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be non-private and reachable from this package;
   * the method can be called on any instance without an injector.
   */
  @InjectedFieldSignature("com.quavalor.checkin.generatebaggagetags.pooling.GenerateBaggageTagsActivity.alertDialogFactory")
  public static void injectAlertDialogFactory(GenerateBaggageTagsActivity instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  /**
   * attachView must run before generateBaggageTags, onInfoButtonClicked or any other view call;
   * onViewPaused clears the shared disposables, so a reply that arrives after a pause reaches no
   * view.
   */
  @InjectedFieldSignature("com.quavalor.checkin.generatebaggagetags.pooling.GenerateBaggageTagsActivity.presenter")
  public static void injectPresenter(GenerateBaggageTagsActivity instance, GenerateBaggageTagsPresenter presenter) {
    instance.presenter = presenter;
  }
}
