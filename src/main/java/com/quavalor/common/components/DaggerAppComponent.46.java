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
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSeeAllActivity;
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
import com.quavalor.krisworld.medialist.view.common.KrisWorldSeeAllMediaActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldSeeAllMediaActivity_MembersInjector;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The raw Provider casts in initialize() pass typed factories where a differently typed Provider
 * is expected; these suppressions keep those casts warning-free.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Held as the concrete factory type, so every use as a Provider below needs a raw cast.
  private AppFeatureFlagImpl_Factory appFeatureFlagImplProvider;

  private Provider<ErrorPromptHelper> errorPromptHelperProvider;

  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;

  private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;

  private Provider<KrisWorldPlayListAndContinueWatchingManager> krisWorldPlayListAndContinueWatchingManagerProvider;

  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;

  private Provider<Context> providesContextProvider;

  private KrisWorldModuleInjector_ProvidesKrisworldServiceFactory providesKrisworldServiceProvider;

  private Provider<KrisWorldFeatureFlag> spotlightFeatureFlagProvider;

  // Object graph for one KrisWorldSeeAllMediaActivity. Every DoubleCheck provider created in
  // initialize() belongs to this instance, so objects memoized here are shared by that activity
  // and every fragment injected through it, but not by other instances of this subcomponent.
  private final class KrisWorldSeeAllMediaActivitySubcomponentImpl implements KrisWorldModuleInjector_KrisWorldSeeAllActivity.KrisWorldSeeAllMediaActivitySubcomponent {
    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder> krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder> krisWorldTvListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder> krisWorldMusicListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder> krisWorldPlayListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder> krisWorldSpotlightFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder> mediaTabsFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

    private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

    private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;

    private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

    /**
     * Order matters: each factory is handed the provider fields as they are at the moment of the
     * call. The repository and the three presenter providers must be assigned before the fragment
     * providers that take them. The outer component's provider fields must already be set before
     * this runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final KrisWorldSeeAllMediaActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so the seed of one fragment's injection never carries
      // over to another.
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
      // DoubleCheck memoizes the first get(), so the activity and the TV and music fragments all
      // receive this one repository. DisposableManager_Factory.create() is not wrapped, so each
      // object built here gets its own DisposableManager.
      this.krisWorldMediaListRepositoryProvider = DoubleCheck.provider(KrisWorldMediaListRepository_Factory.create(krisWorldMediaDataManagerProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), iFEConnectionManagerProvider, krisWorldWifiUtilityProvider, krisWorldPlayListAndContinueWatchingManagerProvider, providesKrisworldServiceProvider, providesContextProvider));
      // The same presenter instance reaches the activity, the movie, TV and music fragments, and
      // every spotlight fragment injected here.
      this.mediaListPresenterProvider = DoubleCheck.provider(MediaListPresenter_Factory.create((Provider) AppSchedulerProvider_Factory.create(), iFEConnectionManagerProvider, krisWorldMediaDataManagerProvider));
      // Has no dependencies, but is still memoized, so the playlist fragment always sees the same
      // presenter.
      this.krisWorldPlaylistPresenterProvider = DoubleCheck.provider(KrisWorldPlaylistPresenter_Factory.create());
      this.krisWorldPlaylistRepositoryProvider = DoubleCheck.provider(KrisWorldPlaylistRepository_Factory.create((Provider) AppSchedulerProvider_Factory.create(), krisWorldPlayListAndContinueWatchingManagerProvider, DisposableManager_Factory.create(), iFEConnectionManagerProvider, krisWorldWifiUtilityProvider, providesKrisworldServiceProvider));
      this.krisWorldSpotlightPresenterProvider = DoubleCheck.provider(KrisWorldSpotlightPresenter_Factory.create());
      // The tab fragments themselves are memoized. Every MediaTabsFragment injected through this
      // subcomponent, including a later one, receives these same fragment instances rather than
      // fresh ones.
      this.krisWorldMovieListFragmentProvider = DoubleCheck.provider(KrisWorldMovieListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, iFEConnectionManagerProvider, (Provider) mediaListPresenterProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), krisWorldPlayListAndContinueWatchingManagerProvider, krisWorldMediaDataManagerProvider, errorPromptHelperProvider));
      this.krisWorldTvListFragmentProvider = DoubleCheck.provider(KrisWorldTvListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, (Provider) krisWorldMediaListRepositoryProvider, (Provider) mediaListPresenterProvider, krisWorldPlayListAndContinueWatchingManagerProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), krisWorldMediaDataManagerProvider, errorPromptHelperProvider));
      this.krisWorldMusicListFragmentProvider = DoubleCheck.provider(KrisWorldMusicListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, (Provider) krisWorldMediaListRepositoryProvider, krisWorldPlayListAndContinueWatchingManagerProvider, (Provider) mediaListPresenterProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), krisWorldMediaDataManagerProvider, errorPromptHelperProvider));
      // Depends on both krisWorldPlaylistPresenterProvider and
      // krisWorldPlaylistRepositoryProvider, so it must stay after those two assignments.
      this.krisWorldPlayListFragmentProvider = DoubleCheck.provider(KrisWorldPlayListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, (Provider) krisWorldPlaylistPresenterProvider, krisWorldPlayListAndContinueWatchingManagerProvider, (Provider) krisWorldPlaylistRepositoryProvider, DisposableManager_Factory.create(), iFEConnectionManagerProvider, (Provider) AppSchedulerProvider_Factory.create()));
    }

    @Override
    public void inject(KrisWorldSeeAllMediaActivity activity) {
      injectKrisWorldSeeAllMediaActivity(activity);
    }

    private KrisWorldSeeAllMediaActivity injectKrisWorldSeeAllMediaActivity(
        KrisWorldSeeAllMediaActivity instance) {
      // Base-class members are set before the subclass members, matching the order in the
      // inheritance chain.
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      KrisWorldSeeAllMediaActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Taken from the memoized providers, so these are the same instances the child fragments
      // receive.
      KrisWorldSeeAllMediaActivity_MembersInjector.injectRepository(instance, krisWorldMediaListRepositoryProvider.get());
      KrisWorldSeeAllMediaActivity_MembersInjector.injectPresenter(instance, mediaListPresenterProvider.get());
      KrisWorldSeeAllMediaActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
      KrisWorldSeeAllMediaActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
      // A new DisposableManager for the activity alone. Disposing it does not touch the managers
      // held by the fragments or repositories.
      KrisWorldSeeAllMediaActivity_MembersInjector.injectDisposableManager(instance, new DisposableManager());
      // A new scheduler provider on every injection; it is not shared with the fragments.
      KrisWorldSeeAllMediaActivity_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
      return instance;
    }

    /**
     * Records the fragment being injected before the subcomponent for it is built.
     */
    private final class MediaTabsFragmentSubcomponentBuilder extends MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder {
      private MediaTabsFragment seedInstance;

      @Override
      public void seedInstance(MediaTabsFragment seedInstance) {
        // A null argument fails here at once, instead of later in build().
        this.seedInstance = Preconditions.<MediaTabsFragment>checkNotNull(seedInstance);
      }

      @Override
      public MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent build() {
        // Reached only when seedInstance() was never called, since a null argument has already
        // been rejected.
        if (seedInstance == null) {
          throw new IllegalStateException(MediaTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new MediaTabsFragmentSubcomponentImpl(this);
      }
    }

    private final class KrisWorldSpotlightFragmentSubcomponentImpl implements MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent {
      private KrisWorldSpotlightFragmentSubcomponentImpl(
          KrisWorldSpotlightFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(KrisWorldSpotlightFragment fragment) {
        injectKrisWorldSpotlightFragment(fragment);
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
       * Unlike the other four tabs, the spotlight fragment is created and injected anew on every
       * call, so each MediaTabsFragment gets its own instance.
       */
      private KrisWorldSpotlightFragment getKrisWorldSpotlightFragment() {
        return injectKrisWorldSpotlightFragment(KrisWorldSpotlightFragment_Factory.newKrisWorldSpotlightFragment());
      }

      private MediaTabsFragment injectMediaTabsFragment(MediaTabsFragment instance) {
        // The base fragment member is injected first, then the MediaTabsFragment members.
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        MediaTabsFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldMovieListFragment(instance, krisWorldMovieListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldTvListFragment(instance, krisWorldTvListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectMusicListFragment(instance, krisWorldMusicListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldPlayListFragment(instance, krisWorldPlayListFragmentProvider.get());
        // Built during this injection, after the memoized tab fragments have been fetched.
        MediaTabsFragment_MembersInjector.injectKrisWorldSpotlightFragment(instance, getKrisWorldSpotlightFragment());
        // The KrisWorldFeatureFlag is read from spotlightFeatureFlagProvider, the same flag
        // provider that backs the spotlight setting.
        MediaTabsFragment_MembersInjector.injectKrisWorldFeatureFlag(instance, spotlightFeatureFlagProvider.get());
        // Each MediaTabsFragment gets a DisposableManager of its own.
        MediaTabsFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
        return instance;
      }

      private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(
          KrisWorldSpotlightFragment instance) {
        // Gets the shared spotlight and media list presenters, but a new DisposableManager and a
        // new scheduler provider on every injection.
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(instance, krisWorldSpotlightPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectPresenter(instance, mediaListPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
        KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, iFEConnectionManagerProvider.get());
        return instance;
      }
    }
  }
}
