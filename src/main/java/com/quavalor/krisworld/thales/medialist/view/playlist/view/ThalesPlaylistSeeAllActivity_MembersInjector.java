/*
 * Fills the injectable fields of a ThalesPlaylistSeeAllActivity for Dagger from eleven
 * javax.inject Providers. The providers come in through create or the constructor and are only
 * stored; nothing is obtained from them until injectMembers runs, which calls get() on each one
 * and hands the result to a setter. The two fields that belong to the base activity go through
 * BaseActivity_MembersInjector, while the other nine are written straight into the activity by
 * this class's public static inject methods, which other code can also call one field at a time.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.playlist.ThalesPlaylistContract;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.PlaylistRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can serve any number of activities; each injectMembers call asks the providers
 * again, so whether two activities share an object depends on how each provider's binding is
 * scoped, not on this class.
 */
public final class ThalesPlaylistSeeAllActivity_MembersInjector implements MembersInjector<ThalesPlaylistSeeAllActivity> {
  /**
   * This provider and the next feed fields declared on the base activity, so injectMembers routes
   * them through BaseActivity_MembersInjector instead of a setter of this class.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesMediaListAdapter> adapterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesPlaylistContract.PlaylistPresenter> playlistPresenterProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider;

  /**
   * No provider is queried here, so building the injector creates no dependencies; each argument
   * is kept in the field of the same name until injectMembers needs it.
   */
  public ThalesPlaylistSeeAllActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesPlaylistContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.thalesWifiUtilityProviderInterfaceProvider = thalesWifiUtilityProviderInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.adapterProvider = adapterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider = thalesMediaPlayerRemoteCommandInterfaceProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesCallbackHandlerInterfaceProvider = thalesCallbackHandlerInterfaceProvider;
  }

  /**
   * Static factory that forwards all eleven providers unchanged and in the same order to the
   * constructor, returning the result typed only as the MembersInjector interface.
   */
  public static MembersInjector<ThalesPlaylistSeeAllActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesPlaylistContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider) {
    return new ThalesPlaylistSeeAllActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, thalesWifiUtilityProviderInterfaceProvider, mDisposableProvider, adapterProvider, thalesMediaListViewModelFactoryProvider, playlistPresenterProvider, playlistRepositoryProvider, thalesMediaPlayerRemoteCommandInterfaceProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesCallbackHandlerInterfaceProvider);
  }

  /**
   * Base-activity fields are set first, then this activity's own fields in the order the providers
   * are declared. Each provider's get() is called exactly once per injection, and the nine local
   * setters store whatever it returns without any check.
   */
  @Override
  public void injectMembers(ThalesPlaylistSeeAllActivity instance) {
    // The base activity lives in the com.quavalor.baseui package, so its fields are assigned by
    // that package's injector rather than by direct writes from here.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectThalesWifiUtilityProviderInterface(instance, thalesWifiUtilityProviderInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    injectPlaylistRepository(instance, playlistRepositoryProvider.get());
    injectThalesMediaPlayerRemoteCommandInterface(instance, thalesMediaPlayerRemoteCommandInterfaceProvider.get());
    injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    injectThalesCallbackHandlerInterface(instance, thalesCallbackHandlerInterfaceProvider.get());
  }

  /**
   * Each static setter writes one activity field directly, so that field must be visible from this
   * package or this class no longer compiles. Being public and static, the setters let a caller
   * set a single field without building the injector or touching any provider.
   */
  public static void injectThalesWifiUtilityProviderInterface(
      ThalesPlaylistSeeAllActivity instance,
      ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface) {
    instance.thalesWifiUtilityProviderInterface = thalesWifiUtilityProviderInterface;
  }

  public static void injectMDisposable(ThalesPlaylistSeeAllActivity instance,
      CompositeDisposableManager mDisposable) {
    // The activity receives the CompositeDisposableManager object itself in its mDisposable field,
    // not an individual disposable.
    instance.mDisposable = mDisposable;
  }

  public static void injectAdapter(ThalesPlaylistSeeAllActivity instance,
      ThalesMediaListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectThalesMediaListViewModelFactory(
      ThalesPlaylistSeeAllActivity instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  /**
   * The parameter is the nested ThalesPlaylistContract.PlaylistPresenter interface, so whatever
   * implementation is bound to that interface ends up in the activity's playlistPresenter field.
   */
  public static void injectPlaylistPresenter(ThalesPlaylistSeeAllActivity instance,
      ThalesPlaylistContract.PlaylistPresenter playlistPresenter) {
    instance.playlistPresenter = playlistPresenter;
  }

  public static void injectPlaylistRepository(ThalesPlaylistSeeAllActivity instance,
      PlaylistRepository playlistRepository) {
    instance.playlistRepository = playlistRepository;
  }

  public static void injectThalesMediaPlayerRemoteCommandInterface(
      ThalesPlaylistSeeAllActivity instance,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
    instance.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
  }

  public static void injectKrisworldPlaylistAndContinueWatchingManagerInterface(
      ThalesPlaylistSeeAllActivity instance,
      KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface) {
    instance.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
  }

  /**
   * Last setter called by injectMembers; once it returns, all eleven injected fields of the
   * activity have been assigned from their providers.
   */
  public static void injectThalesCallbackHandlerInterface(ThalesPlaylistSeeAllActivity instance,
      ThalesCallbackHandlerInterface thalesCallbackHandlerInterface) {
    instance.thalesCallbackHandlerInterface = thalesCallbackHandlerInterface;
  }
}
