package com.quavalor.common.components;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSeeAllActivity;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.medialist.di.MediaModule_KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MediaTabsFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MovieListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MusicListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_PlayListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_TvListFragment;
import com.quavalor.krisworld.medialist.model.KrisWorldMediaListRepository;
import com.quavalor.krisworld.medialist.presenter.MediaListPresenter;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity;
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
 * Root component. Nested subcomponents reach the shared providers below through
 * DaggerAppComponent.this, so every fragment, whichever activity built it, draws from this one set
 * of outer providers.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Outer providers used by all fragment subcomponents. Each injection calls get() again rather
   * than storing the result, so whether fragments share an instance depends on how these providers
   * are bound.
   */
  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;
  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;
  private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;
  private Provider<ErrorPromptHelper> errorPromptHelperProvider;
  private Provider<KrisWorldPlayListAndContinueWatchingManager>
      krisWorldPlayListAndContinueWatchingManagerProvider;

  /**
   * Subcomponent for the see-all activity. It holds one builder provider per fragment type it can
   * host, plus its own repository and presenter providers.
   */
  private final class KrisWorldSeeAllMediaActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldSeeAllActivity
          .KrisWorldSeeAllMediaActivitySubcomponent {

    private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder>
        mediaTabsFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;

    private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>
        krisWorldMusicListFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

    private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder>
        krisWorldTvListFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>
        krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

    private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>
        krisWorldPlayListFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    private Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent
        .Builder> krisWorldSpotlightFragmentSubcomponentBuilderProvider;

    /**
     * These provider fields have no initial value; they are only assigned through initialize,
     * which the constructor calls.
     */
    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    private KrisWorldSeeAllMediaActivitySubcomponentImpl(
        KrisWorldSeeAllMediaActivitySubcomponentBuilder builder) {
      // Must run inside the constructor so no provider field is read while it is still null.
      initialize(builder);
    }
  }

  /**
   * Builder for the search activity subcomponent. The activity must be given through seedInstance
   * before build is called.
   */
  private final class KrisWorldMediaSearchActivitySubcomponentBuilder
      extends KrisWorldModuleInjector_KrisWorldMediaSearchActivity
          .KrisWorldMediaSearchActivitySubcomponent.Builder {
    private KrisWorldMediaSearchActivity seedInstance;

    @Override
    public KrisWorldModuleInjector_KrisWorldMediaSearchActivity
            .KrisWorldMediaSearchActivitySubcomponent
        build() {
      // Because seedInstance already rejects null, this check only fires when seedInstance was
      // never called. The message names the missing class.
      if (seedInstance == null) {
        throw new IllegalStateException(
            KrisWorldMediaSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new KrisWorldMediaSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KrisWorldMediaSearchActivity activity) {
      // Fails here on a null activity rather than later, so the error points at the caller that
      // passed it.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the search activity. Its repository and presenter providers are separate
   * fields from the same-named ones in the see-all subcomponent, and fragments built here read
   * only these.
   */
  private final class KrisWorldMediaSearchActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldMediaSearchActivity
              .KrisWorldMediaSearchActivitySubcomponent {

    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    /**
     * Same contract as the activity builder: seedInstance must be called with a non-null fragment
     * before build.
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
      public void seedInstance(KrisWorldPlayListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The builder is accepted but nothing from it is kept. The fragment is passed again to inject,
     * not taken from the seed.
     */
    private final class KrisWorldPlayListFragmentSubcomponentImpl
        implements MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent {
      private KrisWorldPlayListFragmentSubcomponentImpl(
          KrisWorldPlayListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(KrisWorldPlayListFragment fragment) {
        injectKrisWorldPlayListFragment(fragment);
      }

      /**
       * Sets the base-class feature flag first, then the playlist fragment's own fields. Each
       * get() runs at injection time in this order, not when the subcomponent is built.
       */
      private KrisWorldPlayListFragment injectKrisWorldPlayListFragment(
          KrisWorldPlayListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldPlayListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        // Only the playlist fragment takes the playlist presenter and playlist repository. The
        // list fragments below take the media list repository or none.
        KrisWorldPlayListFragment_MembersInjector.injectPlaylistPresenter(
            instance, krisWorldPlaylistPresenterProvider.get());
        KrisWorldPlayListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance,
                DaggerAppComponent.this
                    .krisWorldPlayListAndContinueWatchingManagerProvider
                    .get());
        KrisWorldPlayListFragment_MembersInjector.injectMRepository(
            instance, krisWorldPlaylistRepositoryProvider.get());
        // A new DisposableManager for every injection, so no two fragments share one. Disposing
        // one fragment's subscriptions cannot clear another's.
        KrisWorldPlayListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldPlayListFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, DaggerAppComponent.this.iFEConnectionManagerProvider.get());
        // Likewise a new scheduler provider per injection, made through the factory's static
        // method rather than any outer provider.
        KrisWorldPlayListFragment_MembersInjector.injectSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        return instance;
      }
    }

    private final class KrisWorldSpotlightFragmentSubcomponentBuilder
        extends
            MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder {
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
      public void seedInstance(KrisWorldSpotlightFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Spotlight subcomponent. Only its member injection method appears here.
     */
    private final class KrisWorldSpotlightFragmentSubcomponentImpl
        implements MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent {

      /**
       * Spotlight takes two presenters, its own and the shared media list presenter. Both come
       * from the enclosing search subcomponent's providers.
       */
      private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(
          KrisWorldSpotlightFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(
            instance, krisWorldSpotlightPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance,
                DaggerAppComponent.this
                    .krisWorldPlayListAndContinueWatchingManagerProvider
                    .get());
        KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        // Spotlight and the list fragments use injectBaseSchedulerProvider, while the playlist
        // fragment uses injectSchedulerProvider. Keep each call matched to the field its injector
        // sets.
        KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, DaggerAppComponent.this.iFEConnectionManagerProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the others: a non-null fragment must be seeded before build.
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
      public void seedInstance(KrisWorldMusicListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder contents are ignored here too; the fragment arrives through inject.
     */
    private final class KrisWorldMusicListFragmentSubcomponentImpl
        implements MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent {
      private KrisWorldMusicListFragmentSubcomponentImpl(
          KrisWorldMusicListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(KrisWorldMusicListFragment fragment) {
        injectKrisWorldMusicListFragment(fragment);
      }

      /**
       * Music list takes the media list repository, not the playlist one. Unlike playlist and
       * spotlight, it also takes the media data manager and error prompt helper from the outer
       * component.
       */
      private KrisWorldMusicListFragment injectKrisWorldMusicListFragment(
          KrisWorldMusicListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldMusicListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectMRepository(
            instance, krisWorldMediaListRepositoryProvider.get());
        KrisWorldMusicListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance,
                DaggerAppComponent.this
                    .krisWorldPlayListAndContinueWatchingManagerProvider
                    .get());
        KrisWorldMusicListFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        // Fresh DisposableManager and scheduler provider per injection, as for every fragment
        // here.
        KrisWorldMusicListFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldMusicListFragment_MembersInjector.injectKrisworldMediaDataManager(
            instance, DaggerAppComponent.this.krisWorldMediaDataManagerProvider.get());
        KrisWorldMusicListFragment_MembersInjector.injectErrorPromptHelper(
            instance, DaggerAppComponent.this.errorPromptHelperProvider.get());
        return instance;
      }
    }

    /**
     * Non-null fragment required before build, as above.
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
      public void seedInstance(KrisWorldTvListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Holds nothing from the builder; inject receives the fragment directly.
     */
    private final class KrisWorldTvListFragmentSubcomponentImpl
        implements MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent {
      private KrisWorldTvListFragmentSubcomponentImpl(
          KrisWorldTvListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(KrisWorldTvListFragment fragment) {
        injectKrisWorldTvListFragment(fragment);
      }

      /**
       * TV list takes the same set of members as music list. Only the injector class and the order
       * of the repository, presenter and manager calls differ.
       */
      private KrisWorldTvListFragment injectKrisWorldTvListFragment(
          KrisWorldTvListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldTvListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectMRepository(
            instance, krisWorldMediaListRepositoryProvider.get());
        KrisWorldTvListFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldTvListFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance,
                DaggerAppComponent.this
                    .krisWorldPlayListAndContinueWatchingManagerProvider
                    .get());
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

    /**
     * Non-null fragment required before build, as above.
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
      public void seedInstance(KrisWorldMovieListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Holds nothing from the builder; inject receives the fragment directly.
     */
    private final class KrisWorldMovieListFragmentSubcomponentImpl
        implements MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent {
      private KrisWorldMovieListFragmentSubcomponentImpl(
          KrisWorldMovieListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(KrisWorldMovieListFragment fragment) {
        injectKrisWorldMovieListFragment(fragment);
      }

      /**
       * Movie list takes no repository, unlike music and TV. It takes the IFE connection manager,
       * which they do not, along with the data manager and error prompt helper.
       */
      private KrisWorldMovieListFragment injectKrisWorldMovieListFragment(
          KrisWorldMovieListFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
        KrisWorldMovieListFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        // Same outer connection manager provider as playlist and spotlight; get() is called once
        // for each injected fragment.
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
                instance,
                DaggerAppComponent.this
                    .krisWorldPlayListAndContinueWatchingManagerProvider
                    .get());
        KrisWorldMovieListFragment_MembersInjector.injectKrisworldMediaDataManager(
            instance, DaggerAppComponent.this.krisWorldMediaDataManagerProvider.get());
        KrisWorldMovieListFragment_MembersInjector.injectErrorPromptHelper(
            instance, DaggerAppComponent.this.errorPromptHelperProvider.get());
        return instance;
      }
    }
  }
}
