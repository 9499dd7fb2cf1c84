/*
 * Fills the see-all activity's injected fields from twelve Providers under Dagger's
 * MembersInjector contract. injectMembers asks each Provider once, sending the app feature flag
 * and activity state handler through BaseActivity_MembersInjector to the base class and passing
 * the other ten to the static inject methods here, each of which writes one field directly. Those
 * field writes compile because the activity's fields are package-visible and this class sits in
 * the same package. The activity reads these fields in onCreate right after
 * AndroidInjection.inject, so every assignment must already be done by then.
 */
package com.quavalor.krisworld.thales.medialist.view.seeall;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.MediaListRepository;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps Providers rather than instances, so no dependency is created when the injector is built;
 * instances are fetched only inside injectMembers.
 */
public final class ThalesMediaListSeeAllActivity_MembersInjector
        implements MembersInjector<ThalesMediaListSeeAllActivity> {
  /**
   * The first two Providers supply fields declared on the base activity, not on the see-all
   * activity.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<MediaListRepository> mediaListRepositoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesWifiUtilityProviderInterface>
      thalesWifiUtilityProviderInterfaceProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface>
      thalesMediaPlayerRemoteCommandInterfaceProvider;

  private final Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface>
      thalesSchedulerProviderInterfaceProvider;

  /**
   * Only stores the Providers and calls none of them, so building the injector has no side
   * effects.
   */
  public ThalesMediaListSeeAllActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<MediaListRepository> mediaListRepositoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.mediaListRepositoryProvider = mediaListRepositoryProvider;
    this.thalesMediaListAdapterProvider = thalesMediaListAdapterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.thalesWifiUtilityProviderInterfaceProvider = thalesWifiUtilityProviderInterfaceProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider =
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider =
        thalesMediaPlayerRemoteCommandInterfaceProvider;
    this.thalesCallbackHandlerInterfaceProvider = thalesCallbackHandlerInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Static factory that passes its twelve Providers to the constructor in the same order; since
   * all twelve have different types, mixing up two arguments would not compile.
   */
  public static MembersInjector<ThalesMediaListSeeAllActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<MediaListRepository> mediaListRepositoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesMediaListSeeAllActivity_MembersInjector(appFeatureFlagProvider,
        activityStateHandlerProvider, presenterProvider, mediaListRepositoryProvider,
        thalesMediaListAdapterProvider, thalesMediaListViewModelFactoryProvider,
        thalesWifiUtilityProviderInterfaceProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
        thalesMediaPlayerRemoteCommandInterfaceProvider,
        thalesCallbackHandlerInterfaceProvider, mDisposableProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesMediaListSeeAllActivity instance) {
    // The base class's two fields go first, followed by the activity's ten fields.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // The presenter is set here and used in setUpMvp, which attaches this view and the repository
    // to it.
    injectPresenter(instance, presenterProvider.get());
    injectMediaListRepository(instance, mediaListRepositoryProvider.get());
    injectThalesMediaListAdapter(instance, thalesMediaListAdapterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectThalesWifiUtilityProviderInterface(instance,
        thalesWifiUtilityProviderInterfaceProvider.get());
    injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    injectThalesMediaPlayerRemoteCommandInterface(instance,
        thalesMediaPlayerRemoteCommandInterfaceProvider.get());
    injectThalesCallbackHandlerInterface(instance,
        thalesCallbackHandlerInterfaceProvider.get());
    // The one disposable manager set here is later shared by the activity, its grid adapter and
    // its media remote view.
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesSchedulerProviderInterface(instance,
        thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Each static inject method writes one field with no null check, so a Provider that returns null
   * leaves that field null.
   */
  public static void injectPresenter(ThalesMediaListSeeAllActivity instance,
      ThalesMediaListContract.Presenter presenter) {
    // Direct field write; making the activity's presenter field private would break this line.
    instance.presenter = presenter;
  }

  public static void injectMediaListRepository(ThalesMediaListSeeAllActivity instance,
      MediaListRepository mediaListRepository) {
    // Stored here and passed on to the presenter by the activity's setUpMvp.
    instance.mediaListRepository = mediaListRepository;
  }

  public static void injectThalesMediaListAdapter(ThalesMediaListSeeAllActivity instance,
      ThalesMediaListAdapter thalesMediaListAdapter) {
    // Writes the list adapter field; the grid itself uses a see-all adapter that the activity
    // builds on its own.
    instance.thalesMediaListAdapter = thalesMediaListAdapter;
  }

  public static void injectThalesMediaListViewModelFactory(ThalesMediaListSeeAllActivity instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    // The factory turns the presenter's list into the grid's view models in displaySeeAll.
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  public static void injectThalesWifiUtilityProviderInterface(
      ThalesMediaListSeeAllActivity instance,
      ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface) {
    // The activity passes this to its WifiStateReceiver, whose status stream can close the screen.
    instance.thalesWifiUtilityProviderInterface = thalesWifiUtilityProviderInterface;
  }

  public static void injectKrisworldPlaylistAndContinueWatchingManagerInterface(
      ThalesMediaListSeeAllActivity instance,
      KrisWorldPlaylistAndContinueWatchingManagerInterface
          krisworldPlaylistAndContinueWatchingManagerInterface) {
    // The activity uses this for the preference-sync stream and gives it to the grid adapter.
    instance.krisworldPlaylistAndContinueWatchingManagerInterface =
        krisworldPlaylistAndContinueWatchingManagerInterface;
  }

  public static void injectThalesMediaPlayerRemoteCommandInterface(
      ThalesMediaListSeeAllActivity instance,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
    // The activity passes this to its media remote view.
    instance.thalesMediaPlayerRemoteCommandInterface =
        thalesMediaPlayerRemoteCommandInterface;
  }

  public static void injectThalesCallbackHandlerInterface(ThalesMediaListSeeAllActivity instance,
      ThalesCallbackHandlerInterface thalesCallbackHandlerInterface) {
    // Its callback stream drives the close, prompt and spinner codes in the activity.
    instance.thalesCallbackHandlerInterface = thalesCallbackHandlerInterface;
  }

  public static void injectMDisposable(ThalesMediaListSeeAllActivity instance,
      CompositeDisposableManager mDisposable) {
    // Cleared by the activity's onDestroy, which ends every subscription added to it.
    instance.mDisposable = mDisposable;
  }

  public static void injectThalesSchedulerProviderInterface(
      ThalesMediaListSeeAllActivity instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    // Handed to the grid adapter by the activity's setUpAdapter.
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }
}
