/*
 * Supplies a NavigationController to a Dagger graph. It takes a Context, AppConfiguration,
 * ServiceManager and ServiceReachability from their providers and passes them to
 * SdkNavigationControllerModule.provideNavigationController. The component obtains the factory
 * through create and calls get on demand. The static provideNavigationController serves callers
 * that already hold the four values.
 */
package com.evsanor.sdk.di;

import android.content.Context;

import com.evsanor.pressreader.android.core.ServiceManager;
import com.evsanor.pressreader.android.core.ServiceReachability;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.navigation.NavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope here is metadata only. This class keeps no instance, so repeated get calls
 * each reach the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkNavigationControllerModule_ProvideNavigationControllerFactory implements Factory<NavigationController> {
  private final SdkNavigationControllerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<ServiceReachability> serviceReachabilityProvider;

  public SdkNavigationControllerModule_ProvideNavigationControllerFactory(
      SdkNavigationControllerModule module, Provider<Context> contextProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<ServiceReachability> serviceReachabilityProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.serviceReachabilityProvider = serviceReachabilityProvider;
  }

  @Override
  public NavigationController get() {
    // Providers are read on every call, Context first, so the module receives whatever each
    // provider currently yields.
    return provideNavigationController(module, contextProvider.get(), appConfigurationProvider.get(), serviceManagerProvider.get(), serviceReachabilityProvider.get());
  }

  public static SdkNavigationControllerModule_ProvideNavigationControllerFactory create(
      SdkNavigationControllerModule module, Provider<Context> contextProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<ServiceReachability> serviceReachabilityProvider) {
    // Same as the constructor: it only stores the providers, so nothing is resolved until get.
    return new SdkNavigationControllerModule_ProvideNavigationControllerFactory(module, contextProvider, appConfigurationProvider, serviceManagerProvider, serviceReachabilityProvider);
  }

  public static NavigationController provideNavigationController(
      SdkNavigationControllerModule instance, Context context,
      AppConfiguration appConfiguration, ServiceManager serviceManager,
      ServiceReachability serviceReachability) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationController(context, appConfiguration, serviceManager, serviceReachability));
  }
}
