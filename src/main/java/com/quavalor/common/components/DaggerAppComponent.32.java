package com.quavalor.common.components;

import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.di.MediaModule_KrisWorldSpotlightFragment;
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
 * Application-level component. It holds the shared providers and nests one subcomponent per
 * activity, and each activity subcomponent nests a builder and an implementation for every
 * fragment it hosts.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ErrorPromptHelper> errorPromptHelperProvider;

  private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;

  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;

  private Provider<KrisWorldPlayListAndContinueWatchingManager>
      krisWorldPlayListAndContinueWatchingManagerProvider;

  /**
   * Builder for the details-activity subcomponent. seedInstance must receive a non-null activity
   * before build() is called.
   */
  private final class KrisWorldMediaListItemDetailsActivitySubcomponentBuilder
      extends KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity
          .KrisWorldMediaListItemDetailsActivitySubcomponent.Builder {
    private KrisWorldMediaListItemDetailsActivity seedInstance;

    @Override
    public KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity
        .KrisWorldMediaListItemDetailsActivitySubcomponent build() {
      // build() refuses to produce a subcomponent until seedInstance has stored an activity. The
      // IllegalStateException message names the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(
            KrisWorldMediaListItemDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new KrisWorldMediaListItemDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KrisWorldMediaListItemDetailsActivity instance) {
      // checkNotNull throws on null, so a null activity fails here rather than later in build(). A
      // second call replaces the stored instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the media list details activity. Its provider fields supply the repositories
   * and presenters that the nested fragment subcomponents inject.
   */
  private final class KrisWorldMediaListItemDetailsActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity
          .KrisWorldMediaListItemDetailsActivitySubcomponent {
    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    private KrisWorldMediaListItemDetailsActivitySubcomponentImpl(
        KrisWorldMediaListItemDetailsActivitySubcomponentBuilder builder) {}

    /**
     * Builder for the spotlight fragment subcomponent. It has the same rules as the activity
     * builder: a non-null fragment must be seeded before build().
     */
    private final class KrisWorldSpotlightFragmentSubcomponentBuilder
        extends MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder {
      private KrisWorldSpotlightFragment seedInstance;

      @Override
      public MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldSpotlightFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldSpotlightFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldSpotlightFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Spotlight subcomponent. Unlike the list fragments, it injects no repository and no error
     * prompt helper. Instead it receives both the spotlight presenter and the media list
     * presenter.
     */
    private final class KrisWorldSpotlightFragmentSubcomponentImpl
        implements MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent {
      private KrisWorldSpotlightFragmentSubcomponentImpl(
          KrisWorldSpotlightFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldSpotlightFragment fragment) {
        injectKrisWorldSpotlightFragment(fragment);
      }

      private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(
          KrisWorldSpotlightFragment fragment) {
        // The base-class member is set first. The remaining calls set members through the
        // fragment's own injector. Each call's position only matters if a setter reads a member
        // set earlier.
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(fragment,
            DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(fragment,
            DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        // Both presenters come from the enclosing activity subcomponent's providers. The theme,
        // playlist and IFE managers come from the application-level providers on
        // DaggerAppComponent.
        KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(fragment,
            KrisWorldMediaListItemDetailsActivitySubcomponentImpl.this
                .krisWorldSpotlightPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectPresenter(fragment,
            KrisWorldMediaListItemDetailsActivitySubcomponentImpl.this
                .mediaListPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(fragment,
                DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider.get());
        // A new DisposableManager is built on every injection. No two fragments, and no two
        // injections of the same fragment, ever share one.
        KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(fragment,
            new DisposableManager());
        // The scheduler provider comes from a static factory call on every injection, not from a
        // held Provider field.
        KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(fragment,
            AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(fragment,
            DaggerAppComponent.this.iFEConnectionManagerProvider.get());
        return fragment;
      }
    }

    /**
     * Subcomponent that injects a single music list fragment using the enclosing activity's
     * providers.
     */
    private final class KrisWorldMusicListFragmentSubcomponentImpl
        implements MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent {
      private KrisWorldMusicListFragmentSubcomponentImpl(
          KrisWorldMusicListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldMusicListFragment fragment) {
        injectKrisWorldMusicListFragment(fragment);
      }

      /**
       * The music fragment gets the media list repository, the media data manager and the error
       * prompt helper. It receives no IFE connection manager.
       */
      private KrisWorldMusicListFragment injectKrisWorldMusicListFragment(
          KrisWorldMusicListFragment fragment) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(fragment,
            DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldMusicListFragment_MembersInjector.injectKrisWorldThemeManager(fragment,
            DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectMRepository(fragment,
            KrisWorldMediaListItemDetailsActivitySubcomponentImpl.this
                .krisWorldMediaListRepositoryProvider.get());
        KrisWorldMusicListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(fragment,
                DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectPresenter(fragment,
            KrisWorldMediaListItemDetailsActivitySubcomponentImpl.this
                .mediaListPresenterProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectDisposableManager(fragment,
            new DisposableManager());
        KrisWorldMusicListFragment_MembersInjector.injectBaseSchedulerProvider(fragment,
            AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldMusicListFragment_MembersInjector.injectKrisworldMediaDataManager(fragment,
            DaggerAppComponent.this.krisWorldMediaDataManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectErrorPromptHelper(fragment,
            DaggerAppComponent.this.errorPromptHelperProvider.get());
        return fragment;
      }
    }

    /**
     * Builder for the music list subcomponent. build() throws until a non-null fragment has been
     * seeded.
     */
    private final class KrisWorldMusicListFragmentSubcomponentBuilder
        extends MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder {
      private KrisWorldMusicListFragment seedInstance;

      @Override
      public MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldMusicListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldMusicListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldMusicListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the TV list fragment. It injects the same set of members as the music list
     * fragment.
     */
    private final class KrisWorldTvListFragmentSubcomponentImpl
        implements MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent {
      private KrisWorldTvListFragmentSubcomponentImpl(
          KrisWorldTvListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldTvListFragment fragment) {
        injectKrisWorldTvListFragment(fragment);
      }

      private KrisWorldTvListFragment injectKrisWorldTvListFragment(
          KrisWorldTvListFragment fragment) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(fragment,
            DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldTvListFragment_MembersInjector.injectKrisWorldThemeManager(fragment,
            DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectMRepository(fragment,
            KrisWorldMediaListItemDetailsActivitySubcomponentImpl.this
                .krisWorldMediaListRepositoryProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectPresenter(fragment,
            KrisWorldMediaListItemDetailsActivitySubcomponentImpl.this
                .mediaListPresenterProvider.get());
        KrisWorldTvListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(fragment,
                DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectDisposableManager(fragment,
            new DisposableManager());
        KrisWorldTvListFragment_MembersInjector.injectBaseSchedulerProvider(fragment,
            AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldTvListFragment_MembersInjector.injectKrisworldMediaDataManager(fragment,
            DaggerAppComponent.this.krisWorldMediaDataManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectErrorPromptHelper(fragment,
            DaggerAppComponent.this.errorPromptHelperProvider.get());
        return fragment;
      }
    }

    /**
     * Builder for the TV list subcomponent. build() throws until a non-null fragment has been
     * seeded.
     */
    private final class KrisWorldTvListFragmentSubcomponentBuilder
        extends MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder {
      private KrisWorldTvListFragment seedInstance;

      @Override
      public MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldTvListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldTvListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldTvListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class KrisWorldMovieListFragmentSubcomponentImpl
        implements MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent {
      private KrisWorldMovieListFragmentSubcomponentImpl(
          KrisWorldMovieListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldMovieListFragment fragment) {
        injectKrisWorldMovieListFragment(fragment);
      }

      /**
       * The movie fragment gets the IFE connection manager and the media data manager, but no
       * repository.
       */
      private KrisWorldMovieListFragment injectKrisWorldMovieListFragment(
          KrisWorldMovieListFragment fragment) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(fragment,
            DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldMovieListFragment_MembersInjector.injectKrisWorldThemeManager(fragment,
            DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectIfeConnectionManagerInterface(fragment,
            DaggerAppComponent.this.iFEConnectionManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectPresenter(fragment,
            KrisWorldMediaListItemDetailsActivitySubcomponentImpl.this
                .mediaListPresenterProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectDisposableManager(fragment,
            new DisposableManager());
        KrisWorldMovieListFragment_MembersInjector.injectBaseSchedulerProvider(fragment,
            AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldMovieListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(fragment,
                DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectKrisworldMediaDataManager(fragment,
            DaggerAppComponent.this.krisWorldMediaDataManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectErrorPromptHelper(fragment,
            DaggerAppComponent.this.errorPromptHelperProvider.get());
        return fragment;
      }
    }

    /**
     * Builder for the movie list subcomponent. build() throws until a non-null fragment has been
     * seeded.
     */
    private final class KrisWorldMovieListFragmentSubcomponentBuilder
        extends MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder {
      private KrisWorldMovieListFragment seedInstance;

      @Override
      public MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldMovieListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldMovieListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldMovieListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the playlist subcomponent. build() throws until a non-null fragment has been
     * seeded.
     */
    private final class KrisWorldPlayListFragmentSubcomponentBuilder
        extends MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder {
      private KrisWorldPlayListFragment seedInstance;

      @Override
      public MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldPlayListFragment.class.getCanonicalName() + " must be set");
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
      private KrisWorldPlayListFragmentSubcomponentImpl(
          KrisWorldPlayListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldPlayListFragment fragment) {
        injectKrisWorldPlayListFragment(fragment);
      }

      /**
       * The playlist fragment takes the playlist repository and presenter rather than the media
       * list ones. Its scheduler member is set through injectSchedulerProvider, not
       * injectBaseSchedulerProvider. It receives neither a media data manager nor an error prompt
       * helper.
       */
      private KrisWorldPlayListFragment injectKrisWorldPlayListFragment(
          KrisWorldPlayListFragment fragment) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(fragment,
            DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldPlayListFragment_MembersInjector.injectKrisWorldThemeManager(fragment,
            DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectPlaylistPresenter(fragment,
            KrisWorldMediaListItemDetailsActivitySubcomponentImpl.this
                .krisWorldPlaylistPresenterProvider.get());
        KrisWorldPlayListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(fragment,
                DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectMRepository(fragment,
            KrisWorldMediaListItemDetailsActivitySubcomponentImpl.this
                .krisWorldPlaylistRepositoryProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectDisposableManager(fragment,
            new DisposableManager());
        KrisWorldPlayListFragment_MembersInjector.injectIfeConnectionManagerInterface(fragment,
            DaggerAppComponent.this.iFEConnectionManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectSchedulerProvider(fragment,
            AppSchedulerProvider_Factory.newAppSchedulerProvider());
        return fragment;
      }
    }
  }

  /**
   * Subcomponent for the playlist see-all activity. It holds providers for fragment subcomponent
   * builders, for fragment instances, and for the repositories and presenters those fragments use.
   */
  private final class KrisWorldPlaylistMediaSeeAllActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity
          .KrisWorldPlaylistMediaSeeAllActivitySubcomponent {
    /**
     * Each builder provider yields a builder for one fragment subcomponent. The builder still
     * needs a non-null fragment before build() will succeed.
     */
    private Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder>
        krisWorldSpotlightFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>
        krisWorldMusicListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>
        krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>
        krisWorldPlayListFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    /**
     * These providers hand out fragment instances directly, separate from the builder providers
     * above.
     */
    private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;

    private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

    private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

    private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

  }

}
