package com.quavalor.common.components;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.krisflyer.KrisFlyerProfileFactory;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProvider;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProvider_Factory;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager_Factory;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListFilterActivity;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListItemDetailActivityInjector;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListSeeAllActivityInjector;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesPlaylistSeeAllActivity;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandler;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerControl;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.model.ThalesMediaListItemDetailRepository_Factory;
import com.quavalor.krisworld.thales.medialist.detail.presenter.ThalesMediaListItemDetailPresenter_Factory;
import com.quavalor.krisworld.thales.medialist.detail.view.ThalesMediaListItemDetailActivity;
import com.quavalor.krisworld.thales.medialist.detail.view.ThalesMediaListItemDetailActivity_MembersInjector;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataManager;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaListRepository;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaListRepository_Factory;
import com.quavalor.krisworld.thales.medialist.presenter.ThalesMediaListPresenter;
import com.quavalor.krisworld.thales.medialist.presenter.ThalesMediaListPresenter_Factory;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory_Factory;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterActivity;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterActivity_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.ThalesPlaylistRepository;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.ThalesPlaylistRepository_Factory;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter_Factory;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistSeeAllActivity;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistSeeAllActivity_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.seeall.ThalesMediaListSeeAllActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the providers shared by the activity subcomponents below. Each subcomponent's initialize
 * reads these fields when it is constructed, so they must be assigned before any builder's build()
 * runs. Factories created there keep the reference they were handed, even if the field is
 * reassigned later.
 */
public final class DaggerAppComponent implements AppComponent {
  private KrisFlyerProfileFactory providesKrisFlyerProvider;

  private Provider<ThalesWifiUtilityProvider> thalesWifiUtilityProvider;

  private Provider<ThalesCallbackHandler> thalesCallbackHandlerProvider;

  private Provider<ThalesFormatDataManager> thalesFormatDataManagerProvider;

  private Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private Provider<ThalesPreferenceDataManager> thalesPreferenceDataManagerProvider;

  private Provider<ThalesMediaPlayerControl> thalesMediaPlayerControlProvider;

  private Provider<KrisWorldPlaylistAndContinueWatchingManager> krisWorldPlaylistAndContinueWatchingManagerProvider;

  private Provider<ThalesIFEConnectionManagerInterface> bindThalesIFEConnectionManagerInterfaceProvider;

  /**
   * Injector for one see-all activity. The presenter and repository are memoized per instance,
   * while the view model factory and adapter are built fresh on every call.
   */
  private final class ThalesMediaListSeeAllActivitySubcomponentImpl implements ThalesModuleInjector_ThalesMediaListSeeAllActivityInjector.ThalesMediaListSeeAllActivitySubcomponent {
    private ThalesMediaListViewModelFactory_Factory thalesMediaListViewModelFactoryProvider;

    private Provider<ThalesMediaListPresenter> thalesMediaListPresenterProvider;

    private Provider<ThalesMediaListRepository> thalesMediaListRepositoryProvider;

    private ThalesMediaListSeeAllActivitySubcomponentImpl(ThalesMediaListSeeAllActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private ThalesMediaListViewModelFactory getThalesMediaListViewModelFactory() {
      // Only the format data manager comes from the shared provider; the factory around it is new
      // each time. The cast narrows it to the interface the constructor takes.
      return new ThalesMediaListViewModelFactory((ThalesFormatDataInterface) thalesFormatDataManagerProvider.get());
    }

    private ThalesMediaListAdapter getThalesMediaListAdapter() {
      return new ThalesMediaListAdapter(getThalesMediaListViewModelFactory());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ThalesMediaListSeeAllActivitySubcomponentBuilder builder) {
      this.thalesMediaListViewModelFactoryProvider = ThalesMediaListViewModelFactory_Factory.create(thalesFormatDataManagerProvider);
      // DoubleCheck memoizes the presenter for the life of this subcomponent, so every get() here
      // returns one instance. A subcomponent built for another activity gets its own presenter.
      // The raw Provider cast passes the scheduler factory under the type the presenter factory
      // declares, which is why initialize suppresses unchecked warnings.
      this.thalesMediaListPresenterProvider = DoubleCheck.provider(ThalesMediaListPresenter_Factory.create(CompositeDisposableManager_Factory.create(), thalesMediaPlayerControlProvider, thalesPreferenceDataManagerProvider, thalesMediaListViewModelFactoryProvider, thalesCallbackHandlerProvider, (Provider) ThalesSchedulerProvider_Factory.create()));
      // Memoized like the presenter, so every injection served by this subcomponent gets the same
      // repository.
      this.thalesMediaListRepositoryProvider = DoubleCheck.provider(ThalesMediaListRepository_Factory.create(thalesMediaDataManagerProvider, CompositeDisposableManager_Factory.create(), providesKrisFlyerProvider, krisWorldPlaylistAndContinueWatchingManagerProvider, bindThalesIFEConnectionManagerInterfaceProvider));
    }

    @Override
    public void inject(ThalesMediaListSeeAllActivity activity) {
      injectThalesMediaListSeeAllActivity(activity);
    }

  }

