package com.quavalor.common.components;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlagImpl_Factory;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.common.baseui.MediaTabsFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.di.DisposableManager_Factory;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaFilterActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ProvidesKrisworldServiceFactory;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.di.MediaModule_KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MediaTabsFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MovieListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MusicListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_PlayListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_TvListFragment;
import com.quavalor.krisworld.medialist.model.KrisWorldMediaListRepository;
import com.quavalor.krisworld.medialist.model.KrisWorldMediaListRepository_Factory;
import com.quavalor.krisworld.medialist.presenter.MediaListPresenter;
import com.quavalor.krisworld.medialist.presenter.MediaListPresenter_Factory;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity_MembersInjector;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment_Factory;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment_Factory;
import com.quavalor.krisworld.medialist.view.playlist.model.KrisWorldPlaylistRepository;
import com.quavalor.krisworld.medialist.view.playlist.model.KrisWorldPlaylistRepository_Factory;
import com.quavalor.krisworld.medialist.view.playlist.presenter.KrisWorldPlaylistPresenter;
import com.quavalor.krisworld.medialist.view.playlist.presenter.KrisWorldPlaylistPresenter_Factory;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment_Factory;
import com.quavalor.krisworld.medialist.view.spotlight.presenter.KrisWorldSpotlightPresenter;
import com.quavalor.krisworld.medialist.view.spotlight.presenter.KrisWorldSpotlightPresenter_Factory;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_Factory;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Builds the providers and injectors used by the KrisWorld media filter and media tab screens.
public final class DaggerAppComponent implements AppComponent {
  /**
   * These outer providers are read by the nested subcomponents through DaggerAppComponent.this.
   * They must be assigned before any subcomponent runs initialize, because the providers built
   * there capture the field values at that moment.
   */
  private Provider<Context> providesContextProvider;

  private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;

  private Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;

  private Provider<KrisWorldPlayListAndContinueWatchingManager>
      krisWorldPlayListAndContinueWatchingManagerProvider;

  private KrisWorldModuleInjector_ProvidesKrisworldServiceFactory
      providesKrisworldServiceProvider;

  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;

  private Provider<ErrorPromptHelper> errorPromptHelperProvider;

  private AppFeatureFlagImpl_Factory appFeatureFlagImplProvider;

  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private Provider<KrisWorldFeatureFlag> spotlightFeatureFlagProvider;

  /**
   * Per filter-activity graph: holds the presenters, repositories and tab fragments that live as
   * long as this subcomponent. It also holds the builders for the fragment subcomponents nested
   * beneath it.
   */
  private final class KrisWorldMediaFilterActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldMediaFilterActivity.KrisWorldMediaFilterActivitySubcomponent {
    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>
        krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder>
        krisWorldTvListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>
        krisWorldMusicListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>
        krisWorldPlayListFragmentSubcomponentBuilderProvider;

    private Provider<
            MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder>
        krisWorldSpotlightFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder>
        mediaTabsFragmentSubcomponentBuilderProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

    private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

