/*
 * Fills the injectable fields of a VerificationActivity from four providers. The feature flag and
 * activity state handler are set through BaseActivity_MembersInjector, and the presenter and
 * dialog factory are assigned directly to the activity's fields. The providers are fixed when the
 * injector is built, through the constructor or create. Each provider is asked for a value on
 * every injectMembers call, so repeated injections get new or shared objects depending on how each
 * provider is bound.
 */
package com.quavalor.krisflyer.ui.login.verification;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  private Provider<VerificationContract.VerificationPresenter> presenterProvider;

  private Provider<AlertDialogFactory> dialogFactoryProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  public VerificationActivity_MembersInjector(
      Provider<VerificationContract.VerificationPresenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  public static MembersInjector<VerificationActivity> create(
      Provider<VerificationContract.VerificationPresenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new VerificationActivity_MembersInjector(
        presenterProvider, dialogFactoryProvider, appFeatureFlagProvider, activityStateHandlerProvider);
  }

  @Override
  public void injectMembers(VerificationActivity instance) {
    // The base fields are set before the activity's own fields, and the providers are resolved in
    // this order. If a get call throws, none of the later fields are assigned.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Static, so a single field can be set on an instance without building the injector. It writes
   * the field as given, with no null check.
   */
  public static void injectPresenter(
      VerificationActivity instance, VerificationContract.VerificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(
      VerificationActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
