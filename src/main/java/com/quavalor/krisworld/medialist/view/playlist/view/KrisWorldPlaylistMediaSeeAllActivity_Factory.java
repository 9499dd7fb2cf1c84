/*
 * Builds a fully wired KrisWorldPlaylistMediaSeeAllActivity for Dagger from nine providers held by
 * one factory object. get() passes the stored providers to the static provideInstance, which
 * creates the activity with its no-argument constructor and then writes one resolved dependency
 * into each field. The field writes are delegated to BaseActivity_MembersInjector and
 * KrisWorldPlaylistMediaSeeAllActivity_MembersInjector, so this factory and the members injector
 * set the same fields in the same order. A provider is only asked for its value when an activity
 * is built, not when the factory is created.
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

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every call to get() yields a new activity, because provideInstance always calls the constructor;
 * only the injected values may be shared, depending on how each provider is bound.
 */
public final class KrisWorldPlaylistMediaSeeAllActivity_Factory implements Factory<KrisWorldPlaylistMediaSeeAllActivity> {
  /**
   * The nine provider fields are kept unresolved, so each get() re-asks them for a value rather
   * than reusing a value captured at construction.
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
   * Only stores the providers without checking them; a null provider shows up as a
   * NullPointerException on the first get(), not here.
   */
  public KrisWorldPlaylistMediaSeeAllActivity_Factory(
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
   * Hands all stored providers to provideInstance, so the static path and the instance path build
   * activities in exactly the same way.
   */
  @Override
  public KrisWorldPlaylistMediaSeeAllActivity get() {
    return provideInstance(
        appFeatureFlagProvider,
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        repositoryProvider,
        krisWorldThemeManagerProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        playlistPresenterProvider,
        disposableManagerProvider);
  }

  /**
   * Resolves each provider exactly once per activity, in the order of the injection calls below.
   * If a provider throws, the half-built activity is dropped and the exception propagates. A new
   * injectable field in the activity must be added here, in the constructor and in the members
   * injector.
   */
  public static KrisWorldPlaylistMediaSeeAllActivity provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    KrisWorldPlaylistMediaSeeAllActivity instance =
        new KrisWorldPlaylistMediaSeeAllActivity();
    // The two fields declared on the base activity are set first, through the base class's own
    // injector, and the playlist screen's fields follow.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // These static helpers assign the fields directly, so the factory needs no reference to a
    // members injector instance.
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point that just wraps the nine providers; it resolves nothing and builds no
   * activity.
   */
  public static KrisWorldPlaylistMediaSeeAllActivity_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new KrisWorldPlaylistMediaSeeAllActivity_Factory(
        appFeatureFlagProvider,
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        repositoryProvider,
        krisWorldThemeManagerProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        playlistPresenterProvider,
        disposableManagerProvider);
  }

  /**
   * Returns an activity with every injected field still null; the caller must inject it before
   * use.
   */
  public static KrisWorldPlaylistMediaSeeAllActivity newKrisWorldPlaylistMediaSeeAllActivity() {
    return new KrisWorldPlaylistMediaSeeAllActivity();
  }
}
