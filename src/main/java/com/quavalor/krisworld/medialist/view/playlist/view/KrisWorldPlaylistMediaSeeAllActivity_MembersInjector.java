/*
 * Fills the dependency fields of a KrisWorldPlaylistMediaSeeAllActivity that already exists,
 * instead of creating one. It keeps the same nine providers as the factory, and injectMembers
 * resolves each provider once and assigns the value through a static setter per field. The setters
 * are public and static so that the factory can reuse them after it constructs an activity. The
 * base activity's two fields are set first through BaseActivity_MembersInjector, followed by the
 * seven fields of this screen.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Can be reused for any number of activities; it keeps no state besides its providers.
 */
public final class KrisWorldPlaylistMediaSeeAllActivity_MembersInjector implements MembersInjector<KrisWorldPlaylistMediaSeeAllActivity> {
  /**
   * Stores the same nine provider types as the factory, and they are resolved at every
   * injectMembers call, not at construction.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Stores the providers without null checks, so a missing provider only fails when injectMembers
   * runs.
   */
  public KrisWorldPlaylistMediaSeeAllActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * The declared return type is the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class's static setters.
   */
  public static MembersInjector<KrisWorldPlaylistMediaSeeAllActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new KrisWorldPlaylistMediaSeeAllActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, krisWorldThemeManagerProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, playlistPresenterProvider, disposableManagerProvider);
  }

  /**
   * Writes into the given instance and returns nothing; calling it twice on one activity replaces
   * every field with values newly fetched from the providers.
   */
  @Override
  public void injectMembers(KrisWorldPlaylistMediaSeeAllActivity instance) {
    // Base activity fields come first, in the same order as in the factory's provideInstance, so
    // both ways of obtaining an activity leave it in the same state.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * Each setter assigns a field of the activity directly from another class, so these fields must
   * remain accessible within the package, and making one private would break this code.
   */
  public static void injectFragmentInjector(
      KrisWorldPlaylistMediaSeeAllActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectRepository(
      KrisWorldPlaylistMediaSeeAllActivity instance,
      KrisWorldMediaListContract.PlaylistRepository repository) {
    instance.repository = repository;
  }

  public static void injectKrisWorldThemeManager(
      KrisWorldPlaylistMediaSeeAllActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectBaseSchedulerProvider(
      KrisWorldPlaylistMediaSeeAllActivity instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldPlaylistMediaSeeAllActivity instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectPlaylistPresenter(
      KrisWorldPlaylistMediaSeeAllActivity instance,
      KrisWorldMediaListContract.PlaylistPresenter playlistPresenter) {
    instance.playlistPresenter = playlistPresenter;
  }

  /**
   * Like the other setters, it overwrites without checking whether a DisposableManager is already
   * set or whether the argument is null.
   */
  public static void injectDisposableManager(KrisWorldPlaylistMediaSeeAllActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
