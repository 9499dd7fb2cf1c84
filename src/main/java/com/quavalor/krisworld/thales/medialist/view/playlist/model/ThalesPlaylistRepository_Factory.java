/*
 * Builds ThalesPlaylistRepository instances for Dagger from six providers, one for each
 * constructor dependency. The factory stores the providers without resolving them; each get call
 * asks every provider for a value and constructs a new repository. create builds the factory
 * itself from providers, and provideInstance does the resolve-and-construct step statically.
 * newThalesPlaylistRepository constructs directly from dependencies already resolved. All three
 * pass arguments in the repository constructor's order: connection manager, disposable manager,
 * media data manager, playlist store, preferences, then scheduler provider. A change to that
 * constructor therefore needs the same change in each of them.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.model;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so a component can call get whenever it needs a
 * ThalesPlaylistRepository.
 */
public final class ThalesPlaylistRepository_Factory implements
    Factory<ThalesPlaylistRepository> {
  /**
   * Providers stay unresolved until get, so building the factory creates none of the repository's
   * dependencies.
   */
  private final Provider<ThalesIFEConnectionManagerInterface>
      thalesIFEConnectionManagerInterfaceProvider;
  private final Provider<CompositeDisposableManager> compositeDisposableManagerProvider;
  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;
  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
  private final Provider<ThalesPreferenceDataManagerInterface>
      thalesPreferenceDataManagerInterfaceProvider;
  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Only stores the six providers. It does no other work and does not check them for null.
   */
  public ThalesPlaylistRepository_Factory(Provider<ThalesIFEConnectionManagerInterface>
                                              thalesIFEConnectionManagerInterfaceProvider,
                                          Provider<CompositeDisposableManager>
                                              compositeDisposableManagerProvider,
                                          Provider<ThalesMediaDataManager>
                                              thalesMediaDataManagerProvider,
                                          Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
                                              krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
                                          Provider<ThalesPreferenceDataManagerInterface>
                                              thalesPreferenceDataManagerInterfaceProvider,
                                          Provider<ThalesSchedulerProviderInterface>
                                              thalesSchedulerProviderInterfaceProvider) {
    this.thalesIFEConnectionManagerInterfaceProvider = thalesIFEConnectionManagerInterfaceProvider;
    this.compositeDisposableManagerProvider = compositeDisposableManagerProvider;
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider =
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesPreferenceDataManagerInterfaceProvider =
        thalesPreferenceDataManagerInterfaceProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Delegates to provideInstance and keeps no cached instance, so every call resolves all six
   * providers again and two calls give two separate repositories.
   */
  @Override
  public ThalesPlaylistRepository get() {
    return provideInstance(thalesIFEConnectionManagerInterfaceProvider,
        compositeDisposableManagerProvider, thalesMediaDataManagerProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Each provider's get is called exactly once per call. If one throws, no repository is built.
   */
  public static ThalesPlaylistRepository provideInstance(Provider<ThalesIFEConnectionManagerInterface>
                                                             thalesIFEConnectionManagerInterfaceProvider,
                                                         Provider<CompositeDisposableManager>
                                                             compositeDisposableManagerProvider,
                                                         Provider<ThalesMediaDataManager>
                                                             thalesMediaDataManagerProvider,
                                                         Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
                                                             krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
                                                         Provider<ThalesPreferenceDataManagerInterface>
                                                             thalesPreferenceDataManagerInterfaceProvider,
                                                         Provider<ThalesSchedulerProviderInterface>
                                                             thalesSchedulerProviderInterfaceProvider) {
    // Arguments are evaluated left to right, so the connection manager is resolved first and the
    // scheduler provider last.
    return new ThalesPlaylistRepository(thalesIFEConnectionManagerInterfaceProvider.get(),
        compositeDisposableManagerProvider.get(), thalesMediaDataManagerProvider.get(),
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get(),
        thalesPreferenceDataManagerInterfaceProvider.get(),
        thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Static entry point for building the factory. It wraps the given providers without calling any
   * of them.
   */
  public static ThalesPlaylistRepository_Factory create(Provider<ThalesIFEConnectionManagerInterface>
                                                            thalesIFEConnectionManagerInterfaceProvider,
                                                        Provider<CompositeDisposableManager>
                                                            compositeDisposableManagerProvider,
                                                        Provider<ThalesMediaDataManager>
                                                            thalesMediaDataManagerProvider,
                                                        Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
                                                            krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
                                                        Provider<ThalesPreferenceDataManagerInterface>
                                                            thalesPreferenceDataManagerInterfaceProvider,
                                                        Provider<ThalesSchedulerProviderInterface>
                                                            thalesSchedulerProviderInterfaceProvider) {
    return new ThalesPlaylistRepository_Factory(thalesIFEConnectionManagerInterfaceProvider,
        compositeDisposableManagerProvider, thalesMediaDataManagerProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Constructs from the instances given, with no providers involved. This serves callers that
   * already hold every dependency; the parameter order matches the repository constructor.
   */
  public static ThalesPlaylistRepository newThalesPlaylistRepository(ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface,
                                                                    CompositeDisposableManager compositeDisposableManager,
                                                                    ThalesMediaDataManager thalesMediaDataManager,
                                                                    KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface,
                                                                    ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface,
                                                                    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    return new ThalesPlaylistRepository(thalesIFEConnectionManagerInterface,
        compositeDisposableManager,
        thalesMediaDataManager,
        krisworldPlaylistAndContinueWatchingManagerInterface,
        thalesPreferenceDataManagerInterface,
        thalesSchedulerProviderInterface);
  }
}
