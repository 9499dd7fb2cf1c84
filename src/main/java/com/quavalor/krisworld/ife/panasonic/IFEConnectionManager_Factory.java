/*
 * Supplies IFEConnectionManager instances to the dependency graph, following the same
 * provider-holding pattern as the mock factory. Its six dependencies are the media data manager,
 * theme manager, scheduler provider, seat pair lockout manager, Wi-Fi utility and the
 * IFEInterfacesProvider that holds the vendor backends. The parameter list differs from the
 * mock's. The mock takes a Context and a playlist manager where this one takes a scheduler
 * provider and the interfaces provider. The lockout manager also comes before the Wi-Fi utility
 * here but after it in the mock, so the two constructors are not interchangeable.
 */
package com.quavalor.krisworld.ife.panasonic;

import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IFEConnectionManager_Factory implements Factory<IFEConnectionManager> {
  private final Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider;

  private final Provider<KrisWorldThemeManager> themeManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldSeatPairLockoutManager> krisWorldSeatPairLockoutManagerProvider;

  private final Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider;

  private final Provider<IFEInterfacesProvider> ifeInterfacesProvider;

  public IFEConnectionManager_Factory(
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldSeatPairLockoutManager> krisWorldSeatPairLockoutManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider,
      Provider<IFEInterfacesProvider> ifeInterfacesProvider) {
    // Only assignments; no provider is invoked until get().
    this.krisWorldDataManagerProvider = krisWorldDataManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldSeatPairLockoutManagerProvider = krisWorldSeatPairLockoutManagerProvider;
    this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
    this.ifeInterfacesProvider = ifeInterfacesProvider;
  }

  @Override
  public IFEConnectionManager get() {
    // Delegates to provideInstance, so every call resolves all six providers again and returns a
    // new manager.
    return provideInstance(
        krisWorldDataManagerProvider,
        themeManagerProvider,
        baseSchedulerProvider,
        krisWorldSeatPairLockoutManagerProvider,
        krisWorldWifiUtilityProvider,
        ifeInterfacesProvider);
  }

  public static IFEConnectionManager provideInstance(
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldSeatPairLockoutManager> krisWorldSeatPairLockoutManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider,
      Provider<IFEInterfacesProvider> ifeInterfacesProvider) {
    // Arguments are resolved in constructor order; a failure in any provider stops creation before
    // the manager is built.
    return new IFEConnectionManager(
        krisWorldDataManagerProvider.get(),
        themeManagerProvider.get(),
        baseSchedulerProvider.get(),
        krisWorldSeatPairLockoutManagerProvider.get(),
        krisWorldWifiUtilityProvider.get(),
        ifeInterfacesProvider.get());
  }

  /**
   * Creates the factory from unresolved providers in the same order the constructor expects.
   */
  public static IFEConnectionManager_Factory create(
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldSeatPairLockoutManager> krisWorldSeatPairLockoutManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider,
      Provider<IFEInterfacesProvider> ifeInterfacesProvider) {
    return new IFEConnectionManager_Factory(
        krisWorldDataManagerProvider,
        themeManagerProvider,
        baseSchedulerProvider,
        krisWorldSeatPairLockoutManagerProvider,
        krisWorldWifiUtilityProvider,
        ifeInterfacesProvider);
  }

  /**
   * Direct construction path for callers holding ready dependencies, with no provider lookups
   * involved.
   */
  public static IFEConnectionManager newIFEConnectionManager(
      KrisWorldMediaDataManager krisWorldDataManager,
      KrisWorldThemeManager themeManager,
      BaseSchedulerProvider baseSchedulerProvider,
      KrisWorldSeatPairLockoutManager krisWorldSeatPairLockoutManager,
      KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProviderInterface,
      IFEInterfacesProvider ifeInterfacesProvider) {
    return new IFEConnectionManager(
        krisWorldDataManager,
        themeManager,
        baseSchedulerProvider,
        krisWorldSeatPairLockoutManager,
        krisWorldWifiUtilityProviderInterface,
        ifeInterfacesProvider);
  }
}
