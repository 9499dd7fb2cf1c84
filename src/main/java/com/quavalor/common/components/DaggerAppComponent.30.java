package com.quavalor.common.components;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaFilterActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.detail.model.MediaItemDetailsRepository;
import com.quavalor.krisworld.medialist.di.MediaModule_KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MovieListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MusicListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_PlayListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_TvListFragment;
import com.quavalor.krisworld.medialist.model.KrisWorldMediaListRepository;
import com.quavalor.krisworld.medialist.presenter.MediaListPresenter;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity;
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

// Dagger component that wires the app's dependencies together, including the KrisWorld media
// filter activity, the media list item details activity and their fragment injectors.
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-wide providers. The nested subcomponents reach these through DaggerAppComponent.this
   * instead of holding their own, so every fragment gets its theme, IFE connection,
   * playlist/continue-watching, media data and error prompt dependencies from this one component.
   */
  private Provider<ErrorPromptHelper> errorPromptHelperProvider;
  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;
  private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;
  private Provider<KrisWorldPlayListAndContinueWatchingManager>
      krisWorldPlayListAndContinueWatchingManagerProvider;
  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  /**
   * Subcomponent for the media filter activity. Its repository and presenter providers live at
   * this level, and the fragment subcomponents nested inside read them directly. Anything app-wide
   * still comes from the outer component.
   */
  private final class KrisWorldMediaFilterActivitySubcomponentImpl
      implements
          KrisWorldModuleInjector_KrisWorldMediaFilterActivity
              .KrisWorldMediaFilterActivitySubcomponent {
    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    /**
     * Builder for the spotlight fragment subcomponent. The fragment must be seeded before build()
     * is called, and every fragment builder below follows the same rule.
     */
    private final class KrisWorldSpotlightFragmentSubcomponentBuilder
        extends
            MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder {
      private KrisWorldSpotlightFragment seedInstance;

      @Override
      public void seedInstance(KrisWorldSpotlightFragment krisWorldSpotlightFragment) {
        // Null is rejected here with Dagger's NullPointerException, so build() can only see null
        // if seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(krisWorldSpotlightFragment);
      }

      @Override
      public MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent build() {
        // This stops a subcomponent from being built without its fragment. The message starts with
        // the fragment's canonical class name followed by " must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldSpotlightFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldSpotlightFragmentSubcomponentImpl(this);
      }
    }

    private final class KrisWorldSpotlightFragmentSubcomponentImpl
        implements MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent {

      /**
       * Sets the spotlight fragment's fields on the given instance and returns that same object.
       * The base-class feature flag is injected first, then the fragment's own fields.
       */
      private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(
          KrisWorldSpotlightFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(
            instance, krisWorldSpotlightPresenterProvider.get());
        // Each get() asks the provider again. Whether the spotlight, movie, music and TV fragments
        // share one presenter depends on how this provider was built.
        KrisWorldSpotlightFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider.get());
        // A new DisposableManager is made for every injection, so each fragment owns its
        // subscriptions. Disposing one fragment's manager leaves the other fragments untouched.
        KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        // The scheduler provider comes from the factory method on each injection, not from a
        // provider field on this component.
        KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, DaggerAppComponent.this.iFEConnectionManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the music list fragment subcomponent. The same seeding rule applies:
     * seedInstance with a non-null fragment, then build().
     */
    private final class KrisWorldMusicListFragmentSubcomponentBuilder
        extends MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder {
      private KrisWorldMusicListFragment seedInstance;

      @Override
      public void seedInstance(KrisWorldMusicListFragment krisWorldMusicListFragment) {
        this.seedInstance = Preconditions.checkNotNull(krisWorldMusicListFragment);
      }

      @Override
      public MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldMusicListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldMusicListFragmentSubcomponentImpl(this);
      }
    }

    private final class KrisWorldMusicListFragmentSubcomponentImpl
        implements MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The fragment to fill arrives through
       * inject().
       */
      private KrisWorldMusicListFragmentSubcomponentImpl(
          KrisWorldMusicListFragmentSubcomponentBuilder builder) {}

      /**
       * Fields are set on the passed fragment in place. The returned reference from the helper is
       * ignored.
       */
      @Override
      public void inject(KrisWorldMusicListFragment fragment) {
        injectKrisWorldMusicListFragment(fragment);
      }

      private KrisWorldMusicListFragment injectKrisWorldMusicListFragment(
          KrisWorldMusicListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldMusicListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        // The music list takes its repository from the media list repository provider, the same
        // provider the TV list uses.
        KrisWorldMusicListFragment_MembersInjector.injectMRepository(
            instance, krisWorldMediaListRepositoryProvider.get());
        KrisWorldMusicListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                    instance, DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldMusicListFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        // Media data manager and error prompt helper are app-level, so they come from the outer
        // component.
        KrisWorldMusicListFragment_MembersInjector.injectKrisworldMediaDataManager(
            instance, DaggerAppComponent.this.krisWorldMediaDataManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectErrorPromptHelper(
            instance, DaggerAppComponent.this.errorPromptHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the playlist fragment subcomponent, with the same seed-before-build rule.
     */
    private final class KrisWorldPlayListFragmentSubcomponentBuilder
        extends MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder {
      private KrisWorldPlayListFragment seedInstance;

      @Override
      public void seedInstance(KrisWorldPlayListFragment krisWorldPlayListFragment) {
        this.seedInstance = Preconditions.checkNotNull(krisWorldPlayListFragment);
      }

      @Override
      public MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldPlayListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldPlayListFragmentSubcomponentImpl(this);
      }
    }

    private final class KrisWorldPlayListFragmentSubcomponentImpl
        implements MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent {
      /**
       * The builder is accepted but unused; the fragment comes through inject().
       */
      private KrisWorldPlayListFragmentSubcomponentImpl(
          KrisWorldPlayListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldPlayListFragment fragment) {
        injectKrisWorldPlayListFragment(fragment);
      }

      /**
       * The playlist fragment takes the playlist presenter and playlist repository instead of the
       * media list presenter and repository used by the other lists. Its scheduler goes through
       * injectSchedulerProvider rather than injectBaseSchedulerProvider.
       */
      private KrisWorldPlayListFragment injectKrisWorldPlayListFragment(
          KrisWorldPlayListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldPlayListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectPlaylistPresenter(
            instance, krisWorldPlaylistPresenterProvider.get());
        KrisWorldPlayListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectMRepository(
            instance, krisWorldPlaylistRepositoryProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldPlayListFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, DaggerAppComponent.this.iFEConnectionManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        return instance;
      }
    }

    /**
     * Builder for the movie list fragment subcomponent, with the same seed-before-build rule.
     */
    private final class KrisWorldMovieListFragmentSubcomponentBuilder
        extends MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder {
      private KrisWorldMovieListFragment seedInstance;

      @Override
      public void seedInstance(KrisWorldMovieListFragment krisWorldMovieListFragment) {
        this.seedInstance = Preconditions.checkNotNull(krisWorldMovieListFragment);
      }

      @Override
      public MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldMovieListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldMovieListFragmentSubcomponentImpl(this);
      }
    }

    private final class KrisWorldMovieListFragmentSubcomponentImpl
        implements MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent {
      /**
       * The builder is accepted but unused; the fragment comes through inject().
       */
      private KrisWorldMovieListFragmentSubcomponentImpl(
          KrisWorldMovieListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldMovieListFragment fragment) {
        injectKrisWorldMovieListFragment(fragment);
      }

      /**
       * The movie list gets no repository here, unlike the music and TV lists. It does receive the
       * IFE connection manager, which those two lists do not.
       */
      private KrisWorldMovieListFragment injectKrisWorldMovieListFragment(
          KrisWorldMovieListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldMovieListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, DaggerAppComponent.this.iFEConnectionManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldMovieListFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldMovieListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectKrisworldMediaDataManager(
            instance, DaggerAppComponent.this.krisWorldMediaDataManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectErrorPromptHelper(
            instance, DaggerAppComponent.this.errorPromptHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the TV list fragment subcomponent, with the same seed-before-build rule.
     */
    private final class KrisWorldTvListFragmentSubcomponentBuilder
        extends MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder {
      private KrisWorldTvListFragment seedInstance;

      @Override
      public void seedInstance(KrisWorldTvListFragment krisWorldTvListFragment) {
        this.seedInstance = Preconditions.checkNotNull(krisWorldTvListFragment);
      }

      @Override
      public MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldTvListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldTvListFragmentSubcomponentImpl(this);
      }
    }

    private final class KrisWorldTvListFragmentSubcomponentImpl
        implements MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent {
      /**
       * The builder is accepted but unused; the fragment comes through inject().
       */
      private KrisWorldTvListFragmentSubcomponentImpl(
          KrisWorldTvListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldTvListFragment fragment) {
        injectKrisWorldTvListFragment(fragment);
      }

      /**
       * Mirrors the music list injection: base feature flag first, then the media list repository
       * and presenter, then the app-level managers. No IFE connection manager is injected.
       */
      private KrisWorldTvListFragment injectKrisWorldTvListFragment(
          KrisWorldTvListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldTvListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectMRepository(
            instance, krisWorldMediaListRepositoryProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldTvListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                    instance, DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldTvListFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldTvListFragment_MembersInjector.injectKrisworldMediaDataManager(
            instance, DaggerAppComponent.this.krisWorldMediaDataManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectErrorPromptHelper(
                instance, DaggerAppComponent.this.errorPromptHelperProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the filter activity subcomponent. seedInstance must receive a non-null activity
   * before build(), or build() throws IllegalStateException.
   */
  private final class KrisWorldMediaFilterActivitySubcomponentBuilder
      extends
          KrisWorldModuleInjector_KrisWorldMediaFilterActivity
              .KrisWorldMediaFilterActivitySubcomponent.Builder {
    private KrisWorldMediaFilterActivity seedInstance;

    @Override
    public KrisWorldModuleInjector_KrisWorldMediaFilterActivity
            .KrisWorldMediaFilterActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            KrisWorldMediaFilterActivity.class.getCanonicalName() + " must be set");
      }
      return new KrisWorldMediaFilterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KrisWorldMediaFilterActivity krisWorldMediaFilterActivity) {
      // Null is rejected at set time, so the check in build() only catches a missing call.
      this.seedInstance = Preconditions.checkNotNull(krisWorldMediaFilterActivity);
    }
  }

  /**
   * Subcomponent for the media list item details activity. It keeps its own repository and
   * presenter providers, separate from the filter activity's fields, so the two activities share
   * nothing through these fields.
   */
  private final class KrisWorldMediaListItemDetailsActivitySubcomponentImpl
      implements
          KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity
              .KrisWorldMediaListItemDetailsActivitySubcomponent {
    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;
    /**
     * It holds a builder provider for each fragment subcomponent, so every fragment shown in this
     * activity gets its own seeded subcomponent.
     */
    private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;
    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>
        krisWorldMovieListFragmentSubcomponentBuilderProvider;
    private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;
    private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>
        krisWorldMusicListFragmentSubcomponentBuilderProvider;
    private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;
    private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>
        krisWorldPlayListFragmentSubcomponentBuilderProvider;
    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;
    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;
    private Provider<
            MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder>
        krisWorldSpotlightFragmentSubcomponentBuilderProvider;
    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;
    private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;
    private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder>
        krisWorldTvListFragmentSubcomponentBuilderProvider;
    private Provider<MediaItemDetailsRepository> mediaItemDetailsRepositoryProvider;
    private Provider<MediaListPresenter> mediaListPresenterProvider;
  }
}
