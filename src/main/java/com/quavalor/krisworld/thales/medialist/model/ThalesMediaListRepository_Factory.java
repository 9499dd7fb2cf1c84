/*
 * Dependency-injection factory that builds ThalesMediaListRepository from five providers. The
 * instance method get() resolves every provider at the time of the call and passes the results to
 * the constructor, so each call creates a new repository. The static create method wraps providers
 * into a factory, provideInstance does the same construction without a factory object, and
 * newThalesMediaListRepository takes ready objects instead of providers.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaListRepository_Factory implements Factory<ThalesMediaListRepository> {
  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private final Provider<CompositeDisposableManager> compositeDisposableManagerProvider;

  private final Provider<KrisFlyerProfileRepository> krisFlyerProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get() is
   * called.
   */
  public ThalesMediaListRepository_Factory(
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<CompositeDisposableManager> compositeDisposableManagerProvider,
      Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
    this.compositeDisposableManagerProvider = compositeDisposableManagerProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesIFEConnectionManagerInterfaceProvider = thalesIFEConnectionManagerInterfaceProvider;
  }

  @Override
  public ThalesMediaListRepository get() {
    return provideInstance(thalesMediaDataManagerProvider, compositeDisposableManagerProvider, krisFlyerProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesIFEConnectionManagerInterfaceProvider);
  }

  /**
   * Providers are resolved in constructor argument order: data manager, disposable manager,
   * profile repository, playlist manager, connection manager.
   */
  public static ThalesMediaListRepository provideInstance(
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<CompositeDisposableManager> compositeDisposableManagerProvider,
      Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    return new ThalesMediaListRepository(thalesMediaDataManagerProvider.get(), compositeDisposableManagerProvider.get(), krisFlyerProvider.get(), krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get(), thalesIFEConnectionManagerInterfaceProvider.get());
  }

  public static ThalesMediaListRepository_Factory create(
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<CompositeDisposableManager> compositeDisposableManagerProvider,
      Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    return new ThalesMediaListRepository_Factory(thalesMediaDataManagerProvider, compositeDisposableManagerProvider, krisFlyerProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesIFEConnectionManagerInterfaceProvider);
  }

  /**
   * Builds the repository from already-created dependencies, skipping providers entirely.
   */
  public static ThalesMediaListRepository newThalesMediaListRepository(
      ThalesMediaDataManager thalesMediaDataManager,
      CompositeDisposableManager compositeDisposableManager,
      KrisFlyerProfileRepository krisFlyerProvider,
      KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface,
      ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface) {
    return new ThalesMediaListRepository(thalesMediaDataManager, compositeDisposableManager, krisFlyerProvider, krisworldPlaylistAndContinueWatchingManagerInterface, thalesIFEConnectionManagerInterface);
  }
}
