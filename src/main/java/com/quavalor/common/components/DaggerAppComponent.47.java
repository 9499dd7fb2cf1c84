package com.quavalor.common.components;

import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSeeAllActivity;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.medialist.di.MediaModule_KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MovieListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MusicListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_PlayListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_TvListFragment;
import com.quavalor.krisworld.medialist.model.KrisWorldMediaListRepository;
import com.quavalor.krisworld.medialist.presenter.MediaListPresenter;
import com.quavalor.krisworld.medialist.view.common.KrisWorldSeeAllMediaActivity;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.playlist.model.KrisWorldPlaylistRepository;
import com.quavalor.krisworld.medialist.view.playlist.presenter.KrisWorldPlaylistPresenter;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.spotlight.model.KrisWorldSpotlightRepository;
import com.quavalor.krisworld.medialist.view.spotlight.presenter.KrisWorldSpotlightPresenter;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_Factory;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. The providers held here are shared by every nested
 * subcomponent: the inner classes read these fields directly, so fragments in any activity draw
 * from the same bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;

  private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;

  private Provider<ErrorPromptHelper> errorPromptHelperProvider;

  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private Provider<KrisWorldPlayListAndContinueWatchingManager>
      krisWorldPlayListAndContinueWatchingManagerProvider;

  /**
   * Graph for the media list activity. Its fragment-level builders and repositories are kept
   * separate from the See-All activity's, so the two activities do not share these provider
   * fields.
   */
  private final class KrisWorldMediaListActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldMediaListActivity.
          KrisWorldMediaListActivitySubcomponent {
    private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

    private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;

    private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>
        krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>
        krisWorldMusicListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>
        krisWorldPlayListFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

    private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder>
        krisWorldTvListFragmentSubcomponentBuilderProvider;

    /**
     * Held as the concrete factory type rather than as a Provider, unlike its neighbours.
     */
    private KrisWorldSpotlightFragment_Factory krisWorldSpotlightFragmentProvider;

    private Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder>
        krisWorldSpotlightFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    private Provider<KrisWorldSpotlightRepository> krisWorldSpotlightRepositoryProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;
  }

  /**
   * Builds the See-All activity subcomponent. Callers must pass the activity to seedInstance
   * before calling build.
   */
  private final class KrisWorldSeeAllMediaActivitySubcomponentBuilder
      extends KrisWorldModuleInjector_KrisWorldSeeAllActivity.KrisWorldSeeAllMediaActivitySubcomponent.Builder {
    private KrisWorldSeeAllMediaActivity seedInstance;

    @Override
    public KrisWorldModuleInjector_KrisWorldSeeAllActivity.KrisWorldSeeAllMediaActivitySubcomponent build() {
      // Reaching build without a seed fails fast with IllegalStateException, before any graph for
      // this activity exists.
      if (seedInstance == null) {
        throw new IllegalStateException(
            KrisWorldSeeAllMediaActivity.class.getCanonicalName() + " must be set");
      }
      return new KrisWorldSeeAllMediaActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KrisWorldSeeAllMediaActivity instance) {
      // A null activity is rejected here with the NullPointerException from checkNotNull, so a
      // later build can only fail for a missing call, not a null one.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one See-All activity. The presenter and repository providers declared here
   * are reached by all fragment subcomponents nested inside it.
   */
  private final class KrisWorldSeeAllMediaActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldSeeAllActivity.KrisWorldSeeAllMediaActivitySubcomponent {
    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    /**
     * Same seed-then-build contract as the activity builder: build throws IllegalStateException if
     * seedInstance was never called.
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

    private final class KrisWorldSpotlightFragmentSubcomponentImpl
        implements MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent {
      /**
       * Fills the spotlight fragment's fields and returns the same instance. Base-class fields go
       * in first, so the subclass fields can rely on the feature flag already being set.
       */
      private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(
          KrisWorldSpotlightFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(
            instance, krisWorldSpotlightPresenterProvider.get());
        // Qualified with the enclosing subcomponent so the list presenter comes from the See-All
        // activity's provider, the same one the movie, music and TV fragments use.
        KrisWorldSpotlightFragment_MembersInjector.injectPresenter(
            instance, KrisWorldSeeAllMediaActivitySubcomponentImpl.this.mediaListPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        // Each injection creates a fresh DisposableManager. Fragments never share one, so clearing
        // subscriptions in one fragment leaves the others alone.
        KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        // The scheduler provider is taken from the factory on every injection rather than from a
        // shared provider field.
        KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, iFEConnectionManagerProvider.get());
        return instance;
      }
    }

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

    /**
     * The builder passed in is not kept. Once build has checked that a seed was set, the fragment
     * is supplied again through inject.
     */
    private final class KrisWorldPlayListFragmentSubcomponentImpl
        implements MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent {
      private KrisWorldPlayListFragmentSubcomponentImpl(
          KrisWorldPlayListFragmentSubcomponentBuilder builder) {}

      /**
       * Wires the playlist fragment in place. The instance returned by the private helper is
       * discarded because the caller already holds the reference.
       */
      @Override
      public void inject(KrisWorldPlayListFragment instance) {
        injectKrisWorldPlayListFragment(instance);
      }

      private KrisWorldPlayListFragment injectKrisWorldPlayListFragment(
          KrisWorldPlayListFragment instance) {
        // The feature flag from the base fragment is injected before any playlist-specific field,
        // matching the superclass-first order used by every fragment here.
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldPlayListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectPlaylistPresenter(
            instance, krisWorldPlaylistPresenterProvider.get());
        KrisWorldPlayListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        // The playlist fragment takes the playlist repository, while the music, TV and movie
        // fragments take the media list repository.
        KrisWorldPlayListFragment_MembersInjector.injectMRepository(
            instance, krisWorldPlaylistRepositoryProvider.get());
        // A new DisposableManager per fragment. Holding on to a previous fragment's manager would
        // tie its subscriptions to this fragment's lifetime.
        KrisWorldPlayListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldPlayListFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, iFEConnectionManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        return instance;
      }
    }

    /**
     * Builder for the music list fragment. A missing seed makes build throw IllegalStateException,
     * and a null seed fails immediately.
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

    private final class KrisWorldMusicListFragmentSubcomponentImpl
        implements MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent {
      private KrisWorldMusicListFragmentSubcomponentImpl(
          KrisWorldMusicListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldMusicListFragment instance) {
        injectKrisWorldMusicListFragment(instance);
      }

      /**
       * Music fragments get both the media list repository and the list presenter. The presenter
       * provider is the one belonging to the enclosing See-All activity.
       */
      private KrisWorldMusicListFragment injectKrisWorldMusicListFragment(
          KrisWorldMusicListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldMusicListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectMRepository(
            instance, krisWorldMediaListRepositoryProvider.get());
        KrisWorldMusicListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldMusicListFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        // The media data manager and error prompt helper come from component-wide providers, so
        // these two bindings are the same ones the TV and movie fragments receive.
        KrisWorldMusicListFragment_MembersInjector.injectKrisworldMediaDataManager(
            instance, krisWorldMediaDataManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectErrorPromptHelper(
            instance, errorPromptHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the TV list fragment, with the same seed-then-build rule as its siblings.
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

    private final class KrisWorldTvListFragmentSubcomponentImpl
        implements MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent {
      private KrisWorldTvListFragmentSubcomponentImpl(
          KrisWorldTvListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldTvListFragment instance) {
        injectKrisWorldTvListFragment(instance);
      }

      /**
       * Same field set as the music fragment. Base-class fields come first, then the fragment's
       * own fields in this fixed order.
       */
      private KrisWorldTvListFragment injectKrisWorldTvListFragment(
          KrisWorldTvListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldTvListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectMRepository(
            instance, krisWorldMediaListRepositoryProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldTvListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        // Each TV fragment receives its own DisposableManager rather than one shared across the
        // activity.
        KrisWorldTvListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldTvListFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldTvListFragment_MembersInjector.injectKrisworldMediaDataManager(
            instance, krisWorldMediaDataManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectErrorPromptHelper(
            instance, errorPromptHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the movie list fragment. A missing seed makes build throw IllegalStateException,
     * and a null seed is rejected in seedInstance.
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

    private final class KrisWorldMovieListFragmentSubcomponentImpl
        implements MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent {
      private KrisWorldMovieListFragmentSubcomponentImpl(
          KrisWorldMovieListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldMovieListFragment instance) {
        injectKrisWorldMovieListFragment(instance);
      }

      /**
       * The movie fragment receives the IFE connection manager but no repository. List data
       * reaches it through the presenter and the media data manager.
       */
      private KrisWorldMovieListFragment injectKrisWorldMovieListFragment(
          KrisWorldMovieListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldMovieListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        // The IFE connection manager comes from the root component, so every fragment that
        // receives one gets it from the same provider.
        KrisWorldMovieListFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, iFEConnectionManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldMovieListFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldMovieListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectKrisworldMediaDataManager(
            instance, krisWorldMediaDataManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectErrorPromptHelper(
            instance, errorPromptHelperProvider.get());
        return instance;
      }
    }
  }
}
