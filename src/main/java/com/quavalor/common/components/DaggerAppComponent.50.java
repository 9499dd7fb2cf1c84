package com.quavalor.common.components;

import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.common.baseui.MediaTabsFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListActivity;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.medialist.di.MediaModule_KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MediaTabsFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MovieListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MusicListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_PlayListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_TvListFragment;
import com.quavalor.krisworld.medialist.model.KrisWorldMediaListRepository;
import com.quavalor.krisworld.medialist.presenter.MediaListPresenter;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.playlist.model.KrisWorldPlaylistRepository;
import com.quavalor.krisworld.medialist.view.playlist.presenter.KrisWorldPlaylistPresenter;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.spotlight.presenter.KrisWorldSpotlightPresenter;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the shared providers that every KrisWorld fragment injector reads, and
 * the activity subcomponent reaches them through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<KrisWorldFeatureFlag> spotlightFeatureFlagProvider;

  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;

  private Provider<KrisWorldMediaDataManager>
      krisWorldMediaDataManagerProvider;

  private Provider<KrisWorldPlayListAndContinueWatchingManager>
      krisWorldPlayListAndContinueWatchingManagerProvider;

  private Provider<ErrorPromptHelper> errorPromptHelperProvider;

  /**
   * Activity-level subcomponent. The repository, presenter and tab-fragment providers are fields
   * of this instance, so every fragment injected through the same subcomponent instance uses the
   * same provider objects. The app-level providers come from DaggerAppComponent.
   */
  private final class KrisWorldMediaListActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldMediaListActivity.KrisWorldMediaListActivitySubcomponent {
    private Provider<KrisWorldMovieListFragment>
        krisWorldMovieListFragmentProvider;

    private Provider<KrisWorldPlaylistRepository>
        krisWorldPlaylistRepositoryProvider;

    private Provider<KrisWorldPlaylistPresenter>
        krisWorldPlaylistPresenterProvider;

    private Provider<KrisWorldMusicListFragment>
        krisWorldMusicListFragmentProvider;

    private Provider<KrisWorldMediaListRepository>
        krisWorldMediaListRepositoryProvider;

    private Provider<KrisWorldSpotlightPresenter>
        krisWorldSpotlightPresenterProvider;

    private Provider<KrisWorldTvListFragment>
        krisWorldTvListFragmentProvider;

    private Provider<KrisWorldPlayListFragment>
        krisWorldPlayListFragmentProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    /**
     * Dagger builder for the tabs fragment subcomponent. The fragment must be seeded before
     * build() is called.
     */
    private final class MediaTabsFragmentSubcomponentBuilder
        extends MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder {
      private MediaTabsFragment seedInstance;

      /**
       * A null fragment is rejected here by Preconditions.checkNotNull, so a bad seed fails at
       * this call rather than later in build().
       */
      @Override
      public void seedInstance(MediaTabsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      /**
       * seedInstance must have been called first. Otherwise this throws IllegalStateException
       * naming the missing fragment type, and no subcomponent is created.
       */
      @Override
      public MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MediaTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new MediaTabsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects a MediaTabsFragment. The builder is accepted but nothing from it is kept, so the
     * subcomponent carries no state of its own.
     */
    private final class MediaTabsFragmentSubcomponentImpl
        implements MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent {

      private MediaTabsFragmentSubcomponentImpl(MediaTabsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MediaTabsFragment fragment) {
        injectMediaTabsFragment(fragment);
      }

      /**
       * Fills the fields and returns the same instance so callers can chain. Every value is
       * fetched again on each call, so injecting the same fragment twice replaces its fields.
       */
      private MediaTabsFragment injectMediaTabsFragment(MediaTabsFragment instance) {
        // Base-class fields are set first, then the subclass fields. The other fragment injectors
        // follow the same order.
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
        MediaTabsFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        // The tab fragments are taken from the activity-level providers at injection time. Whether
        // a tab gets a new or a shared fragment depends on how those providers are bound, not on
        // this method.
        MediaTabsFragment_MembersInjector.injectKrisWorldMovieListFragment(instance, krisWorldMovieListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldTvListFragment(instance, krisWorldTvListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectMusicListFragment(instance, krisWorldMusicListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldPlayListFragment(instance, krisWorldPlayListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldSpotlightFragment(instance, getKrisWorldSpotlightFragment());
        // This flag comes from spotlightFeatureFlagProvider. It is separate from the app feature
        // flag set at the top of this method, and the two go into different fields.
        MediaTabsFragment_MembersInjector.injectKrisWorldFeatureFlag(instance, spotlightFeatureFlagProvider.get());
        // A new DisposableManager is built for every injection, so each fragment owns its own.
        // Switching to a provider would change that ownership unless the binding stays unscoped.
        MediaTabsFragment_MembersInjector.injectDisposableManager(instance, new com.quavalor.krisworld.di.DisposableManager());
        return instance;
      }
    }

    /**
     * Builder for the spotlight subcomponent. It follows the same null and must-be-set rules as
     * the tabs builder.
     */
    private final class KrisWorldSpotlightFragmentSubcomponentBuilder
        extends MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder {
      private KrisWorldSpotlightFragment seedInstance;

      @Override
      public void seedInstance(KrisWorldSpotlightFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(KrisWorldSpotlightFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldSpotlightFragmentSubcomponentImpl(this);
      }
    }

    private final class KrisWorldSpotlightFragmentSubcomponentImpl
        implements MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent {

      private KrisWorldSpotlightFragmentSubcomponentImpl(KrisWorldSpotlightFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldSpotlightFragment fragment) {
        injectKrisWorldSpotlightFragment(fragment);
      }

      /**
       * The spotlight fragment gets both the spotlight presenter and the shared media list
       * presenter, plus the connection manager.
       */
      private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(KrisWorldSpotlightFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(instance, krisWorldSpotlightPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectPresenter(instance, mediaListPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(instance, new com.quavalor.krisworld.di.DisposableManager());
        // A scheduler provider is constructed directly for each injection rather than read from a
        // stored provider, so no instance is shared between fragments.
        KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, iFEConnectionManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the playlist subcomponent. A null seed fails immediately, and a missing seed
     * fails in build().
     */
    private final class KrisWorldPlayListFragmentSubcomponentBuilder
        extends MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder {
      private KrisWorldPlayListFragment seedInstance;

      @Override
      public void seedInstance(KrisWorldPlayListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(KrisWorldPlayListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldPlayListFragmentSubcomponentImpl(this);
      }
    }

    private final class KrisWorldPlayListFragmentSubcomponentImpl
        implements MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent {

      private KrisWorldPlayListFragmentSubcomponentImpl(KrisWorldPlayListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldPlayListFragment fragment) {
        injectKrisWorldPlayListFragment(fragment);
      }

      /**
       * The playlist fragment uses the playlist repository and presenter, not the media list
       * repository used by the music and TV fragments.
       */
      private KrisWorldPlayListFragment injectKrisWorldPlayListFragment(KrisWorldPlayListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldPlayListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectPlaylistPresenter(instance, krisWorldPlaylistPresenterProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        // mRepository here is the playlist repository. The music and TV fragments fill their own
        // mRepository field from krisWorldMediaListRepositoryProvider instead.
        KrisWorldPlayListFragment_MembersInjector.injectMRepository(instance, krisWorldPlaylistRepositoryProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectDisposableManager(instance, new com.quavalor.krisworld.di.DisposableManager());
        KrisWorldPlayListFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, iFEConnectionManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        return instance;
      }
    }

    /**
     * Builder for the music list subcomponent. It has the same seed rules as the other fragment
     * builders.
     */
    private final class KrisWorldMusicListFragmentSubcomponentBuilder
        extends MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder {
      private KrisWorldMusicListFragment seedInstance;

      @Override
      public void seedInstance(KrisWorldMusicListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(KrisWorldMusicListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldMusicListFragmentSubcomponentImpl(this);
      }
    }

    private final class KrisWorldMusicListFragmentSubcomponentImpl
        implements MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent {

      private KrisWorldMusicListFragmentSubcomponentImpl(KrisWorldMusicListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldMusicListFragment fragment) {
        injectKrisWorldMusicListFragment(fragment);
      }

      /**
       * The music list fragment receives the media list repository, the shared presenter, the
       * media data manager and the error prompt helper. It also gets its own DisposableManager and
       * scheduler provider.
       */
      private KrisWorldMusicListFragment injectKrisWorldMusicListFragment(KrisWorldMusicListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldMusicListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectMRepository(instance, krisWorldMediaListRepositoryProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectPresenter(instance, mediaListPresenterProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectDisposableManager(instance, new com.quavalor.krisworld.di.DisposableManager());
        KrisWorldMusicListFragment_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldMusicListFragment_MembersInjector.injectKrisworldMediaDataManager(instance, krisWorldMediaDataManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectErrorPromptHelper(instance, errorPromptHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the TV list subcomponent. It has the same seed rules as the other fragment
     * builders.
     */
    private final class KrisWorldTvListFragmentSubcomponentBuilder
        extends MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder {
      private KrisWorldTvListFragment seedInstance;

      @Override
      public void seedInstance(KrisWorldTvListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(KrisWorldTvListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldTvListFragmentSubcomponentImpl(this);
      }
    }

    private final class KrisWorldTvListFragmentSubcomponentImpl
        implements MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent {

      private KrisWorldTvListFragmentSubcomponentImpl(KrisWorldTvListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldTvListFragment fragment) {
        injectKrisWorldTvListFragment(fragment);
      }

      /**
       * Takes the same dependencies as the music list injector. The only difference in order is
       * that the presenter is set before the playlist manager.
       */
      private KrisWorldTvListFragment injectKrisWorldTvListFragment(KrisWorldTvListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldTvListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectMRepository(instance, krisWorldMediaListRepositoryProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectPresenter(instance, mediaListPresenterProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectDisposableManager(instance, new com.quavalor.krisworld.di.DisposableManager());
        KrisWorldTvListFragment_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldTvListFragment_MembersInjector.injectKrisworldMediaDataManager(instance, krisWorldMediaDataManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectErrorPromptHelper(instance, errorPromptHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the movie list subcomponent. It has the same seed rules as the other fragment
     * builders.
     */
    private final class KrisWorldMovieListFragmentSubcomponentBuilder
        extends MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder {
      private KrisWorldMovieListFragment seedInstance;

      @Override
      public void seedInstance(KrisWorldMovieListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(KrisWorldMovieListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldMovieListFragmentSubcomponentImpl(this);
      }
    }

    private final class KrisWorldMovieListFragmentSubcomponentImpl
        implements MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent {

      private KrisWorldMovieListFragmentSubcomponentImpl(KrisWorldMovieListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldMovieListFragment fragment) {
        injectKrisWorldMovieListFragment(fragment);
      }

      /**
       * The movie list fragment gets no repository. Unlike the music and TV fragments, it receives
       * the connection manager.
       */
      private KrisWorldMovieListFragment injectKrisWorldMovieListFragment(KrisWorldMovieListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldMovieListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        // This call reads the app-level connection manager provider, the same provider used by the
        // spotlight and playlist injectors.
        KrisWorldMovieListFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, iFEConnectionManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectPresenter(instance, mediaListPresenterProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectDisposableManager(instance, new com.quavalor.krisworld.di.DisposableManager());
        KrisWorldMovieListFragment_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldMovieListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectKrisworldMediaDataManager(instance, krisWorldMediaDataManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectErrorPromptHelper(instance, errorPromptHelperProvider.get());
        return instance;
      }
    }
  }
}
