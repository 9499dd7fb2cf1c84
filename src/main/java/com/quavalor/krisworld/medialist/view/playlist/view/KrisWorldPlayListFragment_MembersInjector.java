/*
 * Fills the dependency fields of a KrisWorldPlayListFragment from eight Dagger providers captured
 * at construction. A call to injectMembers asks each provider for a value in a fixed order. It
 * hands the feature flag to the base fragment's injector and assigns the other seven values
 * through the static helpers declared here. Those helpers can also be called on their own to set a
 * single field. They write straight into the fragment's fields, so those fields cannot be private
 * to the fragment.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldPlayListFragment_MembersInjector implements MembersInjector<KrisWorldPlayListFragment> {
  /**
   * Providers are stored rather than their values, so each injectMembers call invokes get() again;
   * whether the same object comes back depends on how the binding is scoped.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistRepository> mRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so a binding that
   * cannot be satisfied fails at injection time, not here.
   */
  public KrisWorldPlayListFragment_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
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

  /**
   * Static factory that is equivalent to the constructor; the providers must be passed in the same
   * order, since several share no common type that would catch a swap.
   */
  public static MembersInjector<KrisWorldPlayListFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> mRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new KrisWorldPlayListFragment_MembersInjector(appFeatureFlagProvider, krisWorldThemeManagerProvider, playlistPresenterProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, mRepositoryProvider, disposableManagerProvider, ifeConnectionManagerInterfaceProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(KrisWorldPlayListFragment instance) {
    // The feature flag field belongs to the base fragment, so it is set through that class's
    // injector, not a local helper, and it is set before any of the subclass fields.
    KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    // Each later line pairs one provider with the helper for its field; adding a dependency means
    // adding a field, a constructor and create parameter, a line here and a helper.
    injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    // The field named schedulerProvider here is a Provider<BaseSchedulerProvider>; its get()
    // yields the BaseSchedulerProvider stored in the fragment's field of the same name.
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Each helper overwrites the field with exactly what it is given, null included, with no check,
   * so a caller using it directly must supply a usable value.
   */
  public static void injectKrisWorldThemeManager(KrisWorldPlayListFragment instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectPlaylistPresenter(KrisWorldPlayListFragment instance,
      KrisWorldMediaListContract.PlaylistPresenter playlistPresenter) {
    instance.playlistPresenter = playlistPresenter;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldPlayListFragment instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  /**
   * The fragment's field really is named mRepository, so the helper keeps that name.
   */
  public static void injectMRepository(KrisWorldPlayListFragment instance,
      KrisWorldMediaListContract.PlaylistRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectDisposableManager(KrisWorldPlayListFragment instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectIfeConnectionManagerInterface(KrisWorldPlayListFragment instance,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
  }

  public static void injectSchedulerProvider(KrisWorldPlayListFragment instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
