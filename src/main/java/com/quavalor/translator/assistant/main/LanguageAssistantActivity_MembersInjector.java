/*
 * Fills the injected fields of the voice translator screen from Dagger providers. Each injection
 * takes one fresh value from each provider. The base screen's two fields are set first, then this
 * screen's four. The static setters assign one field each and can also be called on their own.
 */
package com.quavalor.translator.assistant.main;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageAssistantActivity_MembersInjector implements MembersInjector<LanguageAssistantActivity> {
  /**
   * Each provider is held and queried on every injectMembers call, so scoping decides whether
   * instances are shared.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<LanguageAssistantContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  public LanguageAssistantActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<LanguageAssistantContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  /**
   * The static factory takes the same six providers in the same order as the constructor.
   */
  public static MembersInjector<LanguageAssistantActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<LanguageAssistantContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    return new LanguageAssistantActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, presenterProvider, dialogFactoryProvider, networkConnectivityUtilProvider, settingsPreferenceProvider);
  }

  @Override
  public void injectMembers(LanguageAssistantActivity instance) {
    // The base screen's feature flag and state handler are injected through its own injector
    // before this screen's fields.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
    injectSettingsPreferenceProvider(instance, settingsPreferenceProvider.get());
  }

  /**
   * These setters write package-private fields directly, so they must stay in the same package as
   * the screen.
   */
  public static void injectPresenter(LanguageAssistantActivity instance,
      LanguageAssistantContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(LanguageAssistantActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectNetworkConnectivityUtil(LanguageAssistantActivity instance,
      NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  public static void injectSettingsPreferenceProvider(LanguageAssistantActivity instance,
      SettingsPreferenceProvider settingsPreferenceProvider) {
    instance.settingsPreferenceProvider = settingsPreferenceProvider;
  }
}
