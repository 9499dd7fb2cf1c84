/*
 * Builds ThalesMediaTabsFragment instances for Dagger by calling the fragment's no-argument
 * constructor and then assigning each dependency through member-injection helpers. The constructor
 * only stores nine providers. get delegates to the static provideInstance, which calls get() once
 * on each provider for every fragment it builds. The feature flag goes through the base-class
 * injector and the other eight values through the fragment's own injector. create is a static
 * alternative to the constructor, and newThalesMediaTabsFragment returns an instance with no
 * fields injected.
 */
package com.quavalor.krisworld.thales.medialist.view;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this class can be passed wherever a Provider of the
 * fragment is expected.
 */
public final class ThalesMediaTabsFragment_Factory implements Factory<ThalesMediaTabsFragment> {
  /**
   * Read only in get, which passes it to provideInstance. It fills the field inherited from
   * ThalesBaseFragment.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider;

  private final Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider;

  private final Provider<ThalesTvListFragment> thalesTvListFragmentProvider;

  private final Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider;

  private final Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  /**
   * Only stores the providers. No dependency is created until get is called.
   */
  public ThalesMediaTabsFragment_Factory(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider,
      Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider,
      Provider<ThalesTvListFragment> thalesTvListFragmentProvider,
      Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider,
      Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.thalesMovieListFragmentProvider = thalesMovieListFragmentProvider;
    this.thalesMusicListFragmentProvider = thalesMusicListFragmentProvider;
    this.thalesTvListFragmentProvider = thalesTvListFragmentProvider;
    this.thalesSpotlightFragmentProvider = thalesSpotlightFragmentProvider;
    this.thalesPlaylistFragmentProvider = thalesPlaylistFragmentProvider;
    this.presenterProvider = presenterProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider =
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
  }

  @Override
  public ThalesMediaTabsFragment get() {
    // Each call produces a new fragment, so repeated get calls never share an instance.
    return provideInstance(
        appFeatureFlagProvider,
        thalesMovieListFragmentProvider,
        thalesMusicListFragmentProvider,
        thalesTvListFragmentProvider,
        thalesSpotlightFragmentProvider,
        thalesPlaylistFragmentProvider,
        presenterProvider,
        mDisposableProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider);
  }

  public static ThalesMediaTabsFragment provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider,
      Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider,
      Provider<ThalesTvListFragment> thalesTvListFragmentProvider,
      Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider,
      Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    // The constructor runs before any injection, so preferenceSyncConsumer is built while the
    // child fragment fields are still null. That works because the lambda reads those fields only
    // when it is invoked.
    ThalesMediaTabsFragment instance = new ThalesMediaTabsFragment();
    // The base-class field is set first, then the fragment's own fields. Each provider's get() is
    // called exactly once per instance.
    ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(
        instance, appFeatureFlagProvider.get());
    ThalesMediaTabsFragment_MembersInjector.injectThalesMovieListFragment(
        instance, thalesMovieListFragmentProvider.get());
    ThalesMediaTabsFragment_MembersInjector.injectThalesMusicListFragment(
        instance, thalesMusicListFragmentProvider.get());
    ThalesMediaTabsFragment_MembersInjector.injectThalesTvListFragment(
        instance, thalesTvListFragmentProvider.get());
    ThalesMediaTabsFragment_MembersInjector.injectThalesSpotlightFragment(
        instance, thalesSpotlightFragmentProvider.get());
    ThalesMediaTabsFragment_MembersInjector.injectThalesPlaylistFragment(
        instance, thalesPlaylistFragmentProvider.get());
    // The presenter must be set before the view is built, because setLoadingIndicator and the tab
    // listener call it.
    ThalesMediaTabsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The fragment adds its sync subscription to this manager and clears it in onDestroy.
    ThalesMediaTabsFragment_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
    ThalesMediaTabsFragment_MembersInjector
        .injectKrisworldPlaylistAndContinueWatchingManagerInterface(
            instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    // The instance is returned fully injected but not yet attached. Its onAttach also calls
    // AndroidSupportInjection.inject on it.
    return instance;
  }

  /**
   * Equivalent to the constructor. It wraps the same nine providers in the same order.
   */
  public static ThalesMediaTabsFragment_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider,
      Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider,
      Provider<ThalesTvListFragment> thalesTvListFragmentProvider,
      Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider,
      Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    return new ThalesMediaTabsFragment_Factory(
        appFeatureFlagProvider,
        thalesMovieListFragmentProvider,
        thalesMusicListFragmentProvider,
        thalesTvListFragmentProvider,
        thalesSpotlightFragmentProvider,
        thalesPlaylistFragmentProvider,
        presenterProvider,
        mDisposableProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Returns a fragment whose injected fields are all null until something injects them.
   */
  public static ThalesMediaTabsFragment newThalesMediaTabsFragment() {
    return new ThalesMediaTabsFragment();
  }
}
