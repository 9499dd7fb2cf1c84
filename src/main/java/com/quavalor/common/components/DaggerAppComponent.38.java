package com.quavalor.common.components;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity;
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
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that hands the KrisWorld activity and fragment subcomponents their dependencies.
 * Each subcomponent is an inner class, so it reads these provider fields directly from its
 * enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by every nested subcomponent. Each inject method calls get() on
   * every use, so whether two fragments share one object depends on how each binding is scoped,
   * not on these fields.
   */
  private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;
  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;
  private Provider<ErrorPromptHelper> errorPromptHelperProvider;
  private Provider<KrisWorldPlayListAndContinueWatchingManager>
      krisWorldPlayListAndContinueWatchingManagerProvider;
  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  /**
   * Subcomponent for the spotlight continue-watching see-all activity. The fragment subcomponents
   * nested in it can use both its providers and the root's.
   */
  private final class KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity.KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent {
    /**
     * Providers that only this activity subcomponent and its fragment subcomponents can reach. The
     * movie, music and TV list fragments all take their presenter from mediaListPresenterProvider.
     */
    private Provider<MediaListPresenter> mediaListPresenterProvider;
    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;
    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;
    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;
    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    /**
     * Builder for one tabs fragment's subcomponent. Call seedInstance before build, once per
     * fragment instance.
     */
    private final class MediaTabsFragmentSubcomponentBuilder
        extends MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder {
      private MediaTabsFragment seedInstance;

      @Override
      public MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent build() {
        // build fails fast with IllegalStateException when seedInstance was never called. This
        // catches a builder used without its fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(MediaTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new MediaTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MediaTabsFragment instance) {
        // A null fragment is rejected here, at the seeding call, rather than later at build time.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class KrisWorldSpotlightFragmentSubcomponentBuilder
        extends MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder {
      private KrisWorldSpotlightFragment seedInstance;

      @Override
      public MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(KrisWorldSpotlightFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldSpotlightFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldSpotlightFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a spotlight fragment's fields. Every field is set before inject returns, so the
     * fragment must not read any of them before inject has been called on it.
     */
    private final class KrisWorldSpotlightFragmentSubcomponentImpl
        implements MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent {
      private KrisWorldSpotlightFragmentSubcomponentImpl(KrisWorldSpotlightFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(KrisWorldSpotlightFragment instance) {
        injectKrisWorldSpotlightFragment(instance);
      }

      private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(KrisWorldSpotlightFragment instance) {
        // The field declared on the shared base fragment is set first, then the spotlight
        // fragment's own fields.
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(instance, krisWorldSpotlightPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectPresenter(instance, mediaListPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        // Each injected fragment gets its own DisposableManager, never one shared with another
        // fragment.
        KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
        // The scheduler provider comes from a factory call on each injection, not from a field
        // held by this component.
        KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        // The IFE connection manager comes from the root's provider, the same source every
        // fragment type here uses.
        KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, iFEConnectionManagerProvider.get());
        return instance;
      }
    }

    private final class KrisWorldPlayListFragmentSubcomponentBuilder
        extends MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder {
      private KrisWorldPlayListFragment seedInstance;

      @Override
      public MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(KrisWorldPlayListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldPlayListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldPlayListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class KrisWorldPlayListFragmentSubcomponentImpl
        implements MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent {
      private KrisWorldPlayListFragmentSubcomponentImpl(KrisWorldPlayListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(KrisWorldPlayListFragment instance) {
        injectKrisWorldPlayListFragment(instance);
      }

      /**
       * Injects a playlist fragment. Unlike the media list fragments, it gets the playlist
       * presenter and playlist repository instead of the media list presenter and repository.
       */
      private KrisWorldPlayListFragment injectKrisWorldPlayListFragment(
          KrisWorldPlayListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        KrisWorldPlayListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectPlaylistPresenter(instance, krisWorldPlaylistPresenterProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        // The playlist repository is provided by this activity subcomponent, not by the root.
        KrisWorldPlayListFragment_MembersInjector.injectMRepository(instance, krisWorldPlaylistRepositoryProvider.get());
        // A new DisposableManager per fragment, as in the spotlight fragment.
        KrisWorldPlayListFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
        KrisWorldPlayListFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, iFEConnectionManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        return instance;
      }
    }

    private final class KrisWorldMusicListFragmentSubcomponentBuilder
        extends MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder {
      private KrisWorldMusicListFragment seedInstance;

      @Override
      public MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(KrisWorldMusicListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldMusicListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldMusicListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class KrisWorldMusicListFragmentSubcomponentImpl
        implements MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent {
      private KrisWorldMusicListFragmentSubcomponentImpl(KrisWorldMusicListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(KrisWorldMusicListFragment instance) {
        injectKrisWorldMusicListFragment(instance);
      }

      /**
       * Injects a music list fragment. Besides the common fields, it receives the media data
       * manager and the error prompt helper from the root.
       */
      private KrisWorldMusicListFragment injectKrisWorldMusicListFragment(
          KrisWorldMusicListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        KrisWorldMusicListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        // The media list repository comes from this activity subcomponent's provider.
        KrisWorldMusicListFragment_MembersInjector.injectMRepository(instance, krisWorldMediaListRepositoryProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectPresenter(instance, mediaListPresenterProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
        KrisWorldMusicListFragment_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldMusicListFragment_MembersInjector.injectKrisworldMediaDataManager(instance, krisWorldMediaDataManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectErrorPromptHelper(instance, errorPromptHelperProvider.get());
        return instance;
      }
    }

    private final class KrisWorldTvListFragmentSubcomponentBuilder
        extends MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder {
      private KrisWorldTvListFragment seedInstance;

      @Override
      public MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(KrisWorldTvListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldTvListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldTvListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class KrisWorldTvListFragmentSubcomponentImpl
        implements MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent {
      private KrisWorldTvListFragmentSubcomponentImpl(KrisWorldTvListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(KrisWorldTvListFragment instance) {
        injectKrisWorldTvListFragment(instance);
      }

      /**
       * Injects a TV list fragment with the same set of dependencies as the music list fragment.
       */
      private KrisWorldTvListFragment injectKrisWorldTvListFragment(
          KrisWorldTvListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        KrisWorldTvListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectMRepository(instance, krisWorldMediaListRepositoryProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectPresenter(instance, mediaListPresenterProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
        KrisWorldTvListFragment_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldTvListFragment_MembersInjector.injectKrisworldMediaDataManager(instance, krisWorldMediaDataManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectErrorPromptHelper(instance, errorPromptHelperProvider.get());
        return instance;
      }
    }

    private final class KrisWorldMovieListFragmentSubcomponentBuilder
        extends MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder {
      private KrisWorldMovieListFragment seedInstance;

      @Override
      public MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(KrisWorldMovieListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldMovieListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldMovieListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class KrisWorldMovieListFragmentSubcomponentImpl
        implements MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent {
      private KrisWorldMovieListFragmentSubcomponentImpl(KrisWorldMovieListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(KrisWorldMovieListFragment instance) {
        injectKrisWorldMovieListFragment(instance);
      }

      /**
       * Injects a movie list fragment. Unlike the music and TV fragments, it also gets the IFE
       * connection manager; unlike them, it takes no repository here.
       */
      private KrisWorldMovieListFragment injectKrisWorldMovieListFragment(
          KrisWorldMovieListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        KrisWorldMovieListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, iFEConnectionManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectPresenter(instance, mediaListPresenterProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
        KrisWorldMovieListFragment_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldMovieListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectKrisworldMediaDataManager(instance, krisWorldMediaDataManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectErrorPromptHelper(instance, errorPromptHelperProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the spotlight see-all activity's subcomponent. The activity must be seeded before
   * build, which throws IllegalStateException otherwise.
   */
  private final class KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponentBuilder
      extends KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity.KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent.Builder {
    private KrisWorldSpotlightContinueWatchingSeeAllActivity seedInstance;

    @Override
    public KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity.KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(KrisWorldSpotlightContinueWatchingSeeAllActivity.class
            .getCanonicalName() + " must be set");
      }
      return new KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KrisWorldSpotlightContinueWatchingSeeAllActivity instance) {
      // Seeding with null throws at once, rather than reaching build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the playlist continue-watching see-all activity. It holds its own providers
   * for the movie list fragment and the media list repository, separate from those of the
   * spotlight activity subcomponent.
   */
  private final class KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity.KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent {
    private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;
    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;
  }
}
