/*
 * Dagger Factory that builds a MediaItemDetailsRepository from providers of its three constructor
 * dependencies. Both get() and provideInstance call get() on every provider and construct a new
 * repository each time, so this class caches nothing itself. create wraps the providers in a new
 * factory, while newMediaItemDetailsRepository takes dependencies that already exist.
 */
package com.quavalor.krisworld.medialist.detail.model;

import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.msl.krisworld.KrisworldService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaItemDetailsRepository_Factory implements Factory<MediaItemDetailsRepository> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisworldService> krisworldServiceProvider;

  public MediaItemDetailsRepository_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisworldService> krisworldServiceProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.krisworldServiceProvider = krisworldServiceProvider;
  }

  @Override
  public MediaItemDetailsRepository get() {
    // Builds through the static provideInstance, so each call returns a fresh repository.
    return provideInstance(
        disposableManagerProvider, ifeConnectionManagerInterfaceProvider, krisworldServiceProvider);
  }

  public static MediaItemDetailsRepository provideInstance(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisworldService> krisworldServiceProvider) {
    // Provider values are fetched in constructor parameter order: disposable manager, IFE
    // connection manager, then service.
    return new MediaItemDetailsRepository(
        disposableManagerProvider.get(),
        ifeConnectionManagerInterfaceProvider.get(),
        krisworldServiceProvider.get());
  }

  public static MediaItemDetailsRepository_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisworldService> krisworldServiceProvider) {
    return new MediaItemDetailsRepository_Factory(
        disposableManagerProvider, ifeConnectionManagerInterfaceProvider, krisworldServiceProvider);
  }

  /**
   * Skips the providers entirely and passes the given objects straight to the constructor, with no
   * null checks.
   */
  public static MediaItemDetailsRepository newMediaItemDetailsRepository(
      DisposableManager disposableManager,
      IFEConnectionManagerInterface ifeConnectionManagerInterface,
      KrisworldService krisworldService) {
    return new MediaItemDetailsRepository(
        disposableManager, ifeConnectionManagerInterface, krisworldService);
  }
}
