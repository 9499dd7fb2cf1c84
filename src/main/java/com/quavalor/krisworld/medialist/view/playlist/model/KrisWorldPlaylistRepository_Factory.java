/*
 * A Dagger Factory that builds KrisWorldPlaylistRepository from six injected dependencies. get
 * passes the stored Providers to provideInstance, which resolves each one and calls the repository
 * constructor. create wraps a set of Providers in a new factory, and
 * newKrisWorldPlaylistRepository builds a repository from instances that are already resolved.
 * Each call to get creates a new repository, so any per-activity reuse has to come from scoping
 * applied to this factory.
 */
package com.quavalor.krisworld.medialist.view.playlist.model;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.msl.krisworld.KrisworldService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds Providers instead of instances, so dependencies are looked up when an object is requested,
 * not when the factory is built.
 */
public final class KrisWorldPlaylistRepository_Factory implements Factory<KrisWorldPlaylistRepository> {
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;

  private final Provider<KrisworldService> krisworldServiceProvider;


  /**
   * The parameter order follows the repository constructor: scheduler, store manager, disposable
   * manager, IFE connection, wifi utility, then service.
   */
  public KrisWorldPlaylistRepository_Factory(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
              krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider,
      Provider<KrisworldService> krisworldServiceProvider) {
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
    this.krisworldServiceProvider = krisworldServiceProvider;
  }

  /**
   * Passes this factory's Providers to provideInstance, so each call resolves the dependencies
   * again.
   */
  @Override
  public KrisWorldPlaylistRepository get() {
    return provideInstance(
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider,
        ifeConnectionManagerInterfaceProvider,
        krisWorldWifiUtilityProvider,
        krisworldServiceProvider);
  }

  /**
   * Calls get on each Provider in constructor order, then builds the repository from the results.
   */
  public static KrisWorldPlaylistRepository provideInstance(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider,
      Provider<KrisworldService> krisworldServiceProvider) {
    return new KrisWorldPlaylistRepository(
        baseSchedulerProvider.get(),
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get(),
        disposableManagerProvider.get(),
        ifeConnectionManagerInterfaceProvider.get(),
        krisWorldWifiUtilityProvider.get(),
        krisworldServiceProvider.get());
  }

  /**
   * Only wraps the given Providers; nothing is resolved until get is called.
   */
  public static KrisWorldPlaylistRepository_Factory create(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider,
      Provider<KrisworldService> krisworldServiceProvider) {
    return new KrisWorldPlaylistRepository_Factory(
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider,
        ifeConnectionManagerInterfaceProvider,
        krisWorldWifiUtilityProvider,
        krisworldServiceProvider);
  }

  /**
   * For callers that already hold the dependencies; no Provider is involved.
   */
  public static KrisWorldPlaylistRepository newKrisWorldPlaylistRepository(
      BaseSchedulerProvider baseSchedulerProvider,
      KrisWorldPlayListAndContinueWatchingManagerInterface
          krisWorldPlayListAndContinueWatchingManagerInterface,
      DisposableManager disposableManager,
      IFEConnectionManagerInterface ifeConnectionManagerInterface,
      KrisWorldWifiUtilityProvider krisWorldWifiUtilityProvider,
      KrisworldService krisworldService) {
    return new KrisWorldPlaylistRepository(
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterface,
        disposableManager,
        ifeConnectionManagerInterface,
        krisWorldWifiUtilityProvider,
        krisworldService);
  }
}
