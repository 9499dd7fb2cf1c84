package com.quavalor.common.components;

import android.content.Context;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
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
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ProvidesKrisworldServiceFactory;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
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
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistMediaSeeAllActivity;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistMediaSeeAllActivity_MembersInjector;
import com.quavalor.krisworld.medialist.view.spotlight.presenter.KrisWorldSpotlightPresenter;
import com.quavalor.krisworld.medialist.view.spotlight.presenter.KrisWorldSpotlightPresenter_Factory;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_Factory;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. Its provider fields are read by the nested subcomponent's initialize, which
 * passes on whatever each field holds at that moment. So every field must be assigned before any
 * subcomponent is initialized, or the nested factories keep a null.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppFeatureFlagImpl_Factory appFeatureFlagImplProvider;

  private Provider<Context> providesContextProvider;

  private KrisWorldModuleInjector_ProvidesKrisworldServiceFactory providesKrisworldServiceProvider;

  private Provider<KrisWorldFeatureFlag> spotlightFeatureFlagProvider;

  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;

  private Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;

  private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;

  private Provider<KrisWorldPlayListAndContinueWatchingManager> krisWorldPlayListAndContinueWatchingManagerProvider;

  private Provider<ErrorPromptHelper> errorPromptHelperProvider;

  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  /**
   * Graph for the playlist see-all activity and the fragments under it. Each DoubleCheck provider
   * built in initialize caches its first result, so there is one instance per subcomponent object,
   * not one per injection.
   */
  private final class KrisWorldPlaylistMediaSeeAllActivitySubcomponentImpl implements KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity.KrisWorldPlaylistMediaSeeAllActivitySubcomponent {
    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder> krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder> krisWorldTvListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder> krisWorldMusicListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder> krisWorldPlayListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder> krisWorldSpotlightFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder> mediaTabsFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

    private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

    private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;

    private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

    /**
     * Order matters. A provider must be assigned before a later line passes it on: the playlist
     * repository and presenter (first two DoubleCheck lines) before the playlist fragment, the
     * media list presenter before every list fragment, and the media list repository before the TV
     * and music fragments. The builder argument is not read.
     */
    private void initialize(final KrisWorldPlaylistMediaSeeAllActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection starts with its own builder
      // and its own subcomponent.
      this.krisWorldMovieListFragmentSubcomponentBuilderProvider = new Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>() {
        @Override
        public MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder get() {
          return new KrisWorldMovieListFragmentSubcomponentBuilder();
        }
      };
      this.krisWorldTvListFragmentSubcomponentBuilderProvider = new Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder>() {
        @Override
        public MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder get() {
          return new KrisWorldTvListFragmentSubcomponentBuilder();
        }
      };
      this.krisWorldMusicListFragmentSubcomponentBuilderProvider = new Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>() {
        @Override
        public MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder get() {
          return new KrisWorldMusicListFragmentSubcomponentBuilder();
        }
      };
      this.krisWorldPlayListFragmentSubcomponentBuilderProvider = new Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>() {
        @Override
        public MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder get() {
          return new KrisWorldPlayListFragmentSubcomponentBuilder();
        }
      };
      this.krisWorldSpotlightFragmentSubcomponentBuilderProvider = new Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder>() {
        @Override
        public MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder get() {
          return new KrisWorldSpotlightFragmentSubcomponentBuilder();
        }
      };
      this.mediaTabsFragmentSubcomponentBuilderProvider = new Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder>() {
        @Override
        public MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder get() {
          return new MediaTabsFragmentSubcomponentBuilder();
        }
      };
      // The raw Provider casts turn off generic type checking. A wrong argument type or position
      // would compile and show up only as a ClassCastException at runtime, so match the order of
      // each factory's create signature exactly.
      this.krisWorldPlaylistRepositoryProvider = DoubleCheck.provider(KrisWorldPlaylistRepository_Factory.create((Provider) AppSchedulerProvider_Factory.create(), krisWorldPlayListAndContinueWatchingManagerProvider, DisposableManager_Factory.create(), iFEConnectionManagerProvider, krisWorldWifiUtilityProvider, providesKrisworldServiceProvider));
      this.krisWorldPlaylistPresenterProvider = DoubleCheck.provider(KrisWorldPlaylistPresenter_Factory.create());
      // This one cached presenter is shared by the movie, TV and music fragments and by every
      // spotlight fragment injected here. State kept in it is visible to all of them.
      this.mediaListPresenterProvider = DoubleCheck.provider(MediaListPresenter_Factory.create((Provider) AppSchedulerProvider_Factory.create(), iFEConnectionManagerProvider, krisWorldMediaDataManagerProvider));
      this.krisWorldMediaListRepositoryProvider = DoubleCheck.provider(KrisWorldMediaListRepository_Factory.create(krisWorldMediaDataManagerProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), iFEConnectionManagerProvider, krisWorldWifiUtilityProvider, krisWorldPlayListAndContinueWatchingManagerProvider, providesKrisworldServiceProvider, providesContextProvider));
      this.krisWorldSpotlightPresenterProvider = DoubleCheck.provider(KrisWorldSpotlightPresenter_Factory.create());
      // The fragment instances themselves are cached. Every MediaTabsFragment injected through
      // this subcomponent gets the same movie, TV, music and playlist fragment objects.
      this.krisWorldMovieListFragmentProvider = DoubleCheck.provider(KrisWorldMovieListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, iFEConnectionManagerProvider, (Provider) mediaListPresenterProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), krisWorldPlayListAndContinueWatchingManagerProvider, krisWorldMediaDataManagerProvider, errorPromptHelperProvider));
      this.krisWorldTvListFragmentProvider = DoubleCheck.provider(KrisWorldTvListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, (Provider) krisWorldMediaListRepositoryProvider, (Provider) mediaListPresenterProvider, krisWorldPlayListAndContinueWatchingManagerProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), krisWorldMediaDataManagerProvider, errorPromptHelperProvider));
      this.krisWorldMusicListFragmentProvider = DoubleCheck.provider(KrisWorldMusicListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, (Provider) krisWorldMediaListRepositoryProvider, krisWorldPlayListAndContinueWatchingManagerProvider, (Provider) mediaListPresenterProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), krisWorldMediaDataManagerProvider, errorPromptHelperProvider));
      this.krisWorldPlayListFragmentProvider = DoubleCheck.provider(KrisWorldPlayListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, (Provider) krisWorldPlaylistPresenterProvider, krisWorldPlayListAndContinueWatchingManagerProvider, (Provider) krisWorldPlaylistRepositoryProvider, DisposableManager_Factory.create(), iFEConnectionManagerProvider, (Provider) AppSchedulerProvider_Factory.create()));
    }

    @Override
    public void inject(KrisWorldPlaylistMediaSeeAllActivity activity) {
      injectKrisWorldPlaylistMediaSeeAllActivity(activity);
    }

    /**
     * Base activity members are set first, then the see-all activity's own. A new
     * ActivityStateHandler, scheduler provider and DisposableManager are created for each
     * activity, while the repository, presenter and manager come from providers.
     */
    private KrisWorldPlaylistMediaSeeAllActivity injectKrisWorldPlaylistMediaSeeAllActivity(KrisWorldPlaylistMediaSeeAllActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      // Fragments that ask this activity for injection are served by the subcomponent builders
      // registered in initialize.
      KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectRepository(instance, krisWorldPlaylistRepositoryProvider.get());
      KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
      KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
      KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
      KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectPlaylistPresenter(instance, krisWorldPlaylistPresenterProvider.get());
      // Built with new rather than from a provider, so this activity never shares its
      // DisposableManager with the fragments.
      KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectDisposableManager(instance, new DisposableManager());
      return instance;
    }

    /**
     * Its constructor ignores the builder, so nothing from the seeded fragment is kept.
     */
    private final class KrisWorldSpotlightFragmentSubcomponentImpl implements MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent {
      private KrisWorldSpotlightFragmentSubcomponentImpl(KrisWorldSpotlightFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(KrisWorldSpotlightFragment fragment) {
        injectKrisWorldSpotlightFragment(fragment);
      }
    }

    /**
     * Builder for one MediaTabsFragment subcomponent. build() needs seedInstance to have been
     * called first, otherwise it throws IllegalStateException naming the class.
     */
    private final class MediaTabsFragmentSubcomponentBuilder extends MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder {
      private MediaTabsFragment seedInstance;

      @Override
      public MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MediaTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new MediaTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MediaTabsFragment instance) {
        // A null fragment is rejected here with a NullPointerException, so the null check in
        // build() only catches a seedInstance call that never happened.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MediaTabsFragmentSubcomponentImpl implements MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent {
      private MediaTabsFragmentSubcomponentImpl(MediaTabsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MediaTabsFragment fragment) {
        injectMediaTabsFragment(fragment);
      }

      /**
       * Not cached: each call creates and injects a new spotlight fragment. This differs from the
       * other four tab fragments, which are shared.
       */
      private KrisWorldSpotlightFragment getKrisWorldSpotlightFragment() {
        return injectKrisWorldSpotlightFragment(KrisWorldSpotlightFragment_Factory.newKrisWorldSpotlightFragment());
      }

      /**
       * The DisposableManager and scheduler provider are new for each fragment. The theme manager,
       * both presenters, the playlist manager and the IFE connection manager come from providers
       * and may be shared.
       */
      private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(KrisWorldSpotlightFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(instance, krisWorldSpotlightPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectPresenter(instance, mediaListPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
        KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, iFEConnectionManagerProvider.get());
        return instance;
      }

      /**
       * The movie, TV, music and playlist fragments come from cached providers, so a second
       * MediaTabsFragment in the same subcomponent receives the same four objects. The spotlight
       * fragment and the DisposableManager are new each time.
       */
      private MediaTabsFragment injectMediaTabsFragment(MediaTabsFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
        MediaTabsFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldMovieListFragment(instance, krisWorldMovieListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldTvListFragment(instance, krisWorldTvListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectMusicListFragment(instance, krisWorldMusicListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldPlayListFragment(instance, krisWorldPlayListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldSpotlightFragment(instance, getKrisWorldSpotlightFragment());
        // The KrisWorldFeatureFlag is taken from the root's spotlightFeatureFlagProvider, which
        // the root must have assigned before this runs.
        MediaTabsFragment_MembersInjector.injectKrisWorldFeatureFlag(instance, spotlightFeatureFlagProvider.get());
        MediaTabsFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
        return instance;
      }
    }
  }
}
