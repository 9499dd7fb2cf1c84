/*
 * Builds MediaListPresenter objects for Dagger from three Providers: a scheduler provider, an IFE
 * connection manager and a KrisWorld media data manager. create wraps the providers. get delegates
 * to provideInstance, which resolves them and calls the presenter constructor.
 * newMediaListPresenter does the same from values the caller has already resolved.
 */
package com.quavalor.krisworld.medialist.presenter;

import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaListPresenter_Factory implements Factory<MediaListPresenter> {
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  /**
   * Stores the three providers only. None of them is queried until get runs.
   */
  public MediaListPresenter_Factory(Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
  }

  @Override
  public MediaListPresenter get() {
    return provideInstance(baseSchedulerProvider, ifeConnectionManagerInterfaceProvider, krisworldMediaDataManagerProvider);
  }

  /**
   * Resolves each provider once, in the order scheduler, IFE connection, data manager, which
   * matches the presenter constructor's parameter order. Every call yields a new presenter.
   */
  public static MediaListPresenter provideInstance(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    return new MediaListPresenter(baseSchedulerProvider.get(), ifeConnectionManagerInterfaceProvider.get(), krisworldMediaDataManagerProvider.get());
  }

  public static MediaListPresenter_Factory create(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    return new MediaListPresenter_Factory(baseSchedulerProvider, ifeConnectionManagerInterfaceProvider, krisworldMediaDataManagerProvider);
  }

  /**
   * Bypasses the providers and takes the three resolved values in the same order.
   */
  public static MediaListPresenter newMediaListPresenter(BaseSchedulerProvider baseSchedulerProvider,
      IFEConnectionManagerInterface ifeConnectionManagerInterface,
      KrisWorldMediaDataManager krisworldMediaDataManager) {
    return new MediaListPresenter(baseSchedulerProvider, ifeConnectionManagerInterface, krisworldMediaDataManager);
  }
}
