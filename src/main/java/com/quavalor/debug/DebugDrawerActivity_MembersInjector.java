/*
 * Fills the injectable fields of a DebugDrawerActivity from four providers that are stored at
 * construction and queried only inside injectMembers. injectMembers first sets the two fields the
 * base activity owns, through the base class's own injector, and then sets the activity's
 * presenter and deep-link alert dialog factory with the static helpers below. Every call asks each
 * provider for a value again, so whether two injections share objects depends on how those
 * providers are bound.
 */
package com.quavalor.debug;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.CustomDeepLinkAlertDialogFactory;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DebugDrawerActivity_MembersInjector implements MembersInjector<DebugDrawerActivity> {
  /**
   * Each dependency is held as a Provider rather than a value, so nothing is resolved while the
   * injector is built; resolution waits for injectMembers.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<DebugDrawerContract.Presenter> presenterProvider;

  private final Provider<CustomDeepLinkAlertDialogFactory> customDeepLinkAlertDialogFactoryProvider;

  @Override
  public void injectMembers(DebugDrawerActivity instance) {
    // The base activity's fields are set before this activity's own two fields, so both base
    // fields are already in place when the presenter and dialog factory are assigned.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCustomDeepLinkAlertDialogFactory(instance, customDeepLinkAlertDialogFactoryProvider.get());
  }

  public DebugDrawerActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<DebugDrawerContract.Presenter> presenterProvider,
      Provider<CustomDeepLinkAlertDialogFactory> customDeepLinkAlertDialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.customDeepLinkAlertDialogFactoryProvider = customDeepLinkAlertDialogFactoryProvider;
  }

  /**
   * Only wraps the four providers in a new injector; argument order must match the constructor:
   * state handler, loading dialog configuration, presenter, dialog factory.
   */
  public static MembersInjector<DebugDrawerActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<DebugDrawerContract.Presenter> presenterProvider,
      Provider<CustomDeepLinkAlertDialogFactory> customDeepLinkAlertDialogFactoryProvider) {
    return new DebugDrawerActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, customDeepLinkAlertDialogFactoryProvider);
  }

  /**
   * Writes the field directly, so the presenter field must stay visible to this package; the
   * annotation names the exact field this helper targets.
   */
  @InjectedFieldSignature("com.quavalor.debug.DebugDrawerActivity.presenter")
  public static void injectPresenter(DebugDrawerActivity instance, DebugDrawerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.debug.DebugDrawerActivity.customDeepLinkAlertDialogFactory")
  public static void injectCustomDeepLinkAlertDialogFactory(DebugDrawerActivity instance,
      CustomDeepLinkAlertDialogFactory customDeepLinkAlertDialogFactory) {
    instance.customDeepLinkAlertDialogFactory = customDeepLinkAlertDialogFactory;
  }
}
