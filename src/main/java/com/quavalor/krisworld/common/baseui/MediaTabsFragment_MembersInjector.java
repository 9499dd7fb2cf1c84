/*
 * Fills the injected fields of a MediaTabsFragment that already exists, such as one made through
 * the empty constructor. injectMembers takes one value from each provider per call and assigns
 * them in a fixed order, starting with the base class's appFeatureFlag. Each static inject method
 * sets one package-private field, and MediaTabsFragment_Factory calls the same methods, so both
 * paths write the fields the same way. Calling injectMembers again on the same fragment replaces
 * every field with whatever the providers return at that time.
 */
package com.quavalor.krisworld.common.baseui;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaTabsFragment_MembersInjector implements MembersInjector<MediaTabsFragment> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

  private final Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

  private final Provider<KrisWorldMusicListFragment> musicListFragmentProvider;

  private final Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

  private final Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider;

  private final Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public MediaTabsFragment_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider,
      Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider,
      Provider<KrisWorldMusicListFragment> musicListFragmentProvider,
      Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider,
      Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider,
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.krisWorldMovieListFragmentProvider = krisWorldMovieListFragmentProvider;
    this.krisWorldTvListFragmentProvider = krisWorldTvListFragmentProvider;
    this.musicListFragmentProvider = musicListFragmentProvider;
    this.krisWorldPlayListFragmentProvider = krisWorldPlayListFragmentProvider;
    this.krisWorldSpotlightFragmentProvider = krisWorldSpotlightFragmentProvider;
    this.krisWorldFeatureFlagProvider = krisWorldFeatureFlagProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Only stores the providers; values are requested in injectMembers.
   */
  public static MembersInjector<MediaTabsFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider,
      Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider,
      Provider<KrisWorldMusicListFragment> musicListFragmentProvider,
      Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider,
      Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider,
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new MediaTabsFragment_MembersInjector(appFeatureFlagProvider, krisWorldThemeManagerProvider, krisWorldMovieListFragmentProvider, krisWorldTvListFragmentProvider, musicListFragmentProvider, krisWorldPlayListFragmentProvider, krisWorldSpotlightFragmentProvider, krisWorldFeatureFlagProvider, disposableManagerProvider);
  }

  @Override
  public void injectMembers(MediaTabsFragment instance) {
    // The base class field is set through its own injector before the fields of this class.
    KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectKrisWorldMovieListFragment(instance, krisWorldMovieListFragmentProvider.get());
    injectKrisWorldTvListFragment(instance, krisWorldTvListFragmentProvider.get());
    injectMusicListFragment(instance, musicListFragmentProvider.get());
    injectKrisWorldPlayListFragment(instance, krisWorldPlayListFragmentProvider.get());
    injectKrisWorldSpotlightFragment(instance, krisWorldSpotlightFragmentProvider.get());
    injectKrisWorldFeatureFlag(instance, krisWorldFeatureFlagProvider.get());
    // Runs last, so a DisposableManager is in place before onCreateView can reach setUpListener.
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * This is a direct field assignment, so it needs the field to be visible in this package. Making
   * the field private would break both this method and the factory.
   */
  public static void injectKrisWorldThemeManager(MediaTabsFragment instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  /**
   * Assigns the movie page instance that setUpViewPager adds to the adapter.
   */
  public static void injectKrisWorldMovieListFragment(MediaTabsFragment instance,
      KrisWorldMovieListFragment krisWorldMovieListFragment) {
    instance.krisWorldMovieListFragment = krisWorldMovieListFragment;
  }

  public static void injectKrisWorldTvListFragment(MediaTabsFragment instance,
      KrisWorldTvListFragment krisWorldTvListFragment) {
    instance.krisWorldTvListFragment = krisWorldTvListFragment;
  }

  public static void injectMusicListFragment(MediaTabsFragment instance,
      KrisWorldMusicListFragment musicListFragment) {
    instance.musicListFragment = musicListFragment;
  }

  /**
   * Assigns the instance whose syncBookmarks runs when the playlist tab is selected.
   */
  public static void injectKrisWorldPlayListFragment(MediaTabsFragment instance,
      KrisWorldPlayListFragment krisWorldPlayListFragment) {
    instance.krisWorldPlayListFragment = krisWorldPlayListFragment;
  }

  /**
   * Assigns the spotlight page, which is added to the pager only when the theme shows that tab.
   */
  public static void injectKrisWorldSpotlightFragment(MediaTabsFragment instance,
      KrisWorldSpotlightFragment krisWorldSpotlightFragment) {
    instance.krisWorldSpotlightFragment = krisWorldSpotlightFragment;
  }

  public static void injectKrisWorldFeatureFlag(MediaTabsFragment instance,
      KrisWorldFeatureFlag krisWorldFeatureFlag) {
    instance.krisWorldFeatureFlag = krisWorldFeatureFlag;
  }

  /**
   * Assigns the manager that collects the theme subscription and disposes it in onDestroyView.
   */
  public static void injectDisposableManager(MediaTabsFragment instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
