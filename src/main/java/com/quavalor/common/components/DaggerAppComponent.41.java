package com.quavalor.common.components;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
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
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.medialist.view.spotlight.presenter.KrisWorldSpotlightPresenter;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The nested subcomponent classes are inner (non-static) classes, so they read the
 * shared providers declared here, such as the theme manager, media data manager and error prompt
 * helper, directly from this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private Provider<KrisWorldPlayListAndContinueWatchingManager>
      krisWorldPlayListAndContinueWatchingManagerProvider;

  private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;

  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;

  private Provider<ErrorPromptHelper> errorPromptHelperProvider;

  /**
   * Subcomponent for the media search activity. It holds one provider per repository and
   * presenter, plus a builder provider for the music, movie, playlist and spotlight fragment
   * subcomponents. The fragment subcomponents it builds are tied to this activity subcomponent.
   */
  private final class KrisWorldMediaSearchActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldMediaSearchActivity.KrisWorldMediaSearchActivitySubcomponent {
    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>
        krisWorldMusicListFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>
        krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>
        krisWorldPlayListFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

    private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;

    private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

    private Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder>
        krisWorldSpotlightFragmentSubcomponentBuilderProvider;

  }

  /**
   * Subcomponent for the playlist / continue-watching "see all" activity. The fragment builders
   * and implementations nested in it read these providers, such as mediaListPresenterProvider, as
   * well as the outer component's providers. Moving a fragment subcomponent out of this class
   * means passing those providers in explicitly.
   */
  private final class KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentImpl
      implements
          KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity.KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent {
    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    /**
     * The builder is only checked for a seed before this constructor runs. Nothing is copied from
     * it.
     */
    private KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentImpl(
        KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentBuilder builder) {}

    /**
     * Builder for the spotlight fragment subcomponent. seedInstance must be called with a non-null
     * fragment before build().
     */
    private final class KrisWorldSpotlightFragmentSubcomponentBuilder
        extends MediaModule_KrisWorldSpotlightFragment
            .KrisWorldSpotlightFragmentSubcomponent
            .Builder {
      private KrisWorldSpotlightFragment seedInstance;

      @Override
      public MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent build() {
        // Calling build() without a seed fails fast with IllegalStateException, naming the missing
        // type.
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldSpotlightFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldSpotlightFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldSpotlightFragment fragment) {
        // A null fragment is rejected here with NullPointerException, so a null can never reach
        // build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class KrisWorldSpotlightFragmentSubcomponentImpl
        implements
            MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent {
      private KrisWorldSpotlightFragmentSubcomponentImpl(
          KrisWorldSpotlightFragmentSubcomponentBuilder builder) {}

      /**
       * The base-class member is injected before the subclass members, so base fields are set when
       * the fragment's own fields arrive. The spotlight fragment receives both the spotlight
       * presenter and the shared media list presenter. It returns the same instance it was given.
       */
      private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(
          KrisWorldSpotlightFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(
            instance,
            krisWorldSpotlightPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectPresenter(
            instance,
            mediaListPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        // A new DisposableManager is created per injection. Each fragment owns its own manager and
        // never shares it with another fragment.
        KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        // The scheduler provider is built at the call site rather than taken from a provider
        // field. Nothing in this class shares it between fragments.
        KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, iFEConnectionManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(KrisWorldSpotlightFragment fragment) {
        // The injected instance returned by the helper is discarded. The caller keeps its own
        // reference to the fragment.
        injectKrisWorldSpotlightFragment(fragment);
      }
    }

    /**
     * Builder for the playlist fragment subcomponent. The seeding rules are the same as for the
     * spotlight builder: a non-null seed is required, or build() throws.
     */
    private final class KrisWorldPlayListFragmentSubcomponentBuilder
        extends MediaModule_PlayListFragment
            .KrisWorldPlayListFragmentSubcomponent
            .Builder {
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
      public void seedInstance(KrisWorldPlayListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class KrisWorldPlayListFragmentSubcomponentImpl
        implements
            MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent {
      private KrisWorldPlayListFragmentSubcomponentImpl(
          KrisWorldPlayListFragmentSubcomponentBuilder builder) {}

      /**
       * The playlist fragment takes the playlist presenter and the playlist repository, not the
       * media list presenter or media list repository. Unlike the TV, music and movie fragments,
       * it receives no media data manager and no error prompt helper.
       */
      private KrisWorldPlayListFragment injectKrisWorldPlayListFragment(
          KrisWorldPlayListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldPlayListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectPlaylistPresenter(
            instance,
            krisWorldPlaylistPresenterProvider.get());
        KrisWorldPlayListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectMRepository(
            instance,
            krisWorldPlaylistRepositoryProvider.get());
        // This is a fresh DisposableManager for this fragment alone, as in the other inject
        // methods.
        KrisWorldPlayListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldPlayListFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, iFEConnectionManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        return instance;
      }

      @Override
      public void inject(KrisWorldPlayListFragment fragment) {
        injectKrisWorldPlayListFragment(fragment);
      }
    }

    /**
     * Builder for the music list fragment subcomponent. It needs a non-null seed before build().
     */
    private final class KrisWorldMusicListFragmentSubcomponentBuilder
        extends MediaModule_MusicListFragment
            .KrisWorldMusicListFragmentSubcomponent
            .Builder {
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
      public void seedInstance(KrisWorldMusicListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class KrisWorldMusicListFragmentSubcomponentImpl
        implements
            MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent {
      private KrisWorldMusicListFragmentSubcomponentImpl(
          KrisWorldMusicListFragmentSubcomponentBuilder builder) {}

      /**
       * The music list fragment gets the media list repository and the media list presenter. The
       * same presenter provider also serves the TV, movie and spotlight fragments. Whether they
       * share one presenter depends on that provider's scoping.
       */
      private KrisWorldMusicListFragment injectKrisWorldMusicListFragment(
          KrisWorldMusicListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldMusicListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectMRepository(
            instance,
            krisWorldMediaListRepositoryProvider.get());
        KrisWorldMusicListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectPresenter(
            instance,
            mediaListPresenterProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldMusicListFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        // The media data manager and error prompt helper come from the outer component. They are
        // injected only into the music, TV and movie fragments.
        KrisWorldMusicListFragment_MembersInjector.injectKrisworldMediaDataManager(
            instance, krisWorldMediaDataManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectErrorPromptHelper(
            instance, errorPromptHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(KrisWorldMusicListFragment fragment) {
        injectKrisWorldMusicListFragment(fragment);
      }
    }

    /**
     * Builder for the TV list fragment subcomponent. It needs a non-null seed before build().
     */
    private final class KrisWorldTvListFragmentSubcomponentBuilder
        extends MediaModule_TvListFragment
            .KrisWorldTvListFragmentSubcomponent
            .Builder {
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
      public void seedInstance(KrisWorldTvListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class KrisWorldTvListFragmentSubcomponentImpl
        implements
            MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent {
      private KrisWorldTvListFragmentSubcomponentImpl(
          KrisWorldTvListFragmentSubcomponentBuilder builder) {}

      /**
       * The TV list fragment receives the same set of dependencies as the music list fragment.
       * Keep the two in step when adding a member to either.
       */
      private KrisWorldTvListFragment injectKrisWorldTvListFragment(
          KrisWorldTvListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldTvListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectMRepository(
            instance,
            krisWorldMediaListRepositoryProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectPresenter(
            instance,
            mediaListPresenterProvider.get());
        KrisWorldTvListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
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

      @Override
      public void inject(KrisWorldTvListFragment fragment) {
        injectKrisWorldTvListFragment(fragment);
      }
    }

    /**
     * Builder for the movie list fragment subcomponent. It needs a non-null seed before build().
     */
    private final class KrisWorldMovieListFragmentSubcomponentBuilder
        extends MediaModule_MovieListFragment
            .KrisWorldMovieListFragmentSubcomponent
            .Builder {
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
      public void seedInstance(KrisWorldMovieListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class KrisWorldMovieListFragmentSubcomponentImpl
        implements
            MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent {
      private KrisWorldMovieListFragmentSubcomponentImpl(
          KrisWorldMovieListFragmentSubcomponentBuilder builder) {}

      /**
       * The movie list fragment gets the connection manager but no media list repository, unlike
       * the music and TV fragments. Its base-class member is still injected first.
       */
      private KrisWorldMovieListFragment injectKrisWorldMovieListFragment(
          KrisWorldMovieListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldMovieListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, iFEConnectionManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectPresenter(
            instance,
            mediaListPresenterProvider.get());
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

      @Override
      public void inject(KrisWorldMovieListFragment fragment) {
        injectKrisWorldMovieListFragment(fragment);
      }
    }
  }

  /**
   * Builder for the "see all" activity subcomponent. It is declared on the outer component because
   * the subcomponent it creates is an inner class of the outer component.
   */
  private final class KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentBuilder
      extends KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity.KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent.Builder {
    private KrisWorldPlaylistContinueWatchingSeeAllActivity seedInstance;

    @Override
    public KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity.KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent build() {
      // Building without a seeded activity fails with IllegalStateException, naming the activity
      // type.
      if (seedInstance == null) {
        throw new IllegalStateException(
            KrisWorldPlaylistContinueWatchingSeeAllActivity.class.getCanonicalName()
                + " must be set");
      }
      return new KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KrisWorldPlaylistContinueWatchingSeeAllActivity activity) {
      // A null activity is rejected with NullPointerException at seeding time, before build() is
      // called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
