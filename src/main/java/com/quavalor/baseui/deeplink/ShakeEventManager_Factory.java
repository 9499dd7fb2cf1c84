/*
 * Builds ShakeEventManager objects for Dagger from three providers: an API configuration, a custom
 * deep link provider and an alert dialog factory. The providers are stored at construction and are
 * only resolved inside get(). Each get() call therefore asks every provider for a value and
 * constructs a fresh manager. The empty ScopeMetadata means this factory caches nothing itself.
 */
package com.quavalor.baseui.deeplink;

import com.quavalor.baseui.CustomDeepLinkAlertDialogFactory;
import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShakeEventManager_Factory implements Factory<ShakeEventManager> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<CustomDeepLinkProvider> customDeepLinkProvider;

  private final Provider<CustomDeepLinkAlertDialogFactory> customDeepLinkAlertDialogFactoryProvider;

  public ShakeEventManager_Factory(
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<CustomDeepLinkProvider> customDeepLinkProvider,
      Provider<CustomDeepLinkAlertDialogFactory> customDeepLinkAlertDialogFactoryProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
    this.customDeepLinkProvider = customDeepLinkProvider;
    this.customDeepLinkAlertDialogFactoryProvider = customDeepLinkAlertDialogFactoryProvider;
  }

  @Override
  public ShakeEventManager get() {
    // Providers are read in constructor-argument order; whether each returns a new or shared
    // object depends on that provider's own binding.
    return newInstance(mslApiConfigurationProvider.get(), customDeepLinkProvider.get(), customDeepLinkAlertDialogFactoryProvider.get());
  }

  public static ShakeEventManager_Factory create(
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<CustomDeepLinkProvider> customDeepLinkProvider,
      Provider<CustomDeepLinkAlertDialogFactory> customDeepLinkAlertDialogFactoryProvider) {
    return new ShakeEventManager_Factory(mslApiConfigurationProvider, customDeepLinkProvider, customDeepLinkAlertDialogFactoryProvider);
  }

  // Bypasses the providers so callers can hand ready-made dependencies straight to the
  // constructor, for example in tests or by the component directly.
  public static ShakeEventManager newInstance(MslApiConfiguration mslApiConfiguration,
      CustomDeepLinkProvider customDeepLinkProvider,
      CustomDeepLinkAlertDialogFactory customDeepLinkAlertDialogFactory) {
    return new ShakeEventManager(mslApiConfiguration, customDeepLinkProvider, customDeepLinkAlertDialogFactory);
  }
}
