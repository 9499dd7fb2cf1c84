/*
 * Supplies ThalesPersistentDataManager instances to Dagger. It resolves a playlist manager and a
 * formatter from two providers and passes them to the constructor in that order. Nothing is
 * cached, so every get call builds a new manager.
 */
package com.quavalor.krisworld.thales.medialist.db.util;

import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesPersistentDataManager_Factory implements Factory<ThalesPersistentDataManager> {
  /**
   * The provider is typed to the interface, so whichever implementation is bound to
   * KrisWorldPlaylistAndContinueWatchingManagerInterface is what gets injected.
   */
  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  public ThalesPersistentDataManager_Factory(Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
  }

  @Override
  public ThalesPersistentDataManager get() {
    // Routes through provideInstance, so both entry points construct the manager the same way.
    return provideInstance(krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesFormatDataInterfaceProvider);
  }

  public static ThalesPersistentDataManager provideInstance(Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    // Both provider get calls happen here, on every request, in constructor argument order.
    return new ThalesPersistentDataManager(krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get(), thalesFormatDataInterfaceProvider.get());
  }

  public static ThalesPersistentDataManager_Factory create(Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    // Only stores the providers; resolution waits until get is called.
    return new ThalesPersistentDataManager_Factory(krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesFormatDataInterfaceProvider);
  }

  public static ThalesPersistentDataManager newThalesPersistentDataManager(KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface, ThalesFormatDataInterface thalesFormatDataInterface) {
    // Direct construction for callers that already hold both dependencies. It can reach the
    // package-private constructor because it sits in the same package.
    return new ThalesPersistentDataManager(krisworldPlaylistAndContinueWatchingManagerInterface, thalesFormatDataInterface);
  }
}
