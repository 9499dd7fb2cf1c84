/*
 * Dagger members injector for KrisWorldMediaListActivity: it holds one provider per injected field
 * and, on each injectMembers call, asks every provider for a value and writes it straight into the
 * activity. The two fields the activity inherits are filled through BaseActivity_MembersInjector's
 * static methods; the remaining twenty go through this class's own static setters. The activity is
 * in this package, so its injected fields only need package visibility for these direct writes.
 */
package com.quavalor.krisworld.common.baseui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.PlaylistPresenter;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.PlaylistRepository;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.Presenter;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.Repository;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.SpotlightPresenter;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.SpotlightRepository;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KrisWorldMediaListActivity_MembersInjector implements MembersInjector<KrisWorldMediaListActivity> {
  /**
   * Feeds the inherited feature flag field, set through the base activity's injector.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  /**
   * Feeds the second inherited field, also set through the base activity's injector.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  /**
   * Providers for the six fragment types the activity receives: the tabs fragment and the five
   * list fragments.
   */
  private final Provider<MediaTabsFragment> mediaTabsFragmentProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Repository and presenter contracts are typed by KrisWorldMediaListContract's nested
   * interfaces, so the bound implementations are chosen in the Dagger modules.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<Presenter> mediaListPresenterProvider;

  private final Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

  private final Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

  private final Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

  private final Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider;

  private final Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;

  private final Provider<SpotlightRepository> spotlightRepositoryProvider;

  private final Provider<SpotlightPresenter> spotlightPresenterProvider;

  private final Provider<PlaylistPresenter> playlistPresenterProvider;

  /**
   * dagger.android injectors the activity can use to inject fragments and activities; the Activity
   * one is declared further down.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  /**
   * Feeds the IFE connection manager field.
   */
  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  /**
   * This field's type is already a Provider of BaseSchedulerProvider, so get() yields the
   * scheduler provider itself.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  /**
   * Feeds the manager field for playlists and continue-watching data.
   */
  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  /**
   * Feeds the error prompt helper field.
   */
  private final Provider<ErrorPromptHelper> errorPromptHelperProvider;

  /**
   * Only stores the providers; no get() call is made here, so no dependency is created until
   * injectMembers runs.
   */
  public KrisWorldMediaListActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<MediaTabsFragment> mediaTabsFragmentProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<Repository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<Presenter> mediaListPresenterProvider,
      Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider,
      Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider,
      Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider,
      Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider,
      Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider,
      Provider<SpotlightRepository> spotlightRepositoryProvider,
      Provider<SpotlightPresenter> spotlightPresenterProvider,
      Provider<PlaylistPresenter> playlistPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    // Argument and field order must line up one to one; swapping two parameters of the same type
    // would compile and inject the wrong value.
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.mediaTabsFragmentProvider = mediaTabsFragmentProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.mediaListPresenterProvider = mediaListPresenterProvider;
    this.krisWorldTvListFragmentProvider = krisWorldTvListFragmentProvider;
    this.krisWorldPlayListFragmentProvider = krisWorldPlayListFragmentProvider;
    this.krisWorldMovieListFragmentProvider = krisWorldMovieListFragmentProvider;
    this.krisWorldSpotlightFragmentProvider = krisWorldSpotlightFragmentProvider;
    this.krisWorldMusicListFragmentProvider = krisWorldMusicListFragmentProvider;
    this.spotlightRepositoryProvider = spotlightRepositoryProvider;
    this.spotlightPresenterProvider = spotlightPresenterProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.errorPromptHelperProvider = errorPromptHelperProvider;
  }

  /**
   * Static factory with the same twenty-two parameters in the same order as the constructor.
   */
  public static MembersInjector<KrisWorldMediaListActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<MediaTabsFragment> mediaTabsFragmentProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<Repository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<Presenter> mediaListPresenterProvider,
      Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider,
      Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider,
      Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider,
      Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider,
      Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider,
      Provider<SpotlightRepository> spotlightRepositoryProvider,
      Provider<SpotlightPresenter> spotlightPresenterProvider,
      Provider<PlaylistPresenter> playlistPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    // Passes every provider straight through; this class adds no caching or checks of its own.
    return new KrisWorldMediaListActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, mediaTabsFragmentProvider, disposableManagerProvider, repositoryProvider, krisWorldThemeManagerProvider, mediaListPresenterProvider, krisWorldTvListFragmentProvider, krisWorldPlayListFragmentProvider, krisWorldMovieListFragmentProvider, krisWorldSpotlightFragmentProvider, krisWorldMusicListFragmentProvider, spotlightRepositoryProvider, spotlightPresenterProvider, playlistPresenterProvider, fragmentInjectorProvider, playlistRepositoryProvider, ifeConnectionManagerInterfaceProvider, activityDispatchingAndroidInjectorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, errorPromptHelperProvider);
  }

  @Override
  public void injectMembers(KrisWorldMediaListActivity instance) {
    // Inherited fields are written first, then the activity's own, each provider's get() called
    // exactly once per injection.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // No null checks: a provider that returns null leaves the matching field null.
    injectMediaTabsFragment(instance, mediaTabsFragmentProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectMediaListPresenter(instance, mediaListPresenterProvider.get());
    injectKrisWorldTvListFragment(instance, krisWorldTvListFragmentProvider.get());
    injectKrisWorldPlayListFragment(instance, krisWorldPlayListFragmentProvider.get());
    injectKrisWorldMovieListFragment(instance, krisWorldMovieListFragmentProvider.get());
    injectKrisWorldSpotlightFragment(instance, krisWorldSpotlightFragmentProvider.get());
    injectKrisWorldMusicListFragment(instance, krisWorldMusicListFragmentProvider.get());
    injectSpotlightRepository(instance, spotlightRepositoryProvider.get());
    injectSpotlightPresenter(instance, spotlightPresenterProvider.get());
    injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    // Stores the fragment injector that dispatches injection to fragments hosted by the activity.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPlaylistRepository(instance, playlistRepositoryProvider.get());
    injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    // Stores the activity-level dagger.android injector.
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    // Last of the twenty-two writes; after this every injected field of the instance holds the
    // value its provider gave.
    injectErrorPromptHelper(instance, errorPromptHelperProvider.get());
  }

  /**
   * Each static setter below is a single field write, exposed so a subclass's generated injector
   * can reuse it.
   */
  public static void injectMediaTabsFragment(KrisWorldMediaListActivity instance,
      MediaTabsFragment mediaTabsFragment) {
    instance.mediaTabsFragment = mediaTabsFragment;
  }

  /**
   * Writes the disposable manager field.
   */
  public static void injectDisposableManager(KrisWorldMediaListActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  /**
   * Writes the main media list repository.
   */
  public static void injectRepository(KrisWorldMediaListActivity instance, Repository repository) {
    instance.repository = repository;
  }

  /**
   * Writes the theme manager field.
   */
  public static void injectKrisWorldThemeManager(KrisWorldMediaListActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  /**
   * Writes the media list presenter; the spotlight and playlist presenters have their own setters
   * below.
   */
  public static void injectMediaListPresenter(KrisWorldMediaListActivity instance,
      Presenter mediaListPresenter) {
    instance.mediaListPresenter = mediaListPresenter;
  }

  /**
   * Writes the TV list fragment instance.
   */
  public static void injectKrisWorldTvListFragment(KrisWorldMediaListActivity instance,
      KrisWorldTvListFragment krisWorldTvListFragment) {
    instance.krisWorldTvListFragment = krisWorldTvListFragment;
  }

  /**
   * Writes the playlist fragment instance.
   */
  public static void injectKrisWorldPlayListFragment(KrisWorldMediaListActivity instance,
      KrisWorldPlayListFragment krisWorldPlayListFragment) {
    instance.krisWorldPlayListFragment = krisWorldPlayListFragment;
  }

  /**
   * Writes the movie list fragment instance.
   */
  public static void injectKrisWorldMovieListFragment(KrisWorldMediaListActivity instance,
      KrisWorldMovieListFragment krisWorldMovieListFragment) {
    instance.krisWorldMovieListFragment = krisWorldMovieListFragment;
  }

  /**
   * Writes the spotlight fragment instance.
   */
  public static void injectKrisWorldSpotlightFragment(KrisWorldMediaListActivity instance,
      KrisWorldSpotlightFragment krisWorldSpotlightFragment) {
    instance.krisWorldSpotlightFragment = krisWorldSpotlightFragment;
  }

  /**
   * Writes the music list fragment instance.
   */
  public static void injectKrisWorldMusicListFragment(KrisWorldMediaListActivity instance,
      KrisWorldMusicListFragment krisWorldMusicListFragment) {
    instance.krisWorldMusicListFragment = krisWorldMusicListFragment;
  }

  /**
   * Writes the spotlight repository.
   */
  public static void injectSpotlightRepository(KrisWorldMediaListActivity instance,
      SpotlightRepository spotlightRepository) {
    instance.spotlightRepository = spotlightRepository;
  }

  /**
   * Writes the spotlight presenter.
   */
  public static void injectSpotlightPresenter(KrisWorldMediaListActivity instance,
      SpotlightPresenter spotlightPresenter) {
    instance.spotlightPresenter = spotlightPresenter;
  }

  /**
   * Writes the playlist presenter.
   */
  public static void injectPlaylistPresenter(KrisWorldMediaListActivity instance,
      PlaylistPresenter playlistPresenter) {
    instance.playlistPresenter = playlistPresenter;
  }

  /**
   * Writes the Fragment dispatching injector.
   */
  public static void injectFragmentInjector(KrisWorldMediaListActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Writes the playlist repository.
   */
  public static void injectPlaylistRepository(KrisWorldMediaListActivity instance,
      PlaylistRepository playlistRepository) {
    instance.playlistRepository = playlistRepository;
  }

  /**
   * Writes the IFE connection manager field.
   */
  public static void injectIfeConnectionManagerInterface(KrisWorldMediaListActivity instance,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
  }

  /**
   * Writes the Activity dispatching injector.
   */
  public static void injectActivityDispatchingAndroidInjector(KrisWorldMediaListActivity instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  /**
   * Writes the scheduler provider field.
   */
  public static void injectBaseSchedulerProvider(KrisWorldMediaListActivity instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Writes the playlist and continue-watching manager field.
   */
  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldMediaListActivity instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  /**
   * Writes the error prompt helper field.
   */
  public static void injectErrorPromptHelper(KrisWorldMediaListActivity instance,
      ErrorPromptHelper errorPromptHelper) {
    instance.errorPromptHelper = errorPromptHelper;
  }
}
