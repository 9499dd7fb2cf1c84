/*
 * Builds KrisWorldMediaListRepository objects for Dagger from eight dependency Providers: a media
 * data manager, a disposable manager, a scheduler provider, an IFE connection manager, a Wi-Fi
 * utility provider, a playlist and continue-watching manager, a KrisworldService and an Android
 * Context. create wraps the providers in a factory. get hands them to provideInstance, which
 * resolves each one and passes the results to the repository constructor.
 * newKrisWorldMediaListRepository does the same from values the caller has already resolved.
 */
package com.quavalor.krisworld.medialist.model;

import android.content.Context;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.msl.krisworld.KrisworldService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldMediaListRepository_Factory implements Factory<KrisWorldMediaListRepository> {
  /**
   * The eight Provider fields are final and are set once in the constructor. Nothing is resolved
   * from them until get is called, so a factory can exist before its dependencies are ready.
   */
  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProviderInterfaceProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisworldService> krisworldServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers as given. Resolving them is left to provideInstance.
   */
  public KrisWorldMediaListRepository_Factory(
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProviderInterfaceProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisworldService> krisworldServiceProvider, Provider<Context> contextProvider) {
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.krisWorldWifiUtilityProviderInterfaceProvider = krisWorldWifiUtilityProviderInterfaceProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.krisworldServiceProvider = krisworldServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KrisWorldMediaListRepository get() {
    return provideInstance(krisworldMediaDataManagerProvider, disposableManagerProvider, baseSchedulerProvider, ifeConnectionManagerInterfaceProvider, krisWorldWifiUtilityProviderInterfaceProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, krisworldServiceProvider, contextProvider);
  }

  /**
   * Calls get once on each provider, left to right, and passes the values by position. The
   * argument order must match the repository constructor; for example, the IFE connection manager
   * is the fourth argument. If any get throws, no repository is created.
   */
  public static KrisWorldMediaListRepository provideInstance(
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProviderInterfaceProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisworldService> krisworldServiceProvider, Provider<Context> contextProvider) {
    return new KrisWorldMediaListRepository(krisworldMediaDataManagerProvider.get(), disposableManagerProvider.get(), baseSchedulerProvider.get(), ifeConnectionManagerInterfaceProvider.get(), krisWorldWifiUtilityProviderInterfaceProvider.get(), krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get(), krisworldServiceProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point for building the factory. It queries none of the providers, so creating a
   * factory does not build any dependency.
   */
  public static KrisWorldMediaListRepository_Factory create(
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProviderInterfaceProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisworldService> krisworldServiceProvider, Provider<Context> contextProvider) {
    return new KrisWorldMediaListRepository_Factory(krisworldMediaDataManagerProvider, disposableManagerProvider, baseSchedulerProvider, ifeConnectionManagerInterfaceProvider, krisWorldWifiUtilityProviderInterfaceProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, krisworldServiceProvider, contextProvider);
  }

  /**
   * Builds a repository directly from resolved values and skips the providers entirely. The eight
   * arguments are passed in the same order that provideInstance uses.
   */
  public static KrisWorldMediaListRepository newKrisWorldMediaListRepository(
      KrisWorldMediaDataManager krisworldMediaDataManager, DisposableManager disposableManager,
      BaseSchedulerProvider baseSchedulerProvider,
      IFEConnectionManagerInterface ifeConnectionManagerInterface,
      KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProviderInterface,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
      KrisworldService krisworldService, Context context) {
    return new KrisWorldMediaListRepository(krisworldMediaDataManager, disposableManager, baseSchedulerProvider, ifeConnectionManagerInterface, krisWorldWifiUtilityProviderInterface, krisWorldPlayListAndContinueWatchingManagerInterface, krisworldService, context);
  }
}