  /**
   * The initialize below builds the same graph as the see-all subcomponent, but the two are
   * separate. A dependency added to one is not picked up by the other.
   */
  private final class ThalesMediaListFilterActivitySubcomponentImpl implements ThalesModuleInjector_ThalesMediaListFilterActivity.ThalesMediaListFilterActivitySubcomponent {
    private ThalesMediaListViewModelFactory_Factory thalesMediaListViewModelFactoryProvider;

    private Provider<ThalesMediaListPresenter> thalesMediaListPresenterProvider;

    private Provider<ThalesMediaListRepository> thalesMediaListRepositoryProvider;

    private ThalesMediaListFilterActivitySubcomponentImpl(ThalesMediaListFilterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private ThalesMediaListViewModelFactory getThalesMediaListViewModelFactory() {
      return new ThalesMediaListViewModelFactory((ThalesFormatDataInterface) thalesFormatDataManagerProvider.get());
    }

    private ThalesMediaListAdapter getThalesMediaListAdapter() {
      return new ThalesMediaListAdapter(getThalesMediaListViewModelFactory());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ThalesMediaListFilterActivitySubcomponentBuilder builder) {
      this.thalesMediaListViewModelFactoryProvider = ThalesMediaListViewModelFactory_Factory.create(thalesFormatDataManagerProvider);
      this.thalesMediaListPresenterProvider = DoubleCheck.provider(ThalesMediaListPresenter_Factory.create(CompositeDisposableManager_Factory.create(), thalesMediaPlayerControlProvider, thalesPreferenceDataManagerProvider, thalesMediaListViewModelFactoryProvider, thalesCallbackHandlerProvider, (Provider) ThalesSchedulerProvider_Factory.create()));
      this.thalesMediaListRepositoryProvider = DoubleCheck.provider(ThalesMediaListRepository_Factory.create(thalesMediaDataManagerProvider, CompositeDisposableManager_Factory.create(), providesKrisFlyerProvider, krisWorldPlaylistAndContinueWatchingManagerProvider, bindThalesIFEConnectionManagerInterfaceProvider));
    }

    @Override
    public void inject(ThalesMediaListFilterActivity activity) {
      injectThalesMediaListFilterActivity(activity);
    }

    private ThalesMediaListFilterActivity injectThalesMediaListFilterActivity(ThalesMediaListFilterActivity activity) {
      // Base activity fields are set before the screen's own fields. A new ActivityStateHandler is
      // made for each injection.
      BaseActivity_MembersInjector.injectAppFeatureFlag(activity, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(activity, ActivityStateHandler_Factory.newActivityStateHandler());
      ThalesMediaListFilterActivity_MembersInjector.injectPresenter(activity, thalesMediaListPresenterProvider.get());
      ThalesMediaListFilterActivity_MembersInjector.injectMediaListRepository(activity, thalesMediaListRepositoryProvider.get());
      // Each getThalesMediaListAdapter call builds a new adapter with its own new view model
      // factory. The list, audio track and subtitle adapters are therefore three separate objects
      // that share no injected state.
      ThalesMediaListFilterActivity_MembersInjector.injectAdapter(activity, getThalesMediaListAdapter());
      ThalesMediaListFilterActivity_MembersInjector.injectAudioTrackAdapter(activity, getThalesMediaListAdapter());
      ThalesMediaListFilterActivity_MembersInjector.injectSubtitleAdapter(activity, getThalesMediaListAdapter());
      // This is another view model factory, distinct from the ones held inside the three adapters.
      ThalesMediaListFilterActivity_MembersInjector.injectThalesMediaListViewModelFactory(activity, getThalesMediaListViewModelFactory());
      return activity;
    }

  }

  private final class ThalesMediaListItemDetailActivitySubcomponentImpl implements ThalesModuleInjector_ThalesMediaListItemDetailActivityInjector.ThalesMediaListItemDetailActivitySubcomponent {
    private ThalesMediaListItemDetailPresenter_Factory thalesMediaListItemDetailPresenterProvider;

    private Provider<ThalesMediaListItemDetailContract.Presenter> presenterProvider;

    private ThalesMediaListItemDetailRepository_Factory thalesMediaListItemDetailRepositoryProvider;

    private Provider<ThalesMediaListItemDetailContract.Repository> repositoryProvider;

    private ThalesMediaListItemDetailActivitySubcomponentImpl(ThalesMediaListItemDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ThalesMediaListItemDetailActivitySubcomponentBuilder builder) {
      // The presenter and repository factories are unscoped, and only the DoubleCheck wrappers are
      // memoized. The raw casts expose them under the contract interfaces. Injection must read
      // presenterProvider and repositoryProvider rather than the factory fields, or each read
      // would build a new object.
      this.thalesMediaListItemDetailPresenterProvider = ThalesMediaListItemDetailPresenter_Factory.create(thalesMediaPlayerControlProvider);
      this.presenterProvider = DoubleCheck.provider((Provider) thalesMediaListItemDetailPresenterProvider);
      this.thalesMediaListItemDetailRepositoryProvider = ThalesMediaListItemDetailRepository_Factory.create(CompositeDisposableManager_Factory.create(), bindThalesIFEConnectionManagerInterfaceProvider);
      this.repositoryProvider = DoubleCheck.provider((Provider) thalesMediaListItemDetailRepositoryProvider);
    }

    @Override
    public void inject(ThalesMediaListItemDetailActivity activity) {
      injectThalesMediaListItemDetailActivity(activity);
    }

    private ThalesMediaListItemDetailActivity injectThalesMediaListItemDetailActivity(ThalesMediaListItemDetailActivity activity) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(activity, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(activity, ActivityStateHandler_Factory.newActivityStateHandler());
      ThalesMediaListItemDetailActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
      ThalesMediaListItemDetailActivity_MembersInjector.injectRepository(activity, repositoryProvider.get());
      // The outer providers are typed by concrete class and cast to the interfaces the activity
      // declares. If a concrete class stops implementing its interface, this fails at runtime with
      // a ClassCastException.
      ThalesMediaListItemDetailActivity_MembersInjector.injectThalesWifiUtilityProviderInterface(activity, (ThalesWifiUtilityProviderInterface) thalesWifiUtilityProvider.get());
      ThalesMediaListItemDetailActivity_MembersInjector.injectKrisworldPlaylistAndContinueWatchingManagerInterface(activity, (KrisWorldPlaylistAndContinueWatchingManagerInterface) krisWorldPlaylistAndContinueWatchingManagerProvider.get());
      ThalesMediaListItemDetailActivity_MembersInjector.injectThalesMediaPlayerRemoteCommandInterface(activity, (ThalesMediaPlayerRemoteCommandInterface) thalesMediaPlayerControlProvider.get());
      ThalesMediaListItemDetailActivity_MembersInjector.injectThalesFormatDataInterface(activity, (ThalesFormatDataInterface) thalesFormatDataManagerProvider.get());
      // A fresh CompositeDisposableManager for each injection, never shared with another activity
      // instance.
      ThalesMediaListItemDetailActivity_MembersInjector.injectMDisposable(activity, new CompositeDisposableManager());
      // A new scheduler provider for each injection, built directly rather than through the
      // factory the presenter receives.
      ThalesMediaListItemDetailActivity_MembersInjector.injectThalesSchedulerProviderInterface(activity, ThalesSchedulerProvider_Factory.newThalesSchedulerProvider());
      ThalesMediaListItemDetailActivity_MembersInjector.injectThalesCallbackHandlerInterface(activity, (ThalesCallbackHandlerInterface) thalesCallbackHandlerProvider.get());
      return activity;
    }

  }

  private final class ThalesPlaylistSeeAllActivitySubcomponentImpl implements ThalesModuleInjector_ThalesPlaylistSeeAllActivity.ThalesPlaylistSeeAllActivitySubcomponent {
    private Provider<ThalesPlaylistPresenter> thalesPlaylistPresenterProvider;

    private Provider<ThalesPlaylistRepository> thalesPlaylistRepositoryProvider;

    private ThalesPlaylistSeeAllActivitySubcomponentImpl(ThalesPlaylistSeeAllActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ThalesPlaylistSeeAllActivitySubcomponentBuilder builder) {
      // Both are memoized per subcomponent. The adapter and view model factory injected below are
      // not created in this initialize.
      this.thalesPlaylistPresenterProvider = DoubleCheck.provider(ThalesPlaylistPresenter_Factory.create(thalesFormatDataManagerProvider, thalesMediaPlayerControlProvider));
      this.thalesPlaylistRepositoryProvider = DoubleCheck.provider(ThalesPlaylistRepository_Factory.create(bindThalesIFEConnectionManagerInterfaceProvider, CompositeDisposableManager_Factory.create(), thalesMediaDataManagerProvider, krisWorldPlaylistAndContinueWatchingManagerProvider, thalesPreferenceDataManagerProvider, (Provider) ThalesSchedulerProvider_Factory.create()));
    }

    @Override
    public void inject(ThalesPlaylistSeeAllActivity activity) {
      injectThalesPlaylistSeeAllActivity(activity);
    }

    // The adapter and view model factory come from the enclosing component.
    private ThalesPlaylistSeeAllActivity injectThalesPlaylistSeeAllActivity(ThalesPlaylistSeeAllActivity activity) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(activity, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(activity, ActivityStateHandler_Factory.newActivityStateHandler());
      ThalesPlaylistSeeAllActivity_MembersInjector.injectThalesWifiUtilityProviderInterface(activity, (ThalesWifiUtilityProviderInterface) thalesWifiUtilityProvider.get());
      // A fresh disposable manager per injection, as on the detail screen.
      ThalesPlaylistSeeAllActivity_MembersInjector.injectMDisposable(activity, new CompositeDisposableManager());
      ThalesPlaylistSeeAllActivity_MembersInjector.injectAdapter(activity, getThalesMediaListAdapter());
      ThalesPlaylistSeeAllActivity_MembersInjector.injectThalesMediaListViewModelFactory(activity, getThalesMediaListViewModelFactory());
      ThalesPlaylistSeeAllActivity_MembersInjector.injectPlaylistPresenter(activity, thalesPlaylistPresenterProvider.get());
      ThalesPlaylistSeeAllActivity_MembersInjector.injectPlaylistRepository(activity, thalesPlaylistRepositoryProvider.get());
      ThalesPlaylistSeeAllActivity_MembersInjector.injectThalesMediaPlayerRemoteCommandInterface(activity, (ThalesMediaPlayerRemoteCommandInterface) thalesMediaPlayerControlProvider.get());
      ThalesPlaylistSeeAllActivity_MembersInjector.injectKrisworldPlaylistAndContinueWatchingManagerInterface(activity, (KrisWorldPlaylistAndContinueWatchingManagerInterface) krisWorldPlaylistAndContinueWatchingManagerProvider.get());
      ThalesPlaylistSeeAllActivity_MembersInjector.injectThalesCallbackHandlerInterface(activity, (ThalesCallbackHandlerInterface) thalesCallbackHandlerProvider.get());
      return activity;
    }

  }

  private final class ThalesMediaListFilterActivitySubcomponentBuilder extends ThalesModuleInjector_ThalesMediaListFilterActivity.ThalesMediaListFilterActivitySubcomponent.Builder {
    private ThalesMediaListFilterActivity seedInstance;

    @Override
    public void seedInstance(ThalesMediaListFilterActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException for a null activity, so this field
      // never holds null once seedInstance has run.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ThalesModuleInjector_ThalesMediaListFilterActivity.ThalesMediaListFilterActivitySubcomponent build() {
      // A null seed here can only mean seedInstance was never called. build refuses to create the
      // subcomponent in that case and names the activity class in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(ThalesMediaListFilterActivity.class.getCanonicalName() + " must be set");
      }
      return new ThalesMediaListFilterActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same contract as the filter builder: seedInstance rejects null, and build throws
   * IllegalStateException until an activity has been seeded.
   */
  private final class ThalesMediaListItemDetailActivitySubcomponentBuilder extends ThalesModuleInjector_ThalesMediaListItemDetailActivityInjector.ThalesMediaListItemDetailActivitySubcomponent.Builder {
    private ThalesMediaListItemDetailActivity seedInstance;

    @Override
    public void seedInstance(ThalesMediaListItemDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ThalesModuleInjector_ThalesMediaListItemDetailActivityInjector.ThalesMediaListItemDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ThalesMediaListItemDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ThalesMediaListItemDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same contract as the filter builder: a non-null activity must be seeded before build, or
   * IllegalStateException is thrown.
   */
  private final class ThalesPlaylistSeeAllActivitySubcomponentBuilder extends ThalesModuleInjector_ThalesPlaylistSeeAllActivity.ThalesPlaylistSeeAllActivitySubcomponent.Builder {
    private ThalesPlaylistSeeAllActivity seedInstance;

    @Override
    public void seedInstance(ThalesPlaylistSeeAllActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ThalesModuleInjector_ThalesPlaylistSeeAllActivity.ThalesPlaylistSeeAllActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ThalesPlaylistSeeAllActivity.class.getCanonicalName() + " must be set");
      }
      return new ThalesPlaylistSeeAllActivitySubcomponentImpl(this);
    }
  }
}
