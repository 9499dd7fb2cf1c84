/*
 * Builds IFEConnectionManagerMock objects for dependency injection in Dagger's factory form. It
 * holds one Provider per constructor argument and, on each get(), resolves every provider and
 * passes the values to the mock's constructor. The six dependencies are context, media data
 * manager, theme manager, Wi-Fi utility, playlist and continue-watching manager, and seat pair
 * lockout manager, always in that order. create() wraps providers into a factory, while
 * newIFEConnectionManagerMock() skips providers and takes ready instances. The factory keeps no
 * instance of its own, so whether consumers share one mock depends on how the surrounding
 * component scopes this binding.
 */
package com.quavalor.krisworld.ife.panasonic;

import android.content.Context;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IFEConnectionManagerMock_Factory implements Factory<IFEConnectionManagerMock> {
  /**
   * Providers are stored unresolved so that no dependency is created until a mock is actually
   * requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  private final Provider<KrisWorldThemeManager> themeManagerProvider;

  private final Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldSeatPairLockoutManager> krisWorldSeatPairLockoutManagerProvider;

  public IFEConnectionManagerMock_Factory(
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldSeatPairLockoutManager> krisWorldSeatPairLockoutManagerProvider) {
    // The constructor only stores the providers and calls none of them, so building the factory
    // has no side effects.
    this.contextProvider = contextProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.krisWorldSeatPairLockoutManagerProvider = krisWorldSeatPairLockoutManagerProvider;
  }

  @Override
  public IFEConnectionManagerMock get() {
    // Each call goes through provideInstance and therefore yields a new mock; repeated get() calls
    // do not return the same object.
    return provideInstance(
        contextProvider,
        krisworldMediaDataManagerProvider,
        themeManagerProvider,
        krisWorldWifiUtilityProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        krisWorldSeatPairLockoutManagerProvider);
  }

  public static IFEConnectionManagerMock provideInstance(
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldSeatPairLockoutManager> krisWorldSeatPairLockoutManagerProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in parameter order;
    // if any provider throws, the mock's constructor never runs.
    return new IFEConnectionManagerMock(
        contextProvider.get(),
        krisworldMediaDataManagerProvider.get(),
        themeManagerProvider.get(),
        krisWorldWifiUtilityProvider.get(),
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get(),
        krisWorldSeatPairLockoutManagerProvider.get());
  }

  /**
   * Static entry point that wraps the six providers without resolving them, matching the
   * constructor's parameter order.
   */
  public static IFEConnectionManagerMock_Factory create(
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldSeatPairLockoutManager> krisWorldSeatPairLockoutManagerProvider) {
    return new IFEConnectionManagerMock_Factory(
        contextProvider,
        krisworldMediaDataManagerProvider,
        themeManagerProvider,
        krisWorldWifiUtilityProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        krisWorldSeatPairLockoutManagerProvider);
  }

  /**
   * Bypasses providers entirely for callers that already hold the six dependencies; the argument
   * order must still match the mock's constructor.
   */
  public static IFEConnectionManagerMock newIFEConnectionManagerMock(
      Context context,
      KrisWorldMediaDataManager krisworldMediaDataManager,
      KrisWorldThemeManager themeManager,
      KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
      KrisWorldSeatPairLockoutManager krisWorldSeatPairLockoutManager) {
    return new IFEConnectionManagerMock(
        context,
        krisworldMediaDataManager,
        themeManager,
        krisWorldWifiUtilityProvider,
        krisWorldPlayListAndContinueWatchingManagerInterface,
        krisWorldSeatPairLockoutManager);
  }
}
