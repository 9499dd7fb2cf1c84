package com.quavalor.common.components;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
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
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistMediaSeeAllActivity;
import com.quavalor.krisworld.medialist.view.spotlight.model.KrisWorldSpotlightRepository;
import com.quavalor.krisworld.medialist.view.spotlight.presenter.KrisWorldSpotlightPresenter;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Nested subcomponents are inner classes, so they read these provider fields
 * through the enclosing instance, and every fragment injection below depends on them being set
 * first.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by all fragment subcomponents of every activity subcomponent.
   * Swapping one changes what every fragment receives.
   */
  private Provider<ErrorPromptHelper> errorPromptHelperProvider;
  private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;
  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;
  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;
  private Provider<KrisWorldPlayListAndContinueWatchingManager>
      krisWorldPlayListAndContinueWatchingManagerProvider;

  /**
   * Subcomponent for the continue-watching see-all activity. Its repository, presenter and
   * fragment-builder providers are per instance, separate from those held by the playlist see-all
   * subcomponent.
   */
  private final class KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity.KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent {
    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>
        krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>
        krisWorldMusicListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>
        krisWorldPlayListFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<
            MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder>
        krisWorldSpotlightFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldSpotlightRepository> krisWorldSpotlightRepositoryProvider;

    private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

    private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;

    private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;
  }

  /**
   * Subcomponent for the playlist see-all activity. Its fragment subcomponents are inner classes,
   * so they resolve activity-level providers (presenters, repositories) from here and app-level
   * ones from the root component.
   */
  private final class KrisWorldPlaylistMediaSeeAllActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity.KrisWorldPlaylistMediaSeeAllActivitySubcomponent {
    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    private final class KrisWorldPlayListFragmentSubcomponentImpl
        implements MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The seeded fragment is not kept, and
       * the same fragment must be passed again to inject.
       */
      private KrisWorldPlayListFragmentSubcomponentImpl(
          KrisWorldPlayListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldPlayListFragment fragment) {
        // The returned instance is dropped. The fragment is filled in place.
        injectKrisWorldPlayListFragment(fragment);
      }

      private KrisWorldPlayListFragment injectKrisWorldPlayListFragment(
          KrisWorldPlayListFragment instance) {
        // Members declared on the shared base fragment are set before this fragment's own fields,
        // the same order Dagger uses for inherited members.
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        KrisWorldPlayListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectPlaylistPresenter(
            instance, krisWorldPlaylistPresenterProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldPlayListFragment_MembersInjector.injectMRepository(
            instance, krisWorldPlaylistRepositoryProvider.get());
        // A fresh DisposableManager is created on every injection, so each fragment owns its
        // subscriptions. Disposing one fragment's manager leaves the others untouched.
        KrisWorldPlayListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldPlayListFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, iFEConnectionManagerProvider.get());
        // The scheduler provider comes straight from the factory method rather than from a
        // provider field, so this binding has no holder to share through.
        KrisWorldPlayListFragment_MembersInjector.injectSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        return instance;
      }
    }

    private final class KrisWorldPlayListFragmentSubcomponentBuilder
        extends MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder {
      private KrisWorldPlayListFragment seedInstance;

      @Override
      public MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent build() {
        // Building without seedInstance fails here with IllegalStateException. Passing null to
        // seedInstance fails earlier, because checkNotNull throws NullPointerException.
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldPlayListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldPlayListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldPlayListFragment seedInstance) {
        // Calling this again overwrites the previous seed. Only a non-null value is ever stored.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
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

      private KrisWorldMovieListFragment injectKrisWorldMovieListFragment(
          KrisWorldMovieListFragment instance) {
        // Members on the shared base fragment are set before the movie list fragment's own fields.
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        KrisWorldMovieListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, iFEConnectionManagerProvider.get());
        // The movie list gets the general media list presenter and no repository, unlike the music
        // and TV lists.
        KrisWorldMovieListFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        // A new DisposableManager above and a scheduler provider straight from the factory are set
        // on every injection. Neither comes from a provider field.
        KrisWorldMovieListFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldMovieListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectKrisworldMediaDataManager(
            instance, krisWorldMediaDataManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectErrorPromptHelper(
            instance, errorPromptHelperProvider.get());
        return instance;
      }
    }

    private final class KrisWorldMovieListFragmentSubcomponentBuilder
        extends MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder {
      private KrisWorldMovieListFragment seedInstance;

      @Override
      public MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent build() {
        // Same rule as the other builders: seedInstance must be called with a non-null fragment
        // before build.
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldMovieListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldMovieListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldMovieListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class KrisWorldMusicListFragmentSubcomponentImpl
        implements MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent {
      private KrisWorldMusicListFragmentSubcomponentImpl(
          KrisWorldMusicListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldMusicListFragment fragment) {
        injectKrisWorldMusicListFragment(fragment);
      }

      private KrisWorldMusicListFragment injectKrisWorldMusicListFragment(
          KrisWorldMusicListFragment instance) {
        // Members on the shared base fragment are set before the music list fragment's own fields.
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        KrisWorldMusicListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        // The music list reads from the activity-level media list repository, not the playlist
        // repository used by the playlist fragment.
        KrisWorldMusicListFragment_MembersInjector.injectMRepository(
            instance, krisWorldMediaListRepositoryProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldMusicListFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldMusicListFragment_MembersInjector.injectKrisworldMediaDataManager(
            instance, krisWorldMediaDataManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectErrorPromptHelper(
            instance, errorPromptHelperProvider.get());
        return instance;
      }
    }

    private final class KrisWorldMusicListFragmentSubcomponentBuilder
        extends MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder {
      private KrisWorldMusicListFragment seedInstance;

      @Override
      public MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent build() {
        // Same rule as the other builders: build throws unless a non-null fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldMusicListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldMusicListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldMusicListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class KrisWorldTvListFragmentSubcomponentImpl
        implements MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent {
      private KrisWorldTvListFragmentSubcomponentImpl(
          KrisWorldTvListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldTvListFragment fragment) {
        injectKrisWorldTvListFragment(fragment);
      }

      private KrisWorldTvListFragment injectKrisWorldTvListFragment(
          KrisWorldTvListFragment instance) {
        // Members on the shared base fragment are set before the TV list fragment's own fields.
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        KrisWorldTvListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        // Like the music list, the TV list takes the activity-level media list repository together
        // with the general media list presenter.
        KrisWorldTvListFragment_MembersInjector.injectMRepository(
            instance, krisWorldMediaListRepositoryProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(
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
    }

    private final class KrisWorldTvListFragmentSubcomponentBuilder
        extends MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder {
      private KrisWorldTvListFragment seedInstance;

      @Override
      public MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent build() {
        // Same rule as the other builders: build throws unless a non-null fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldTvListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldTvListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldTvListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class KrisWorldSpotlightFragmentSubcomponentImpl
        implements MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent {
      private KrisWorldSpotlightFragmentSubcomponentImpl(
          KrisWorldSpotlightFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(KrisWorldSpotlightFragment fragment) {
        injectKrisWorldSpotlightFragment(fragment);
      }

      private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(
          KrisWorldSpotlightFragment instance) {
        // Members on the shared base fragment are set before the spotlight fragment's own fields.
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        // The spotlight fragment is the only one here given two presenters: the spotlight
        // presenter and the general media list presenter.
        KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(
            instance, krisWorldSpotlightPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, iFEConnectionManagerProvider.get());
        return instance;
      }
    }

    private final class KrisWorldSpotlightFragmentSubcomponentBuilder
        extends MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder {
      private KrisWorldSpotlightFragment seedInstance;

      @Override
      public MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent build() {
        // Same rule as the other builders: build throws unless a non-null fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldSpotlightFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldSpotlightFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldSpotlightFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }
  }

  /**
   * Builder for the playlist see-all activity subcomponent. It passes itself to the subcomponent
   * constructor, so the seeded activity must be set before build.
   */
  private final class KrisWorldPlaylistMediaSeeAllActivitySubcomponentBuilder
      extends KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity.KrisWorldPlaylistMediaSeeAllActivitySubcomponent.Builder {
    private KrisWorldPlaylistMediaSeeAllActivity seedInstance;

    @Override
    public KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity.KrisWorldPlaylistMediaSeeAllActivitySubcomponent build() {
      // Fails fast when seedInstance was never called. A null argument to seedInstance is rejected
      // there by checkNotNull.
      if (seedInstance == null) {
        throw new IllegalStateException(
            KrisWorldPlaylistMediaSeeAllActivity.class.getCanonicalName() + " must be set");
      }
      return new KrisWorldPlaylistMediaSeeAllActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KrisWorldPlaylistMediaSeeAllActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }
}
