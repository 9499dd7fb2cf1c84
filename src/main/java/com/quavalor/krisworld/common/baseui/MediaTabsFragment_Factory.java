/*
 * Creates MediaTabsFragment instances for dependency injection. It holds one Provider for each
 * injected field, and each get builds a fragment through the empty constructor and assigns every
 * field from a new provider call. The base class's appFeatureFlag is set first through
 * KrisWorldBaseFragment_MembersInjector, then this class's fields through the static setters of
 * MediaTabsFragment_MembersInjector. The fragment is therefore fully injected before it is
 * returned, so onCreate does not need to inject it again. create only wraps the providers, and
 * newMediaTabsFragment returns a bare instance with no field set.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaTabsFragment_Factory implements Factory<MediaTabsFragment> {
  /**
   * Providers are only stored here; no dependency is requested until get runs.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

  private final Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

  private final Provider<KrisWorldMusicListFragment> musicListFragmentProvider;

  private final Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

  private final Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider;

  private final Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public MediaTabsFragment_Factory(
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

  @Override
  public MediaTabsFragment get() {
    // Each call returns a new fragment, while the page fragments and managers it receives are
    // whatever the providers return at that moment.
    return provideInstance(appFeatureFlagProvider, krisWorldThemeManagerProvider, krisWorldMovieListFragmentProvider, krisWorldTvListFragmentProvider, musicListFragmentProvider, krisWorldPlayListFragmentProvider, krisWorldSpotlightFragmentProvider, krisWorldFeatureFlagProvider, disposableManagerProvider);
  }

  public static MediaTabsFragment provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider,
      Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider,
      Provider<KrisWorldMusicListFragment> musicListFragmentProvider,
      Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider,
      Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider,
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // The empty constructor sets nothing, so every field stays null until the assignments below.
    MediaTabsFragment instance = new MediaTabsFragment();
    // The superclass field is assigned first, matching the order used by injectMembers.
    KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    MediaTabsFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    MediaTabsFragment_MembersInjector.injectKrisWorldMovieListFragment(instance, krisWorldMovieListFragmentProvider.get());
    MediaTabsFragment_MembersInjector.injectKrisWorldTvListFragment(instance, krisWorldTvListFragmentProvider.get());
    MediaTabsFragment_MembersInjector.injectMusicListFragment(instance, musicListFragmentProvider.get());
    MediaTabsFragment_MembersInjector.injectKrisWorldPlayListFragment(instance, krisWorldPlayListFragmentProvider.get());
    MediaTabsFragment_MembersInjector.injectKrisWorldSpotlightFragment(instance, krisWorldSpotlightFragmentProvider.get());
    // The feature flag is injected like the other fields, though the fragment's shown methods do
    // not read it.
    MediaTabsFragment_MembersInjector.injectKrisWorldFeatureFlag(instance, krisWorldFeatureFlagProvider.get());
    MediaTabsFragment_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get or provideInstance is called.
   */
  public static MediaTabsFragment_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider,
      Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider,
      Provider<KrisWorldMusicListFragment> musicListFragmentProvider,
      Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider,
      Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider,
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new MediaTabsFragment_Factory(appFeatureFlagProvider, krisWorldThemeManagerProvider, krisWorldMovieListFragmentProvider, krisWorldTvListFragmentProvider, musicListFragmentProvider, krisWorldPlayListFragmentProvider, krisWorldSpotlightFragmentProvider, krisWorldFeatureFlagProvider, disposableManagerProvider);
  }

  /**
   * Returns a fragment with no dependency assigned, so any caller must inject it before its view
   * is created; otherwise setUpUiFromTheme dereferences a null theme manager.
   */
  public static MediaTabsFragment newMediaTabsFragment() {
    return new MediaTabsFragment();
  }
}
