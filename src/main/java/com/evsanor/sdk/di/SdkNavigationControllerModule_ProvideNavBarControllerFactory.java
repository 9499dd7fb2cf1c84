/*
 * Supplies a NavigationBarController to a Dagger graph. It takes an AppConfiguration,
 * NavigationController, ServiceManager and ServiceReachability from their providers and passes
 * them to SdkNavigationControllerModule.provideNavBarController. The component obtains the factory
 * through create and calls get when it needs the controller. Callers that already hold the four
 * values can call the static provideNavBarController and skip the providers.
 */
package com.evsanor.sdk.di;

import com.evsanor.pressreader.android.core.ServiceManager;
import com.evsanor.pressreader.android.core.ServiceReachability;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.navigation.NavigationBarController;
import com.evsanor.pressreader.android.navigation.NavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata. Nothing in this class caches, so each get asks
 * the module for a controller again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkNavigationControllerModule_ProvideNavBarControllerFactory implements Factory<NavigationBarController> {
  private final SdkNavigationControllerModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<ServiceReachability> serviceReachabilityProvider;

  public SdkNavigationControllerModule_ProvideNavBarControllerFactory(
      SdkNavigationControllerModule module, Provider<AppConfiguration> appConfigurationProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<ServiceReachability> serviceReachabilityProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.serviceReachabilityProvider = serviceReachabilityProvider;
  }

  @Override
  public NavigationBarController get() {
    // Every call reads each provider, in parameter order, so an unscoped provider hands fresh
    // dependencies to the module each time.
    return provideNavBarController(module, appConfigurationProvider.get(), navigationControllerProvider.get(), serviceManagerProvider.get(), serviceReachabilityProvider.get());
  }

  public static SdkNavigationControllerModule_ProvideNavBarControllerFactory create(
      SdkNavigationControllerModule module, Provider<AppConfiguration> appConfigurationProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<ServiceReachability> serviceReachabilityProvider) {
    // Works like the constructor: it stores the providers without calling them, so no dependency
    // is resolved until get runs.
    return new SdkNavigationControllerModule_ProvideNavBarControllerFactory(module, appConfigurationProvider, navigationControllerProvider, serviceManagerProvider, serviceReachabilityProvider);
  }

  public static NavigationBarController provideNavBarController(SdkNavigationControllerModule instance,
      AppConfiguration appConfiguration, NavigationController navigationController,
      ServiceManager serviceManager, ServiceReachability serviceReachability) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideNavBarController(appConfiguration, navigationController, serviceManager, serviceReachability));
  }
}