    private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    /**
     * Creates a new dispatching injector on each call, built from the class-to-factory map.
     * Fragments attached to the activity are routed through it to the subcomponent builders
     * registered above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Order matters here. Each factory call reads the current value of the provider fields passed
     * to it. So mediaListPresenterProvider and krisWorldMediaListRepositoryProvider must be
     * assigned before the list fragment providers, and the playlist presenter and repository
     * before the playlist fragment provider. Moving an assignment below its first use would pass
     * null into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final KrisWorldMediaFilterActivitySubcomponentBuilder builder) {
      // Each builder provider returns a fresh builder on every get(), so every fragment injection
      // gets its own builder and subcomponent. Nothing is carried over between injections.
      this.krisWorldMovieListFragmentSubcomponentBuilderProvider =
          new Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>() {
            @Override
            public MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder get() {
              return new KrisWorldMovieListFragmentSubcomponentBuilder();
            }
          };
      this.krisWorldTvListFragmentSubcomponentBuilderProvider =
          new Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder>() {
            @Override
            public MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder get() {
              return new KrisWorldTvListFragmentSubcomponentBuilder();
            }
          };
      this.krisWorldMusicListFragmentSubcomponentBuilderProvider =
          new Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>() {
            @Override
            public MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder get() {
              return new KrisWorldMusicListFragmentSubcomponentBuilder();
            }
          };
      this.krisWorldPlayListFragmentSubcomponentBuilderProvider =
          new Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>() {
            @Override
            public MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder get() {
              return new KrisWorldPlayListFragmentSubcomponentBuilder();
            }
          };
      this.krisWorldSpotlightFragmentSubcomponentBuilderProvider =
          new Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder>() {
            @Override
            public MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder get() {
              return new KrisWorldSpotlightFragmentSubcomponentBuilder();
            }
          };
      this.mediaTabsFragmentSubcomponentBuilderProvider =
          new Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder>() {
            @Override
            public MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder get() {
              return new MediaTabsFragmentSubcomponentBuilder();
            }
          };
      // DoubleCheck makes get() return one instance for the life of this subcomponent, built on
      // first use. This presenter is shared by the movie, TV and music list fragments and by every
      // spotlight fragment injected below.
      this.mediaListPresenterProvider =
          DoubleCheck.provider(MediaListPresenter_Factory.create(
              (Provider) AppSchedulerProvider_Factory.create(),
              DaggerAppComponent.this.iFEConnectionManagerProvider,
              DaggerAppComponent.this.krisWorldMediaDataManagerProvider));
      // A single media list repository per subcomponent, shared by the TV and music list
      // fragments. The movie list fragment does not receive it.
      this.krisWorldMediaListRepositoryProvider =
          DoubleCheck.provider(KrisWorldMediaListRepository_Factory.create(
              DaggerAppComponent.this.krisWorldMediaDataManagerProvider,
              DisposableManager_Factory.create(),
              (Provider) AppSchedulerProvider_Factory.create(),
              DaggerAppComponent.this.iFEConnectionManagerProvider,
              DaggerAppComponent.this.krisWorldWifiUtilityProvider,
              DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
              DaggerAppComponent.this.providesKrisworldServiceProvider,
              DaggerAppComponent.this.providesContextProvider));
      // Wrapped in DoubleCheck, so each list fragment is built once per subcomponent. Every
      // MediaTabsFragment injected through it receives the same fragment instance.
      this.krisWorldMovieListFragmentProvider =
          DoubleCheck.provider(KrisWorldMovieListFragment_Factory.create(
              (Provider) DaggerAppComponent.this.appFeatureFlagImplProvider,
              DaggerAppComponent.this.krisWorldThemeManagerProvider,
              DaggerAppComponent.this.iFEConnectionManagerProvider,
              (Provider) mediaListPresenterProvider,
              DisposableManager_Factory.create(),
              (Provider) AppSchedulerProvider_Factory.create(),
              DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
              DaggerAppComponent.this.krisWorldMediaDataManagerProvider,
              DaggerAppComponent.this.errorPromptHelperProvider));
      this.krisWorldTvListFragmentProvider =
          DoubleCheck.provider(KrisWorldTvListFragment_Factory.create(
              (Provider) DaggerAppComponent.this.appFeatureFlagImplProvider,
              DaggerAppComponent.this.krisWorldThemeManagerProvider,
              (Provider) krisWorldMediaListRepositoryProvider,
              (Provider) mediaListPresenterProvider,
              DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
              DisposableManager_Factory.create(),
              (Provider) AppSchedulerProvider_Factory.create(),
              DaggerAppComponent.this.krisWorldMediaDataManagerProvider,
              DaggerAppComponent.this.errorPromptHelperProvider));
      this.krisWorldMusicListFragmentProvider =
          DoubleCheck.provider(KrisWorldMusicListFragment_Factory.create(
              (Provider) DaggerAppComponent.this.appFeatureFlagImplProvider,
              DaggerAppComponent.this.krisWorldThemeManagerProvider,
              (Provider) krisWorldMediaListRepositoryProvider,
              DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
              (Provider) mediaListPresenterProvider,
              DisposableManager_Factory.create(),
              (Provider) AppSchedulerProvider_Factory.create(),
              DaggerAppComponent.this.krisWorldMediaDataManagerProvider,
              DaggerAppComponent.this.errorPromptHelperProvider));
      // The playlist presenter factory takes no dependencies, but it is still wrapped in
      // DoubleCheck. Every playlist fragment and any other user in this subcomponent shares one
      // presenter.
      this.krisWorldPlaylistPresenterProvider =
          DoubleCheck.provider(KrisWorldPlaylistPresenter_Factory.create());
      // A single playlist repository per subcomponent. It is fed by the shared IFE connection,
      // wifi utility, playlist/continue-watching manager and service providers from the outer
      // component.
      this.krisWorldPlaylistRepositoryProvider =
          DoubleCheck.provider(KrisWorldPlaylistRepository_Factory.create(
              (Provider) AppSchedulerProvider_Factory.create(),
              DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
              DisposableManager_Factory.create(),
              DaggerAppComponent.this.iFEConnectionManagerProvider,
              DaggerAppComponent.this.krisWorldWifiUtilityProvider,
              DaggerAppComponent.this.providesKrisworldServiceProvider));
      this.krisWorldPlayListFragmentProvider =
          DoubleCheck.provider(KrisWorldPlayListFragment_Factory.create(
              (Provider) DaggerAppComponent.this.appFeatureFlagImplProvider,
              DaggerAppComponent.this.krisWorldThemeManagerProvider,
              (Provider) krisWorldPlaylistPresenterProvider,
              DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
              (Provider) krisWorldPlaylistRepositoryProvider,
              DisposableManager_Factory.create(),
              DaggerAppComponent.this.iFEConnectionManagerProvider,
              (Provider) AppSchedulerProvider_Factory.create()));
      this.krisWorldSpotlightPresenterProvider =
          DoubleCheck.provider(KrisWorldSpotlightPresenter_Factory.create());
    }

    @Override
    public void inject(KrisWorldMediaFilterActivity activity) {
      injectKrisWorldMediaFilterActivity(activity);
    }

    /**
     * Base-class members from BaseActivity are set before the filter activity's own members. Each
     * call gets a new ActivityStateHandler, scheduler provider and DisposableManager, while the
     * IFE connection, playlist/continue-watching manager and theme manager come from the shared
     * outer providers.
     */
    private KrisWorldMediaFilterActivity injectKrisWorldMediaFilterActivity(
        KrisWorldMediaFilterActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      KrisWorldMediaFilterActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Cast to the interface type the activity declares, since the provider is typed by the
      // concrete IFEConnectionManager.
      KrisWorldMediaFilterActivity_MembersInjector.injectIfeConnectionManagerInterface(
          instance, (IFEConnectionManagerInterface) iFEConnectionManagerProvider.get());
      KrisWorldMediaFilterActivity_MembersInjector.injectActivityDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      KrisWorldMediaFilterActivity_MembersInjector.injectBaseSchedulerProvider(
          instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
      KrisWorldMediaFilterActivity_MembersInjector
          .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
              instance,
              (KrisWorldPlayListAndContinueWatchingManagerInterface) krisWorldPlayListAndContinueWatchingManagerProvider.get());
      // A new DisposableManager per injected activity, so disposables are not shared with
      // fragments or other activities.
      KrisWorldMediaFilterActivity_MembersInjector.injectDisposableManager(
          instance, new DisposableManager());
      KrisWorldMediaFilterActivity_MembersInjector.injectKrisWorldThemeManager(
          instance, (KrisWorldThemeManager) krisWorldThemeManagerProvider.get());
      return instance;
    }

