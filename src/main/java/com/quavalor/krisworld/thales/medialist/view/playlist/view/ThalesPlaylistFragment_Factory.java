/*
 * Creates ready-to-use ThalesPlaylistFragment instances: the constructor keeps eight providers,
 * and each get() call builds a new fragment and fills its fields with one value drawn from every
 * provider. The factory does not assign fields itself. It calls the static setters of
 * ThalesBaseFragment_MembersInjector and ThalesPlaylistFragment_MembersInjector, so this class and
 * the members injector write the same fields through the same methods. The static create method
 * returns a factory over a given set of providers. newThalesPlaylistFragment returns a bare
 * fragment with nothing injected.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.view.ThalesBaseFragment_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.PlaylistRepository;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides its final provider fields, so one factory can serve any number of get()
 * calls, and every call yields a distinct fragment.
 */
public final class ThalesPlaylistFragment_Factory implements Factory<ThalesPlaylistFragment> {
  /**
   * Providers are stored as handed in and are only dereferenced inside provideInstance, so each
   * provider's own scoping decides whether two fragments share the same presenter, repository,
   * adapter or other dependency.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ThalesPlaylistPresenter> playlistPresenterProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<ThalesMediaListAdapter> adapterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider;

  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public ThalesPlaylistFragment_Factory(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesPlaylistPresenter> playlistPresenterProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.adapterProvider = adapterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.krisWorldPlaylistManagerInterfaceProvider = krisWorldPlaylistManagerInterfaceProvider;
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
  }

  @Override
  public ThalesPlaylistFragment get() {
    // Hands this instance's providers to the static builder, so construction has a single path
    // whether it starts from get() or from a direct call to provideInstance.
    return provideInstance(appFeatureFlagProvider, playlistPresenterProvider, playlistRepositoryProvider, adapterProvider, thalesMediaListViewModelFactoryProvider, krisWorldPlaylistManagerInterfaceProvider, thalesFormatDataInterfaceProvider, mDisposableProvider);
  }

  /**
   * Calls each provider exactly once per fragment and checks no result for null, so a provider
   * that returns null leaves the matching fragment field null.
   */
  public static ThalesPlaylistFragment provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesPlaylistPresenter> playlistPresenterProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    // The fragment is built with its no-argument constructor, and every dependency arrives
    // afterwards through field writes, so none of them is available while that constructor runs.
    ThalesPlaylistFragment instance = new ThalesPlaylistFragment();
    // The base-class feature flag is set first, then the playlist fields in the same order
    // injectMembers uses. Adding an injected field to the fragment means adding a provider here,
    // in the constructor, in create and in the members injector.
    ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    ThalesPlaylistFragment_MembersInjector.injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    ThalesPlaylistFragment_MembersInjector.injectPlaylistRepository(instance, playlistRepositoryProvider.get());
    ThalesPlaylistFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    ThalesPlaylistFragment_MembersInjector.injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    ThalesPlaylistFragment_MembersInjector.injectKrisWorldPlaylistManagerInterface(instance, krisWorldPlaylistManagerInterfaceProvider.get());
    ThalesPlaylistFragment_MembersInjector.injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
    ThalesPlaylistFragment_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; its eight parameters are matched to the constructor's
   * by position.
   */
  public static ThalesPlaylistFragment_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesPlaylistPresenter> playlistPresenterProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    return new ThalesPlaylistFragment_Factory(appFeatureFlagProvider, playlistPresenterProvider, playlistRepositoryProvider, adapterProvider, thalesMediaListViewModelFactoryProvider, krisWorldPlaylistManagerInterfaceProvider, thalesFormatDataInterfaceProvider, mDisposableProvider);
  }

  /**
   * The returned fragment has every injected field unset, and it needs
   * ThalesPlaylistFragment_MembersInjector.injectMembers before any of its dependencies can be
   * used.
   */
  public static ThalesPlaylistFragment newThalesPlaylistFragment() {
    return new ThalesPlaylistFragment();
  }
}
