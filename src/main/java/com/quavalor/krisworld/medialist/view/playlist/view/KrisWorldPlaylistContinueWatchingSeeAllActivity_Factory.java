/*
 * Builds a fully injected playlist continue-watching see-all activity for Dagger. The constructor
 * or static create stores ten providers, and each get() passes them to provideInstance.
 * provideInstance builds the activity with its no-argument constructor and then fills its fields.
 * The two fields declared on the base activity go through BaseActivity_MembersInjector, and the
 * eight fields of this activity go through its own members injector. Every method here passes the
 * providers by position in one fixed order, so adding an injected field means extending the
 * fields, the constructor, provideInstance and create together.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps no activity. Every get() yields a new one and asks each provider once, so
 * whether injected objects are shared between activities is decided by the providers, not here.
 */
public final class KrisWorldPlaylistContinueWatchingSeeAllActivity_Factory implements Factory<KrisWorldPlaylistContinueWatchingSeeAllActivity> {
  /**
   * Providers are stored as given and are not queried until get(). A provider that cannot supply
   * its value only shows this when an activity is built.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  /**
   * Handed to the activity as its fragment injector, through which dagger.android injects the
   * activity's fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Supplies the playlist repository and, further down, the playlist presenter; both are types
   * from the media list contract.
   */
  private final Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldMediaDataManager> mediaDataManagerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only assigns and makes no null checks. A null provider fails later, inside get(), with a
   * NullPointerException.
   */
  public KrisWorldPlaylistContinueWatchingSeeAllActivity_Factory(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.mediaDataManagerProvider = mediaDataManagerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public KrisWorldPlaylistContinueWatchingSeeAllActivity get() {
    // Delegates to the static builder so that callers holding the same providers can build an
    // activity without creating a factory.
    return provideInstance(appFeatureFlagProvider, activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, krisWorldThemeManagerProvider, baseSchedulerProvider, mediaDataManagerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, playlistPresenterProvider, disposableManagerProvider);
  }

  public static KrisWorldPlaylistContinueWatchingSeeAllActivity provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // Construction comes first and injection follows, because the activity is created through its
    // no-argument constructor and receives every dependency as a field.
    KrisWorldPlaylistContinueWatchingSeeAllActivity instance = new KrisWorldPlaylistContinueWatchingSeeAllActivity();
    // Base-class fields are set before the subclass ones, the same order injectMembers uses in the
    // members injector. A provider that throws leaves the activity partly injected, and it is
    // never returned.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // Subclass fields are written by the members injector's static setters. These assign the
    // fields directly, so the fields must stay visible within this package.
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectMediaDataManager(instance, mediaDataManagerProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    // The returned activity has all ten fields set but has not yet gone through any Android
    // lifecycle callback.
    return instance;
  }

  /**
   * Static counterpart of the constructor. It takes the providers in the same order and performs
   * no extra checks.
   */
  public static KrisWorldPlaylistContinueWatchingSeeAllActivity_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new KrisWorldPlaylistContinueWatchingSeeAllActivity_Factory(appFeatureFlagProvider, activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, krisWorldThemeManagerProvider, baseSchedulerProvider, mediaDataManagerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, playlistPresenterProvider, disposableManagerProvider);
  }

  /**
   * Returns an activity with no field injected. A caller using it must inject the members itself,
   * for example with the members injector, before any of those fields are read.
   */
  public static KrisWorldPlaylistContinueWatchingSeeAllActivity newKrisWorldPlaylistContinueWatchingSeeAllActivity(
      ) {
    return new KrisWorldPlaylistContinueWatchingSeeAllActivity();
  }
}
