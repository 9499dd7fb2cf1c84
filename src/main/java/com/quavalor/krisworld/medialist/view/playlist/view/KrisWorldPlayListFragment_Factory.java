/*
 * Builds a KrisWorldPlayListFragment and fills its injected fields from eight Dagger providers.
 * get() calls the static provideInstance, which runs the no-argument constructor, injects the base
 * fragment's AppFeatureFlag, and then injects the fragment's own seven dependencies, asking each
 * provider once per call. create wraps the providers in a new factory, while
 * newKrisWorldPlayListFragment returns a bare instance with nothing injected.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldPlayListFragment_Factory implements Factory<KrisWorldPlayListFragment> {
  /**
   * Feeds a base-class field, injected through KrisWorldBaseFragment_MembersInjector rather than
   * the fragment's own injector.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistRepository> mRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  /**
   * A Provider of the BaseSchedulerProvider, not the scheduler provider itself; get() is called on
   * it when the fragment is built.
   */
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get() or provideInstance
   * runs.
   */
  public KrisWorldPlayListFragment_Factory(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> mRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public KrisWorldPlayListFragment get() {
    // Each call builds a new fragment and asks every provider again; no instance is cached here.
    return provideInstance(appFeatureFlagProvider, krisWorldThemeManagerProvider, playlistPresenterProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, mRepositoryProvider, disposableManagerProvider, ifeConnectionManagerInterfaceProvider, schedulerProvider);
  }

  public static KrisWorldPlayListFragment provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> mRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // The constructor body is empty, so every injected field is null until the injector calls
    // below set it.
    KrisWorldPlayListFragment instance = new KrisWorldPlayListFragment();
    // The base-class field is set first, then the fragment's own fields in declaration order of
    // the providers.
    KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    KrisWorldPlayListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldPlayListFragment_MembersInjector.injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    KrisWorldPlayListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldPlayListFragment_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    KrisWorldPlayListFragment_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldPlayListFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    // After this line all eight injected fields are set, so onCreate can skip its own injection on
    // a first creation.
    KrisWorldPlayListFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static KrisWorldPlayListFragment_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> mRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // Stores the same eight providers in a new factory without building a fragment.
    return new KrisWorldPlayListFragment_Factory(appFeatureFlagProvider, krisWorldThemeManagerProvider, playlistPresenterProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, mRepositoryProvider, disposableManagerProvider, ifeConnectionManagerInterfaceProvider, schedulerProvider);
  }

  public static KrisWorldPlayListFragment newKrisWorldPlayListFragment() {
    // Returns a fragment with no fields injected; the fragment's onCreate injects by itself only
    // when restoring from saved state.
    return new KrisWorldPlayListFragment();
  }
}
