/*
 * Builds KrisWorldPlayListAndContinueWatchingManager instances for Dagger from two providers: one
 * for the media data manager and one for the persistence DAO service. get() hands off to the
 * static provideInstance, which resolves both providers and calls the constructor. create wraps
 * the providers in a new factory, and newKrisWorldPlayListAndContinueWatchingManager takes both
 * dependencies directly.
 */
package com.quavalor.krisworld.common.util.manger;

import com.quavalor.database.krisworld.KrisWorldPersistenceDaoService;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldPlayListAndContinueWatchingManager_Factory implements Factory<KrisWorldPlayListAndContinueWatchingManager> {
  private final Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider;

  private final Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider;

  public KrisWorldPlayListAndContinueWatchingManager_Factory(
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider) {
    this.krisWorldDataManagerProvider = krisWorldDataManagerProvider;
    this.krisWorldPersistenceDaoServiceProvider = krisWorldPersistenceDaoServiceProvider;
  }

  @Override
  public KrisWorldPlayListAndContinueWatchingManager get() {
    // Nothing is cached: each call resolves both providers again and returns a new manager.
    return provideInstance(krisWorldDataManagerProvider, krisWorldPersistenceDaoServiceProvider);
  }

  public static KrisWorldPlayListAndContinueWatchingManager provideInstance(
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider) {
    // Providers are resolved in constructor-argument order, the data manager first and then the
    // DAO service; each provider's own binding decides whether the dependency it returns is
    // shared.
    return new KrisWorldPlayListAndContinueWatchingManager(krisWorldDataManagerProvider.get(), krisWorldPersistenceDaoServiceProvider.get());
  }

  public static KrisWorldPlayListAndContinueWatchingManager_Factory create(
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider) {
    return new KrisWorldPlayListAndContinueWatchingManager_Factory(krisWorldDataManagerProvider, krisWorldPersistenceDaoServiceProvider);
  }

  /**
   * For callers that already hold both dependencies; no Provider is involved, so nothing is
   * resolved lazily.
   */
  public static KrisWorldPlayListAndContinueWatchingManager newKrisWorldPlayListAndContinueWatchingManager(
      KrisWorldMediaDataManager krisWorldDataManager, KrisWorldPersistenceDaoService krisWorldPersistenceDaoService) {
    return new KrisWorldPlayListAndContinueWatchingManager(krisWorldDataManager, krisWorldPersistenceDaoService);
  }
}
