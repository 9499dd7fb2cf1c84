/*
 * Fills the injectable fields of a RemoteConfigActivity from three providers stored at
 * construction. injectMembers sets the two fields the base activity owns through the base class's
 * injector, then assigns the presenter with the static helper below. Each call asks every provider
 * for a value again, so sharing across injections depends on how the providers are bound.
 */
package com.quavalor.debug.remoteconfig;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigActivity_MembersInjector implements MembersInjector<RemoteConfigActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  /**
   * The provider is typed by the contract's Presenter interface, so the concrete presenter it
   * returns comes from whatever binding supplies that interface.
   */
  private final Provider<RemoteConfigContract.Presenter> presenterProvider;

  @Override
  public void injectMembers(RemoteConfigActivity instance) {
    // The base-class fields are set first and the presenter last, so both base fields are already
    // in place when the presenter is assigned.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public RemoteConfigActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<RemoteConfigContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the three providers in a new injector; argument order must match the constructor:
   * state handler, loading dialog configuration, presenter.
   */
  public static MembersInjector<RemoteConfigActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<RemoteConfigContract.Presenter> presenterProvider) {
    return new RemoteConfigActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider);
  }

  /**
   * Assigns the field directly, so the presenter field must stay visible to this package; the
   * annotation records which field this helper writes.
   */
  @InjectedFieldSignature("com.quavalor.debug.remoteconfig.RemoteConfigActivity.presenter")
  public static void injectPresenter(RemoteConfigActivity instance,
      RemoteConfigContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