    /**
     * Collects the fragment being injected; build() refuses to run until seedInstance has been
     * given a non-null fragment.
     */
    private final class MediaTabsFragmentSubcomponentBuilder
        extends MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder {
      private MediaTabsFragment seedInstance;

      @Override
      public MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent build() {
        // Guards against build() without a prior seedInstance call. It fails with
        // IllegalStateException naming the fragment class rather than producing a subcomponent
        // with nothing to inject.
        if (seedInstance == null) {
          throw new IllegalStateException(MediaTabsFragment.class.getCanonicalName()
              + " must be set");
        }
        return new MediaTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MediaTabsFragment instance) {
        // Rejects null at the point of seeding, so the check in build() only catches a missing
        // call, not a null argument.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MediaTabsFragmentSubcomponentImpl
        implements MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent {
      private MediaTabsFragmentSubcomponentImpl(MediaTabsFragmentSubcomponentBuilder builder) {
      }

      /**
       * Builds a new spotlight fragment on every call and fills its members before returning it.
       */
      private KrisWorldSpotlightFragment getKrisWorldSpotlightFragment() {
        return injectKrisWorldSpotlightFragment(
            KrisWorldSpotlightFragment_Factory.newKrisWorldSpotlightFragment());
      }

      @Override
      public void inject(MediaTabsFragment fragment) {
        injectMediaTabsFragment(fragment);
      }

      private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(
          KrisWorldSpotlightFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        // Theme manager and presenters come from shared providers. The DisposableManager and
        // scheduler provider are created new for each spotlight fragment.
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, (KrisWorldThemeManager) krisWorldThemeManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(
            instance,
            (KrisWorldMediaListContract.SpotlightPresenter) krisWorldSpotlightPresenterProvider.get());
        // The same shared MediaListPresenter the list fragments receive, so the spotlight screen
        // and the tabs talk to one presenter within this subcomponent.
        KrisWorldSpotlightFragment_MembersInjector.injectPresenter(
            instance, (KrisWorldMediaListContract.Presenter) mediaListPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance,
                (KrisWorldPlayListAndContinueWatchingManagerInterface) krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, (IFEConnectionManagerInterface) iFEConnectionManagerProvider.get());
        return instance;
      }

      /**
       * The theme manager and feature flags are set first, then the four cached tab fragments,
       * then a freshly built spotlight fragment. Each injection also gets its own
       * DisposableManager.
       */
      private MediaTabsFragment injectMediaTabsFragment(MediaTabsFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        MediaTabsFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, (KrisWorldThemeManager) krisWorldThemeManagerProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldMovieListFragment(
            instance, (KrisWorldMovieListFragment) krisWorldMovieListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldTvListFragment(
            instance, (KrisWorldTvListFragment) krisWorldTvListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectMusicListFragment(
            instance, (KrisWorldMusicListFragment) krisWorldMusicListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldPlayListFragment(
            instance, (KrisWorldPlayListFragment) krisWorldPlayListFragmentProvider.get());
        // Unlike the four tab fragments above, the spotlight fragment is not cached. Each
        // injection of a MediaTabsFragment creates and injects a new one.
        MediaTabsFragment_MembersInjector.injectKrisWorldSpotlightFragment(
            instance, getKrisWorldSpotlightFragment());
        // The spotlight feature flag comes from the outer component's provider and is cast to the
        // KrisWorldFeatureFlag type the fragment declares.
        MediaTabsFragment_MembersInjector.injectKrisWorldFeatureFlag(
            instance, (KrisWorldFeatureFlag) spotlightFeatureFlagProvider.get());
        MediaTabsFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        return instance;
      }
    }

    private final class KrisWorldSpotlightFragmentSubcomponentImpl
        implements MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent {
      private KrisWorldSpotlightFragmentSubcomponentImpl(
          KrisWorldSpotlightFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(KrisWorldSpotlightFragment fragment) {
        injectKrisWorldSpotlightFragment(fragment);
      }
    }
  }
}
