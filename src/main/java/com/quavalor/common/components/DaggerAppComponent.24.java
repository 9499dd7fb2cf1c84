package com.quavalor.common.components;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProvider;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProvider_Factory;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListActivityInjector;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListSeeAllActivityInjector;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandler;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerControl;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesMediaTabsFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesMovieListFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesMusicListFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesPlaylistFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesSpotlightListFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesTvListFragmentInjector;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaListRepository;
import com.quavalor.krisworld.thales.medialist.presenter.ThalesMediaListPresenter;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaTabsFragment;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter_Factory;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory_Factory;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.ThalesPlaylistRepository;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.seeall.ThalesMediaListSeeAllActivity;
import com.quavalor.krisworld.thales.medialist.view.seeall.ThalesMediaListSeeAllActivity_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-level component. Its provider fields are shared by every activity subcomponent built from
 * it, so all subcomponents draw Wi-Fi, callback, playlist and player objects from the same
 * providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ThalesWifiUtilityProvider> thalesWifiUtilityProvider;
  private Provider<ThalesCallbackHandler> thalesCallbackHandlerProvider;

  private Provider<KrisWorldPlaylistAndContinueWatchingManager> krisWorldPlaylistAndContinueWatchingManagerProvider;

  private Provider<ThalesMediaPlayerControl> thalesMediaPlayerControlProvider;

  private final class ThalesMediaListSeeAllActivitySubcomponentBuilder
      extends ThalesModuleInjector_ThalesMediaListSeeAllActivityInjector.ThalesMediaListSeeAllActivitySubcomponent.Builder {
    private ThalesMediaListSeeAllActivity seedInstance;

    @Override
    public void seedInstance(ThalesMediaListSeeAllActivity activity) {
      // Throws NullPointerException on a null activity, so this method never stores null in
      // seedInstance.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ThalesModuleInjector_ThalesMediaListSeeAllActivityInjector.ThalesMediaListSeeAllActivitySubcomponent build() {
      // Guards against build() being called before seedInstance(). The activity to inject is
      // required, and the message names its class to make the missing call easy to spot.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ThalesMediaListSeeAllActivity.class.getCanonicalName() + " must be set");
      }
      // The builder itself is handed over, so the subcomponent reads the seeded activity from it.
      return new ThalesMediaListSeeAllActivitySubcomponentImpl(this);
    }
  }

  private final class ThalesMediaListSeeAllActivitySubcomponentImpl
      implements ThalesModuleInjector_ThalesMediaListSeeAllActivityInjector.ThalesMediaListSeeAllActivitySubcomponent {
    private Provider<ThalesMediaListPresenter> thalesMediaListPresenterProvider;
    private Provider<ThalesMediaListRepository> thalesMediaListRepositoryProvider;

    /**
     * Injects members into the given activity and returns that same instance. BaseActivity members
     * are set first, then the see-all screen's own fields. Keep that split when adding fields so
     * base and subclass injection stay separate.
     */
    private ThalesMediaListSeeAllActivity injectThalesMediaListSeeAllActivity(
        ThalesMediaListSeeAllActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      // A new ActivityStateHandler is created on every injection, so no two activities share one.
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      ThalesMediaListSeeAllActivity_MembersInjector.injectPresenter(instance, thalesMediaListPresenterProvider.get());
      ThalesMediaListSeeAllActivity_MembersInjector.injectMediaListRepository(instance, thalesMediaListRepositoryProvider.get());
      ThalesMediaListSeeAllActivity_MembersInjector.injectThalesMediaListAdapter(instance, getThalesMediaListAdapter());
      ThalesMediaListSeeAllActivity_MembersInjector.injectThalesMediaListViewModelFactory(instance, getThalesMediaListViewModelFactory());
      // Each of these casts assumes the concrete class implements the target interface. If one
      // stops doing so, injection fails at runtime with ClassCastException, not at compile time.
      ThalesMediaListSeeAllActivity_MembersInjector.injectThalesWifiUtilityProviderInterface(instance, (ThalesWifiUtilityProviderInterface)thalesWifiUtilityProvider.get());
      ThalesMediaListSeeAllActivity_MembersInjector.injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, (KrisWorldPlaylistAndContinueWatchingManagerInterface)krisWorldPlaylistAndContinueWatchingManagerProvider.get());
      ThalesMediaListSeeAllActivity_MembersInjector.injectThalesMediaPlayerRemoteCommandInterface(instance, (ThalesMediaPlayerRemoteCommandInterface)thalesMediaPlayerControlProvider.get());
      ThalesMediaListSeeAllActivity_MembersInjector.injectThalesCallbackHandlerInterface(instance, (ThalesCallbackHandlerInterface)thalesCallbackHandlerProvider.get());
      // Each injected activity gets its own CompositeDisposableManager. Disposing one screen's
      // subscriptions therefore cannot cancel another screen's.
      ThalesMediaListSeeAllActivity_MembersInjector.injectMDisposable(instance, new CompositeDisposableManager());
      // A new scheduler provider is created per injection, not taken from a shared provider.
      ThalesMediaListSeeAllActivity_MembersInjector.injectThalesSchedulerProviderInterface(instance, ThalesSchedulerProvider_Factory.newThalesSchedulerProvider());
      return instance;
    }
  }

  /**
   * Subcomponent for the media list activity. Besides the presenters and repositories, it holds
   * builder providers for each child fragment subcomponent, so fragments hosted by this activity
   * are injected through it.
   */
  private final class ThalesMediaListActivitySubcomponentImpl implements ThalesModuleInjector_ThalesMediaListActivityInjector.ThalesMediaListActivitySubcomponent {
    private Provider<ThalesMediaListPresenter> thalesMediaListPresenterProvider;

    private Provider<ThalesPlaylistPresenter> thalesPlaylistPresenterProvider;

    private Provider<ThalesMediaListRepository> thalesMediaListRepositoryProvider;

    private Provider<ThalesPlaylistRepository> thalesPlaylistRepositoryProvider;

    private ThalesMediaListAdapter_Factory thalesMediaListAdapterProvider;

    private ThalesMediaListViewModelFactory_Factory thalesMediaListViewModelFactoryProvider;

    private Provider<ThalesMediaModule_ThalesMovieListFragmentInjector.ThalesMovieListFragmentSubcomponent.Builder> thalesMovieListFragmentSubcomponentBuilderProvider;

    private Provider<ThalesMediaModule_ThalesTvListFragmentInjector.ThalesTvListFragmentSubcomponent.Builder> thalesTvListFragmentSubcomponentBuilderProvider;

    private Provider<ThalesMediaModule_ThalesMusicListFragmentInjector.ThalesMusicListFragmentSubcomponent.Builder> thalesMusicListFragmentSubcomponentBuilderProvider;

    private Provider<ThalesMediaModule_ThalesMediaTabsFragmentInjector.ThalesMediaTabsFragmentSubcomponent.Builder> thalesMediaTabsFragmentSubcomponentBuilderProvider;

    private Provider<ThalesMediaTabsFragment> thalesMediaTabsFragmentProvider;

    private Provider<ThalesMediaModule_ThalesSpotlightListFragmentInjector.ThalesSpotlightFragmentSubcomponent.Builder> thalesSpotlightFragmentSubcomponentBuilderProvider;

    private Provider<ThalesMediaModule_ThalesPlaylistFragmentInjector.ThalesPlaylistFragmentSubcomponent.Builder> thalesPlaylistFragmentSubcomponentBuilderProvider;

    private Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider;

    private Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider;

    private Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider;

    private Provider<ThalesTvListFragment> thalesTvListFragmentProvider;

    private Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider;

    /**
     * Provider fields start as null. initialize(builder) is the only step here that can assign
     * them, so it runs in the constructor before the subcomponent is returned and used.
     */
    private ThalesMediaListActivitySubcomponentImpl(ThalesMediaListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
