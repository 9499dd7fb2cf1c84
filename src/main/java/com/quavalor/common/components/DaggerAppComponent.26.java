package com.quavalor.common.components;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.featureflag.AppFeatureFlagImpl_Factory;
import com.quavalor.krisflyer.ProvidesKrisFlyerFactory;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProvider;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProvider_Factory;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager_Factory;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListActivityInjector;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandler;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerControl;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesMediaTabsFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesMovieListFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesMusicListFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesPlaylistFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesSpotlightListFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesTvListFragmentInjector;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataManager;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaListRepository;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaListRepository_Factory;
import com.quavalor.krisworld.thales.medialist.presenter.ThalesMediaListPresenter;
import com.quavalor.krisworld.thales.medialist.presenter.ThalesMediaListPresenter_Factory;
import com.quavalor.krisworld.thales.medialist.view.ThalesBaseFragment_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaTabsFragment;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaTabsFragment_Factory;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaTabsFragment_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter_Factory;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory_Factory;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment_Factory;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment_Factory;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.ThalesPlaylistRepository;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.ThalesPlaylistRepository_Factory;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter_Factory;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment_Factory;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment_Factory;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private AppFeatureFlagImpl_Factory appFeatureFlagImplProvider;

  private Provider<ThalesIFEConnectionManagerInterface> bindThalesIFEConnectionManagerInterfaceProvider;

  private Provider<KrisWorldPlaylistAndContinueWatchingManager> krisWorldPlaylistAndContinueWatchingManagerProvider;

  private ProvidesKrisFlyerFactory providesKrisFlyerProvider;

  private Provider<ThalesCallbackHandler> thalesCallbackHandlerProvider;

  private Provider<ThalesFormatDataManager> thalesFormatDataManagerProvider;

  private Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private Provider<ThalesMediaPlayerControl> thalesMediaPlayerControlProvider;

  private Provider<ThalesPreferenceDataManager> thalesPreferenceDataManagerProvider;

  private Provider<ThalesWifiUtilityProvider> thalesWifiUtilityProvider;

  /**
   * Per-activity scope for ThalesMediaListActivity. Every provider wrapped in DoubleCheck here
   * hands out one shared instance for the life of this subcomponent object, so the activity, the
   * tabs fragment and the nested fragment subcomponents all see the same presenter, repositories
   * and list fragments.
   */
  private final class ThalesMediaListActivitySubcomponentImpl implements ThalesModuleInjector_ThalesMediaListActivityInjector.ThalesMediaListActivitySubcomponent {
    private ThalesMediaListAdapter_Factory thalesMediaListAdapterProvider;

    private Provider<ThalesMediaListPresenter> thalesMediaListPresenterProvider;

    private Provider<ThalesMediaListRepository> thalesMediaListRepositoryProvider;

    private ThalesMediaListViewModelFactory_Factory thalesMediaListViewModelFactoryProvider;

    private Provider<ThalesMediaTabsFragment> thalesMediaTabsFragmentProvider;

    private Provider<ThalesMediaModule_ThalesMediaTabsFragmentInjector.ThalesMediaTabsFragmentSubcomponent.Builder> thalesMediaTabsFragmentSubcomponentBuilderProvider;

    private Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider;

    private Provider<ThalesMediaModule_ThalesMovieListFragmentInjector.ThalesMovieListFragmentSubcomponent.Builder> thalesMovieListFragmentSubcomponentBuilderProvider;

    private Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider;

    private Provider<ThalesMediaModule_ThalesMusicListFragmentInjector.ThalesMusicListFragmentSubcomponent.Builder> thalesMusicListFragmentSubcomponentBuilderProvider;

    private Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider;

    private Provider<ThalesMediaModule_ThalesPlaylistFragmentInjector.ThalesPlaylistFragmentSubcomponent.Builder> thalesPlaylistFragmentSubcomponentBuilderProvider;

    private Provider<ThalesPlaylistPresenter> thalesPlaylistPresenterProvider;

    private Provider<ThalesPlaylistRepository> thalesPlaylistRepositoryProvider;

    private Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider;

    private Provider<ThalesMediaModule_ThalesSpotlightListFragmentInjector.ThalesSpotlightFragmentSubcomponent.Builder> thalesSpotlightFragmentSubcomponentBuilderProvider;

    private Provider<ThalesTvListFragment> thalesTvListFragmentProvider;

    private Provider<ThalesMediaModule_ThalesTvListFragmentInjector.ThalesTvListFragmentSubcomponent.Builder> thalesTvListFragmentSubcomponentBuilderProvider;

    private ThalesMediaListActivitySubcomponentImpl(ThalesMediaListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Reads the outer component's provider fields such as appFeatureFlagImplProvider and
     * thalesMediaPlayerControlProvider. Those must already be assigned when this subcomponent is
     * constructed, or the factories capture null. Statement order matters for the same reason,
     * since later factories take earlier fields as arguments.
     */
    private void initialize(final ThalesMediaListActivitySubcomponentBuilder builder) {
      // Each get returns a new builder, so every fragment injection gets its own subcomponent.
      // Because the builders are inner classes, the subcomponents they build still resolve through
      // this activity's memoized providers.
      this.thalesMovieListFragmentSubcomponentBuilderProvider = new Provider<ThalesMediaModule_ThalesMovieListFragmentInjector.ThalesMovieListFragmentSubcomponent.Builder>() {
        @Override
        public ThalesMediaModule_ThalesMovieListFragmentInjector.ThalesMovieListFragmentSubcomponent.Builder get() {
          return new ThalesMovieListFragmentSubcomponentBuilder();
        }
      };
      this.thalesMusicListFragmentSubcomponentBuilderProvider = new Provider<ThalesMediaModule_ThalesMusicListFragmentInjector.ThalesMusicListFragmentSubcomponent.Builder>() {
        @Override
        public ThalesMediaModule_ThalesMusicListFragmentInjector.ThalesMusicListFragmentSubcomponent.Builder get() {
          return new ThalesMusicListFragmentSubcomponentBuilder();
        }
      };
      this.thalesTvListFragmentSubcomponentBuilderProvider = new Provider<ThalesMediaModule_ThalesTvListFragmentInjector.ThalesTvListFragmentSubcomponent.Builder>() {
        @Override
        public ThalesMediaModule_ThalesTvListFragmentInjector.ThalesTvListFragmentSubcomponent.Builder get() {
          return new ThalesTvListFragmentSubcomponentBuilder();
        }
      };
      this.thalesSpotlightFragmentSubcomponentBuilderProvider = new Provider<ThalesMediaModule_ThalesSpotlightListFragmentInjector.ThalesSpotlightFragmentSubcomponent.Builder>() {
        @Override
        public ThalesMediaModule_ThalesSpotlightListFragmentInjector.ThalesSpotlightFragmentSubcomponent.Builder get() {
          return new ThalesSpotlightFragmentSubcomponentBuilder();
        }
      };
      this.thalesPlaylistFragmentSubcomponentBuilderProvider = new Provider<ThalesMediaModule_ThalesPlaylistFragmentInjector.ThalesPlaylistFragmentSubcomponent.Builder>() {
        @Override
        public ThalesMediaModule_ThalesPlaylistFragmentInjector.ThalesPlaylistFragmentSubcomponent.Builder get() {
          return new ThalesPlaylistFragmentSubcomponentBuilder();
        }
      };
      this.thalesMediaTabsFragmentSubcomponentBuilderProvider = new Provider<ThalesMediaModule_ThalesMediaTabsFragmentInjector.ThalesMediaTabsFragmentSubcomponent.Builder>() {
        @Override
        public ThalesMediaModule_ThalesMediaTabsFragmentInjector.ThalesMediaTabsFragmentSubcomponent.Builder get() {
          return new ThalesMediaTabsFragmentSubcomponentBuilder();
        }
      };
      // Not wrapped in DoubleCheck, so this provider is not memoized here. The adapter provider
      // and the fragments below read it on their own get calls.
      this.thalesMediaListViewModelFactoryProvider = ThalesMediaListViewModelFactory_Factory.create(thalesFormatDataManagerProvider);
      // Each factory keeps the provider references it is given when create runs. A field that is
      // still null here stays null inside the factory, so this presenter must be built before any
      // fragment provider below that takes it.
      this.thalesMediaListPresenterProvider = DoubleCheck.provider(ThalesMediaListPresenter_Factory.create(CompositeDisposableManager_Factory.create(), thalesMediaPlayerControlProvider, thalesPreferenceDataManagerProvider, thalesMediaListViewModelFactoryProvider, thalesCallbackHandlerProvider, (Provider) ThalesSchedulerProvider_Factory.create()));
      this.thalesMediaListRepositoryProvider = DoubleCheck.provider(ThalesMediaListRepository_Factory.create(thalesMediaDataManagerProvider, CompositeDisposableManager_Factory.create(), providesKrisFlyerProvider, krisWorldPlaylistAndContinueWatchingManagerProvider, bindThalesIFEConnectionManagerInterfaceProvider));
      this.thalesMediaListAdapterProvider = ThalesMediaListAdapter_Factory.create(thalesMediaListViewModelFactoryProvider);
      // The movie, music, TV and spotlight fragments are built from the same presenter provider,
      // so they share one presenter instance. CompositeDisposableManager_Factory.create() is not
      // memoized, so each consumer gets its own disposable container.
      this.thalesMovieListFragmentProvider = DoubleCheck.provider(ThalesMovieListFragment_Factory.create((Provider) appFeatureFlagImplProvider, (Provider) thalesMediaListPresenterProvider, thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisWorldPlaylistAndContinueWatchingManagerProvider, CompositeDisposableManager_Factory.create(), (Provider) ThalesSchedulerProvider_Factory.create()));
      this.thalesMusicListFragmentProvider = DoubleCheck.provider(ThalesMusicListFragment_Factory.create((Provider) appFeatureFlagImplProvider, (Provider) thalesMediaListPresenterProvider, thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisWorldPlaylistAndContinueWatchingManagerProvider, CompositeDisposableManager_Factory.create(), (Provider) ThalesSchedulerProvider_Factory.create()));
      this.thalesTvListFragmentProvider = DoubleCheck.provider(ThalesTvListFragment_Factory.create((Provider) appFeatureFlagImplProvider, (Provider) thalesMediaListPresenterProvider, thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisWorldPlaylistAndContinueWatchingManagerProvider, CompositeDisposableManager_Factory.create(), (Provider) ThalesSchedulerProvider_Factory.create()));
      this.thalesSpotlightFragmentProvider = DoubleCheck.provider(ThalesSpotlightFragment_Factory.create((Provider) appFeatureFlagImplProvider, (Provider) thalesMediaListPresenterProvider, thalesMediaListAdapterProvider, thalesMediaListViewModelFactoryProvider, krisWorldPlaylistAndContinueWatchingManagerProvider, thalesFormatDataManagerProvider, CompositeDisposableManager_Factory.create(), (Provider) ThalesSchedulerProvider_Factory.create()));
      // The playlist presenter and repository are scoped apart from the media list presenter, so
      // the playlist fragment does not share the media list presenter's state.
      this.thalesPlaylistPresenterProvider = DoubleCheck.provider(ThalesPlaylistPresenter_Factory.create(thalesFormatDataManagerProvider, thalesMediaPlayerControlProvider));
      this.thalesPlaylistRepositoryProvider = DoubleCheck.provider(ThalesPlaylistRepository_Factory.create(bindThalesIFEConnectionManagerInterfaceProvider, CompositeDisposableManager_Factory.create(), thalesMediaDataManagerProvider, krisWorldPlaylistAndContinueWatchingManagerProvider, thalesPreferenceDataManagerProvider, (Provider) ThalesSchedulerProvider_Factory.create()));
      // The repository provider is passed through a raw Provider cast to match the factory's
      // parameter type. The cast is unchecked, so the object it yields must really be of the type
      // the fragment expects.
      this.thalesPlaylistFragmentProvider = DoubleCheck.provider(ThalesPlaylistFragment_Factory.create((Provider) appFeatureFlagImplProvider, thalesPlaylistPresenterProvider, (Provider) thalesPlaylistRepositoryProvider, thalesMediaListAdapterProvider, thalesMediaListViewModelFactoryProvider, krisWorldPlaylistAndContinueWatchingManagerProvider, thalesFormatDataManagerProvider, CompositeDisposableManager_Factory.create()));
      // The five list-fragment providers and the presenter given to the tabs fragment are the
      // memoized ones built above. The tabs fragment therefore holds the very fragment objects the
      // activity later receives, not copies. Every provider it uses must already be assigned at
      // this point.
      this.thalesMediaTabsFragmentProvider = DoubleCheck.provider(ThalesMediaTabsFragment_Factory.create((Provider) appFeatureFlagImplProvider, thalesMovieListFragmentProvider, thalesMusicListFragmentProvider, thalesTvListFragmentProvider, thalesSpotlightFragmentProvider, thalesPlaylistFragmentProvider, (Provider) thalesMediaListPresenterProvider, CompositeDisposableManager_Factory.create(), krisWorldPlaylistAndContinueWatchingManagerProvider));
    }

    @Override
    public void inject(ThalesMediaListActivity activity) {
      injectThalesMediaListActivity(activity);
    }

    /**
     * Fragment providers and the presenter are memoized, so these calls return the same instances
     * that were passed to the tabs fragment's factory. The disposable manager is created new here
     * and belongs to this activity alone.
     */
    private ThalesMediaListActivity injectThalesMediaListActivity(ThalesMediaListActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      // The concrete provider's result is cast to the interface the activity declares. The cast
      // only holds while ThalesWifiUtilityProvider implements ThalesWifiUtilityProviderInterface.
      ThalesMediaListActivity_MembersInjector.injectThalesWifiUtilityProviderInterface(instance, (ThalesWifiUtilityProviderInterface) thalesWifiUtilityProvider.get());
      ThalesMediaListActivity_MembersInjector.injectMDisposable(instance, new CompositeDisposableManager());
      ThalesMediaListActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ThalesMediaListActivity_MembersInjector.injectPresenter(instance, thalesMediaListPresenterProvider.get());
      ThalesMediaListActivity_MembersInjector.injectMediaListRepository(instance, thalesMediaListRepositoryProvider.get());
      ThalesMediaListActivity_MembersInjector.injectThalesMovieListFragment(instance, thalesMovieListFragmentProvider.get());
      ThalesMediaListActivity_MembersInjector.injectThalesMusicListFragment(instance, thalesMusicListFragmentProvider.get());
      ThalesMediaListActivity_MembersInjector.injectThalesTvListFragment(instance, thalesTvListFragmentProvider.get());
      ThalesMediaListActivity_MembersInjector.injectThalesSpotlightFragment(instance, thalesSpotlightFragmentProvider.get());
      ThalesMediaListActivity_MembersInjector.injectThalesPlaylistFragment(instance, thalesPlaylistFragmentProvider.get());
      ThalesMediaListActivity_MembersInjector.injectThalesMediaTabsFragment(instance, thalesMediaTabsFragmentProvider.get());
      // The media player control is injected under its remote-command interface. A cast failure
      // here would surface during injection, not later.
      ThalesMediaListActivity_MembersInjector.injectThalesMediaPlayerRemoteCommandInterface(instance, (ThalesMediaPlayerRemoteCommandInterface) thalesMediaPlayerControlProvider.get());
      return instance;
    }

    /**
     * Holds the fragment handed over by seedInstance. It only checks that a fragment was supplied;
     * the built subcomponent does not keep it.
     */
    private final class ThalesMediaTabsFragmentSubcomponentBuilder extends ThalesMediaModule_ThalesMediaTabsFragmentInjector.ThalesMediaTabsFragmentSubcomponent.Builder {
      private ThalesMediaTabsFragment seedInstance;

      @Override
      public ThalesMediaModule_ThalesMediaTabsFragmentInjector.ThalesMediaTabsFragmentSubcomponent build() {
        // Calling build without first calling seedInstance fails fast with IllegalStateException
        // instead of yielding a subcomponent with no target.
        if (seedInstance == null) {
          throw new IllegalStateException(ThalesMediaTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new ThalesMediaTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ThalesMediaTabsFragment fragment) {
        // A null fragment is rejected here, so seedInstance stays null only if seedInstance was
        // never called.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Has no state of its own. It draws every dependency from the enclosing activity subcomponent,
     * so its lifetime does not affect what is shared.
     */
    private final class ThalesMediaTabsFragmentSubcomponentImpl implements ThalesMediaModule_ThalesMediaTabsFragmentInjector.ThalesMediaTabsFragmentSubcomponent {
      private ThalesMediaTabsFragmentSubcomponentImpl(ThalesMediaTabsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ThalesMediaTabsFragment fragment) {
        injectThalesMediaTabsFragment(fragment);
      }

      /**
       * Most members set here duplicate values the tabs fragment may already hold from its
       * factory: the same memoized fragments and presenter. The CompositeDisposableManager is new
       * on every injection. The presenter and playlist manager are narrowed by cast to the
       * interfaces the fragment declares.
       */
      private ThalesMediaTabsFragment injectThalesMediaTabsFragment(ThalesMediaTabsFragment instance) {
        ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        ThalesMediaTabsFragment_MembersInjector.injectThalesMovieListFragment(instance, thalesMovieListFragmentProvider.get());
        ThalesMediaTabsFragment_MembersInjector.injectThalesMusicListFragment(instance, thalesMusicListFragmentProvider.get());
        ThalesMediaTabsFragment_MembersInjector.injectThalesTvListFragment(instance, thalesTvListFragmentProvider.get());
        ThalesMediaTabsFragment_MembersInjector.injectThalesSpotlightFragment(instance, thalesSpotlightFragmentProvider.get());
        ThalesMediaTabsFragment_MembersInjector.injectThalesPlaylistFragment(instance, thalesPlaylistFragmentProvider.get());
        ThalesMediaTabsFragment_MembersInjector.injectPresenter(instance, (ThalesMediaListContract.Presenter) thalesMediaListPresenterProvider.get());
        ThalesMediaTabsFragment_MembersInjector.injectMDisposable(instance, new CompositeDisposableManager());
        ThalesMediaTabsFragment_MembersInjector.injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, (KrisWorldPlaylistAndContinueWatchingManagerInterface) krisWorldPlaylistAndContinueWatchingManagerProvider.get());
        return instance;
      }
    }
  }

}
