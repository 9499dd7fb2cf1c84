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
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity;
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
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector;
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
 * App-wide component. Its provider fields are read by the nested subcomponents through
 * DaggerAppComponent.this, so the subcomponents depend on these fields being set first.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * The providers below are shared by every subcomponent created from this component.
   */
  private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;

  /**
   * This field is held as its factory type and cast to a raw Provider wherever a fragment factory
   * needs it.
   */
  private AppFeatureFlagImpl_Factory appFeatureFlagImplProvider;

  private KrisWorldModuleInjector_ProvidesKrisworldServiceFactory providesKrisworldServiceProvider;

  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;

  private Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;

  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private Provider<KrisWorldFeatureFlag> spotlightFeatureFlagProvider;

  private Provider<Context> providesContextProvider;

  private Provider<KrisWorldPlayListAndContinueWatchingManager>
      krisWorldPlayListAndContinueWatchingManagerProvider;

  private Provider<ErrorPromptHelper> errorPromptHelperProvider;

  /**
   * A subcomponent for one see-all activity. Its DoubleCheck providers give one instance per
   * subcomponent, shared by the activity and by every tabs fragment injected through it.
   */
  private final class KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity
          .KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent {
    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>
        krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder>
        krisWorldTvListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>
        krisWorldMusicListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>
        krisWorldPlayListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent
            .Builder>
        krisWorldSpotlightFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder>
        mediaTabsFragmentSubcomponentBuilderProvider;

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
     * Builds all providers of this subcomponent. The order matters: presenters and repositories
     * are assigned before the fragment providers that take them. The builder argument is not read.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentBuilder builder) {
      // Each get() returns a new, unseeded builder, so a builder is never shared between two
      // injections.
      this.krisWorldMovieListFragmentSubcomponentBuilderProvider =
          new Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent
              .Builder>() {
            @Override
            public MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder get() {
              return new KrisWorldMovieListFragmentSubcomponentBuilder();
            }
          };
      this.krisWorldTvListFragmentSubcomponentBuilderProvider =
          new Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder>() {
            @Override
            public MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder get() {
              return new KrisWorldTvListFragmentSubcomponentBuilder();
            }
          };
      this.krisWorldMusicListFragmentSubcomponentBuilderProvider =
          new Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>() {
            @Override
            public MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder get() {
              return new KrisWorldMusicListFragmentSubcomponentBuilder();
            }
          };
      this.krisWorldPlayListFragmentSubcomponentBuilderProvider =
          new Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>() {
            @Override
            public MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder get() {
              return new KrisWorldPlayListFragmentSubcomponentBuilder();
            }
          };
      this.krisWorldSpotlightFragmentSubcomponentBuilderProvider =
          new Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent
              .Builder>() {
            @Override
            public MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder
                get() {
              return new KrisWorldSpotlightFragmentSubcomponentBuilder();
            }
          };
      this.mediaTabsFragmentSubcomponentBuilderProvider =
          new Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder>() {
            @Override
            public MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder get() {
              return new MediaTabsFragmentSubcomponentBuilder();
            }
          };
      // The outer component's provider fields are read here once and handed to the factory. The
      // outer component must assign them before this method runs, because a field that is still
      // null at this point stays null inside the factory.
      this.krisWorldPlaylistRepositoryProvider =
          DoubleCheck.provider(
              KrisWorldPlaylistRepository_Factory.create(
                  (Provider) AppSchedulerProvider_Factory.create(),
                  DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
                  DisposableManager_Factory.create(),
                  DaggerAppComponent.this.iFEConnectionManagerProvider,
                  DaggerAppComponent.this.krisWorldWifiUtilityProvider,
                  DaggerAppComponent.this.providesKrisworldServiceProvider));
      // The presenter factories take no dependencies here. DoubleCheck still ensures that one
      // presenter serves every caller of this subcomponent.
      this.krisWorldPlaylistPresenterProvider =
          DoubleCheck.provider(KrisWorldPlaylistPresenter_Factory.create());
      this.mediaListPresenterProvider =
          DoubleCheck.provider(
              MediaListPresenter_Factory.create(
                  (Provider) AppSchedulerProvider_Factory.create(),
                  DaggerAppComponent.this.iFEConnectionManagerProvider,
                  DaggerAppComponent.this.krisWorldMediaDataManagerProvider));
      this.krisWorldMediaListRepositoryProvider =
          DoubleCheck.provider(
              KrisWorldMediaListRepository_Factory.create(
                  DaggerAppComponent.this.krisWorldMediaDataManagerProvider,
                  DisposableManager_Factory.create(),
                  (Provider) AppSchedulerProvider_Factory.create(),
                  DaggerAppComponent.this.iFEConnectionManagerProvider,
                  DaggerAppComponent.this.krisWorldWifiUtilityProvider,
                  DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
                  DaggerAppComponent.this.providesKrisworldServiceProvider,
                  DaggerAppComponent.this.providesContextProvider));
      this.krisWorldSpotlightPresenterProvider =
          DoubleCheck.provider(KrisWorldSpotlightPresenter_Factory.create());
      // The fragment factories read mediaListPresenterProvider,
      // krisWorldMediaListRepositoryProvider and the playlist providers at the moment they are
      // created. Those assignments must therefore stay above this one, or the factories receive
      // null.
      this.krisWorldMovieListFragmentProvider =
          DoubleCheck.provider(
              KrisWorldMovieListFragment_Factory.create(
                  (Provider) DaggerAppComponent.this.appFeatureFlagImplProvider,
                  DaggerAppComponent.this.krisWorldThemeManagerProvider,
                  DaggerAppComponent.this.iFEConnectionManagerProvider,
                  (Provider) mediaListPresenterProvider,
                  DisposableManager_Factory.create(),
                  (Provider) AppSchedulerProvider_Factory.create(),
                  DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
                  DaggerAppComponent.this.krisWorldMediaDataManagerProvider,
                  DaggerAppComponent.this.errorPromptHelperProvider));
      this.krisWorldTvListFragmentProvider =
          DoubleCheck.provider(
              KrisWorldTvListFragment_Factory.create(
                  (Provider) DaggerAppComponent.this.appFeatureFlagImplProvider,
                  DaggerAppComponent.this.krisWorldThemeManagerProvider,
                  (Provider) krisWorldMediaListRepositoryProvider,
                  (Provider) mediaListPresenterProvider,
                  DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
                  DisposableManager_Factory.create(),
                  (Provider) AppSchedulerProvider_Factory.create(),
                  DaggerAppComponent.this.krisWorldMediaDataManagerProvider,
                  DaggerAppComponent.this.errorPromptHelperProvider));
      this.krisWorldMusicListFragmentProvider =
          DoubleCheck.provider(
              KrisWorldMusicListFragment_Factory.create(
                  (Provider) DaggerAppComponent.this.appFeatureFlagImplProvider,
                  DaggerAppComponent.this.krisWorldThemeManagerProvider,
                  (Provider) krisWorldMediaListRepositoryProvider,
                  DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
                  (Provider) mediaListPresenterProvider,
                  DisposableManager_Factory.create(),
                  (Provider) AppSchedulerProvider_Factory.create(),
                  DaggerAppComponent.this.krisWorldMediaDataManagerProvider,
                  DaggerAppComponent.this.errorPromptHelperProvider));
      this.krisWorldPlayListFragmentProvider =
          DoubleCheck.provider(
              KrisWorldPlayListFragment_Factory.create(
                  (Provider) DaggerAppComponent.this.appFeatureFlagImplProvider,
                  DaggerAppComponent.this.krisWorldThemeManagerProvider,
                  (Provider) krisWorldPlaylistPresenterProvider,
                  DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
                  (Provider) krisWorldPlaylistRepositoryProvider,
                  DisposableManager_Factory.create(),
                  DaggerAppComponent.this.iFEConnectionManagerProvider,
                  (Provider) AppSchedulerProvider_Factory.create()));
    }

    /**
     * Fills the fields of the given activity in place. The instance itself is not replaced.
     */
    @Override
    public void inject(KrisWorldPlaylistContinueWatchingSeeAllActivity activity) {
      injectKrisWorldPlaylistContinueWatchingSeeAllActivity(activity);
    }

    /**
     * Returns the same instance it was given, after the base-activity fields and the activity's
     * own fields are set.
     */
    private KrisWorldPlaylistContinueWatchingSeeAllActivity
        injectKrisWorldPlaylistContinueWatchingSeeAllActivity(
            KrisWorldPlaylistContinueWatchingSeeAllActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      // A new ActivityStateHandler and a new scheduler provider are created on every injection, so
      // nothing from a previous activity instance carries over.
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      // Fragments attached to this activity are injected through this injector, which is how the
      // tabs subcomponent is reached.
      KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The playlist repository and playlist presenter are memoized per subcomponent. The activity
      // and the playlist tab fragment built from this subcomponent share one instance of each.
      KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectRepository(
          instance, krisWorldPlaylistRepositoryProvider.get());
      KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectKrisWorldThemeManager(
          instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
      KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectBaseSchedulerProvider(
          instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
      KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectMediaDataManager(
          instance, DaggerAppComponent.this.krisWorldMediaDataManagerProvider.get());
      KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector
          .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
              instance, DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider
                  .get());
      KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectPlaylistPresenter(
          instance, krisWorldPlaylistPresenterProvider.get());
      // Each injected object gets its own new DisposableManager. The activity's manager is never
      // the one handed to the tabs or the spotlight fragment.
      KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectDisposableManager(
          instance, new DisposableManager());
      return instance;
    }

    /**
     * This subcomponent holds no state. The spotlight fragment shown inside the tabs is built by
     * getKrisWorldSpotlightFragment instead.
     */
    private final class KrisWorldSpotlightFragmentSubcomponentImpl
        implements MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent {
      private KrisWorldSpotlightFragmentSubcomponentImpl(
          KrisWorldSpotlightFragmentSubcomponentBuilder builder) {}
    }

    /**
     * This class is nested in the activity subcomponent, so it reads that subcomponent's memoized
     * providers. A tabs fragment injected here shares presenters, repositories and tab fragments
     * with the activity that owns the subcomponent.
     */
    private final class MediaTabsFragmentSubcomponentImpl
        implements MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent {
      /**
       * The builder is accepted but not read. The seeded fragment is only checked for presence in
       * build and is not kept.
       */
      private MediaTabsFragmentSubcomponentImpl(MediaTabsFragmentSubcomponentBuilder builder) {}

      /**
       * The spotlight fragment shares mediaListPresenterProvider with the movie, TV and music
       * tabs, so a presenter state change is seen by all of them.
       */
      private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(
          KrisWorldSpotlightFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(
            instance, krisWorldSpotlightPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance,
                DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, DaggerAppComponent.this.iFEConnectionManagerProvider.get());
        return instance;
      }

      /**
       * Returns the given fragment after all tab fragments and flags are set on it.
       */
      private MediaTabsFragment injectMediaTabsFragment(MediaTabsFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        MediaTabsFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
        // The movie, TV, music and playlist tab fragments come from DoubleCheck providers. Every
        // MediaTabsFragment injected through the same activity subcomponent therefore receives the
        // same fragment instances, not new ones.
        MediaTabsFragment_MembersInjector.injectKrisWorldMovieListFragment(
            instance, krisWorldMovieListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldTvListFragment(
            instance, krisWorldTvListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectMusicListFragment(
            instance, krisWorldMusicListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldPlayListFragment(
            instance, krisWorldPlayListFragmentProvider.get());
        // Unlike the other tabs, the spotlight fragment is not memoized. Every injection of a
        // MediaTabsFragment creates and injects a new spotlight fragment.
        MediaTabsFragment_MembersInjector.injectKrisWorldSpotlightFragment(
            instance, getKrisWorldSpotlightFragment());
        MediaTabsFragment_MembersInjector.injectKrisWorldFeatureFlag(
            instance, DaggerAppComponent.this.spotlightFeatureFlagProvider.get());
        // Like the activity and the spotlight fragment, the tabs fragment gets its own
        // DisposableManager on every injection.
        MediaTabsFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        return instance;
      }

      /**
       * Each call creates a new spotlight fragment and injects it with the shared presenters, a
       * new DisposableManager and a new scheduler provider.
       */
      private KrisWorldSpotlightFragment getKrisWorldSpotlightFragment() {
        return injectKrisWorldSpotlightFragment(
            KrisWorldSpotlightFragment_Factory.newKrisWorldSpotlightFragment());
      }

      /**
       * Only MediaTabsFragment is injected through this subcomponent. Its spotlight tab is built
       * here rather than through the spotlight subcomponent.
       */
      @Override
      public void inject(MediaTabsFragment fragment) {
        injectMediaTabsFragment(fragment);
      }
    }

    private final class MediaTabsFragmentSubcomponentBuilder
        extends MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder {
      /**
       * This must be set through seedInstance before build. It is null until then.
       */
      private MediaTabsFragment seedInstance;

      @Override
      public MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent build() {
        // build fails with IllegalStateException if seedInstance was never called, for example on
        // a builder taken from the provider and built directly.
        if (seedInstance == null) {
          throw new IllegalStateException(MediaTabsFragment.class.getCanonicalName()
              + " must be set");
        }
        return new MediaTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MediaTabsFragment instance) {
        // A null fragment is rejected here with NullPointerException, before build is reached.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
