/*
 * Dagger members injector that fills the fields of a ThalesMediaTabsFragment after it has been
 * constructed. It keeps one Provider for each of nine dependencies; the constructor or create
 * stores them, and injectMembers asks each provider for one value and writes it into the fragment.
 * The feature flag goes through the base fragment's injector, while the other eight go through the
 * static inject methods here, which assign the fragment's fields directly and can also be called
 * on their own.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMediaTabsFragment_MembersInjector implements MembersInjector<ThalesMediaTabsFragment> {
  /**
   * Source of the feature flag; its value is written to a field owned by the base fragment, not
   * one declared on ThalesMediaTabsFragment.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  /**
   * Providers for the five child list fragments; injectMembers calls get on each exactly once per
   * injection.
   */
  private final Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider;

  private final Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider;

  private final Provider<ThalesTvListFragment> thalesTvListFragmentProvider;

  private final Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider;

  private final Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider;

  /**
   * Presenter source, resolved in the same injectMembers pass as the child fragments.
   */
  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so a failing provider
   * fails at injection time, not here.
   */
  public ThalesMediaTabsFragment_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider,
      Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider,
      Provider<ThalesTvListFragment> thalesTvListFragmentProvider,
      Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider,
      Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.thalesMovieListFragmentProvider = thalesMovieListFragmentProvider;
    this.thalesMusicListFragmentProvider = thalesMusicListFragmentProvider;
    this.thalesTvListFragmentProvider = thalesTvListFragmentProvider;
    this.thalesSpotlightFragmentProvider = thalesSpotlightFragmentProvider;
    this.thalesPlaylistFragmentProvider = thalesPlaylistFragmentProvider;
    this.presenterProvider = presenterProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
  }

  /**
   * Factory used instead of the constructor; arguments are passed straight through in the same
   * order.
   */
  public static MembersInjector<ThalesMediaTabsFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider,
      Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider,
      Provider<ThalesTvListFragment> thalesTvListFragmentProvider,
      Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider,
      Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {  
    return new ThalesMediaTabsFragment_MembersInjector(appFeatureFlagProvider, thalesMovieListFragmentProvider, thalesMusicListFragmentProvider, thalesTvListFragmentProvider, thalesSpotlightFragmentProvider, thalesPlaylistFragmentProvider, presenterProvider, mDisposableProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesMediaTabsFragment instance) {
    // The feature flag field belongs to the base fragment, so ThalesBaseFragment_MembersInjector
    // sets it; it runs first, before any field declared on ThalesMediaTabsFragment.
    ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    // Each child comes from its provider's get at this moment, so injecting the same fragment
    // again replaces all five with whatever the providers return then.
    injectThalesMovieListFragment(instance, thalesMovieListFragmentProvider.get());
    injectThalesMusicListFragment(instance, thalesMusicListFragmentProvider.get());
    injectThalesTvListFragment(instance, thalesTvListFragmentProvider.get());
    injectThalesSpotlightFragment(instance, thalesSpotlightFragmentProvider.get());
    injectThalesPlaylistFragment(instance, thalesPlaylistFragmentProvider.get());
    // No line in this method reads a field it sets, so the order only decides which provider is
    // asked first.
    injectPresenter(instance, presenterProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
  }

  /**
   * A plain field write, so thalesMovieListFragment cannot be private in ThalesMediaTabsFragment;
   * a null instance throws NullPointerException, while a null value is stored as given.
   */
  public static void injectThalesMovieListFragment(ThalesMediaTabsFragment instance,
      ThalesMovieListFragment thalesMovieListFragment) {
    instance.thalesMovieListFragment = thalesMovieListFragment;
  }

  public static void injectThalesMusicListFragment(ThalesMediaTabsFragment instance,
      ThalesMusicListFragment thalesMusicListFragment) {
    instance.thalesMusicListFragment = thalesMusicListFragment;
  }

  public static void injectThalesTvListFragment(ThalesMediaTabsFragment instance,
      ThalesTvListFragment thalesTvListFragment) {
    instance.thalesTvListFragment = thalesTvListFragment;
  }

  public static void injectThalesSpotlightFragment(ThalesMediaTabsFragment instance,
      ThalesSpotlightFragment thalesSpotlightFragment) {
    instance.thalesSpotlightFragment = thalesSpotlightFragment;
  }

  public static void injectThalesPlaylistFragment(ThalesMediaTabsFragment instance,
      ThalesPlaylistFragment thalesPlaylistFragment) {
    instance.thalesPlaylistFragment = thalesPlaylistFragment;
  }

  public static void injectPresenter(ThalesMediaTabsFragment instance,
      ThalesMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMDisposable(ThalesMediaTabsFragment instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  public static void injectKrisworldPlaylistAndContinueWatchingManagerInterface(
      ThalesMediaTabsFragment instance,
      KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface) {
    instance.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
  }
}
