/*
 * Builds KrisWorldPlaylistAndContinueWatchingManager instances for Dagger. The factory holds two
 * providers, and on each get call it pulls a ThalesMediaDataManager and a
 * KrisWorldPersistenceDaoService from them and passes both to the manager's constructor in that
 * order. Nothing is cached here, so every get call constructs a new manager.
 */
package com.quavalor.krisworld.thales.medialist.db.util;

import com.quavalor.database.krisworld.KrisWorldPersistenceDaoService;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldPlaylistAndContinueWatchingManager_Factory implements Factory<KrisWorldPlaylistAndContinueWatchingManager> {
  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private final Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider;

  public KrisWorldPlaylistAndContinueWatchingManager_Factory(Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider, Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider) {
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
    this.krisWorldPersistenceDaoServiceProvider = krisWorldPersistenceDaoServiceProvider;
  }

  @Override
  public KrisWorldPlaylistAndContinueWatchingManager get() {
    // Delegates to provideInstance, so the instance path and the static path share one
    // construction routine.
    return provideInstance(thalesMediaDataManagerProvider, krisWorldPersistenceDaoServiceProvider);
  }

  public static KrisWorldPlaylistAndContinueWatchingManager provideInstance(Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider, Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider) {
    // Both providers are resolved at call time, so any failure inside a provider surfaces here
    // rather than when the factory is created.
    return new KrisWorldPlaylistAndContinueWatchingManager(thalesMediaDataManagerProvider.get(), krisWorldPersistenceDaoServiceProvider.get());
  }

  public static KrisWorldPlaylistAndContinueWatchingManager_Factory create(Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider, Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new KrisWorldPlaylistAndContinueWatchingManager_Factory(thalesMediaDataManagerProvider, krisWorldPersistenceDaoServiceProvider);
  }

  public static KrisWorldPlaylistAndContinueWatchingManager newKrisWorldPlaylistAndContinueWatchingManager(ThalesMediaDataManager thalesMediaDataManager, KrisWorldPersistenceDaoService krisWorldPersistenceDaoService) {
    // Skips the providers entirely, for callers that already hold both dependencies.
    return new KrisWorldPlaylistAndContinueWatchingManager(thalesMediaDataManager, krisWorldPersistenceDaoService);
  }
}
