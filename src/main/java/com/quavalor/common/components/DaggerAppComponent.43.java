package com.quavalor.common.components;
import android.content.Context;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.baseui.helper.KeyboardManager;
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
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaSearchActivity;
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
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity_MembersInjector;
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
 * Top-level component. Its provider fields are shared by every search-activity subcomponent below.
 * Those subcomponents read these fields when their initialize runs, so each field must be assigned
 * before then.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private AppFeatureFlagImpl_Factory appFeatureFlagImplProvider;

  private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;

  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;

  private Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;

  private Provider<KrisWorldPlayListAndContinueWatchingManager>
      krisWorldPlayListAndContinueWatchingManagerProvider;

  private KrisWorldModuleInjector_ProvidesKrisworldServiceFactory
      providesKrisworldServiceProvider;

  private Provider<Context> providesContextProvider;

  private Provider<ErrorPromptHelper> errorPromptHelperProvider;

  /**
   * This flag provider has type KrisWorldFeatureFlag, separate from the AppFeatureFlagImpl
   * provider above. It is the value MediaTabsFragment receives through injectKrisWorldFeatureFlag.
   */
  private Provider<KrisWorldFeatureFlag> spotlightFeatureFlagProvider;

  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  /**
   * One instance per KrisWorldMediaSearchActivity injection. Every DoubleCheck-wrapped provider in
   * here yields one shared object for the life of this instance, not one per call.
   */
  private final class KrisWorldMediaSearchActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldMediaSearchActivity.KrisWorldMediaSearchActivitySubcomponent {
    private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>
        krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder>
        krisWorldTvListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>
        krisWorldMusicListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>
        krisWorldPlayListFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    private Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder>
        krisWorldSpotlightFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder>
        mediaTabsFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

    private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

    private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

    private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

    /**
     * The raw Provider casts let a provider declared with one type argument go where a factory
     * expects another. The unchecked warnings they raise are what this annotation hides.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final KrisWorldMediaSearchActivitySubcomponentBuilder builder) {
      // The outer providers passed here are read as they stand at this moment. If one is still
      // null, the factory keeps that null and fails only on get(). DoubleCheck makes the
      // repository a lazy single instance, shared by the activity and the TV and music tab
      // fragments.
      this.krisWorldMediaListRepositoryProvider =
          DoubleCheck.provider(
              KrisWorldMediaListRepository_Factory.create(
                  krisWorldMediaDataManagerProvider,
                  DisposableManager_Factory.create(),
                  (Provider) AppSchedulerProvider_Factory.create(),
                  iFEConnectionManagerProvider,
                  krisWorldWifiUtilityProvider,
                  krisWorldPlayListAndContinueWatchingManagerProvider,
                  providesKrisworldServiceProvider,
                  providesContextProvider));
      // One presenter per subcomponent. The activity, the movie, TV and music fragments and the
      // spotlight fragment all receive this same object. This must be assigned before the fragment
      // providers below, which read it when they are built.
      this.mediaListPresenterProvider =
          DoubleCheck.provider(
              MediaListPresenter_Factory.create(
                  (Provider) AppSchedulerProvider_Factory.create(),
                  iFEConnectionManagerProvider,
                  krisWorldMediaDataManagerProvider));
      // These builder providers are not memoized: every get() returns a fresh builder, so one
      // builder's seeded fragment never leaks into another's build.
      this.krisWorldMovieListFragmentSubcomponentBuilderProvider =
          new Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>() {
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
          new Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder>() {
            @Override
            public MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder get() {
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
      this.krisWorldSpotlightPresenterProvider =
          DoubleCheck.provider(KrisWorldSpotlightPresenter_Factory.create());
      // Fragments are memoized too. Injecting MediaTabsFragment again within the same activity
      // hands back the same movie, TV, music and playlist fragment objects rather than new ones.
      this.krisWorldMovieListFragmentProvider =
          DoubleCheck.provider(
              KrisWorldMovieListFragment_Factory.create(
                  (Provider) appFeatureFlagImplProvider,
                  krisWorldThemeManagerProvider,
                  iFEConnectionManagerProvider,
                  (Provider) mediaListPresenterProvider,
                  DisposableManager_Factory.create(),
                  (Provider) AppSchedulerProvider_Factory.create(),
                  krisWorldPlayListAndContinueWatchingManagerProvider,
                  krisWorldMediaDataManagerProvider,
                  errorPromptHelperProvider));
      // Depends on krisWorldMediaListRepositoryProvider and mediaListPresenterProvider already
      // being assigned above. Swapping the order would pass null providers into the factory.
      this.krisWorldTvListFragmentProvider =
          DoubleCheck.provider(
              KrisWorldTvListFragment_Factory.create(
                  (Provider) appFeatureFlagImplProvider,
                  krisWorldThemeManagerProvider,
                  (Provider) krisWorldMediaListRepositoryProvider,
                  (Provider) mediaListPresenterProvider,
                  krisWorldPlayListAndContinueWatchingManagerProvider,
                  DisposableManager_Factory.create(),
                  (Provider) AppSchedulerProvider_Factory.create(),
                  krisWorldMediaDataManagerProvider,
                  errorPromptHelperProvider));
      this.krisWorldMusicListFragmentProvider =
          DoubleCheck.provider(
              KrisWorldMusicListFragment_Factory.create(
                  (Provider) appFeatureFlagImplProvider,
                  krisWorldThemeManagerProvider,
                  (Provider) krisWorldMediaListRepositoryProvider,
                  krisWorldPlayListAndContinueWatchingManagerProvider,
                  (Provider) mediaListPresenterProvider,
                  DisposableManager_Factory.create(),
                  (Provider) AppSchedulerProvider_Factory.create(),
                  krisWorldMediaDataManagerProvider,
                  errorPromptHelperProvider));
      // Must be set, along with the playlist repository below, before
      // krisWorldPlayListFragmentProvider is built, because that factory reads both fields.
      this.krisWorldPlaylistPresenterProvider =
          DoubleCheck.provider(KrisWorldPlaylistPresenter_Factory.create());
      this.krisWorldPlaylistRepositoryProvider =
          DoubleCheck.provider(
              KrisWorldPlaylistRepository_Factory.create(
                  (Provider) AppSchedulerProvider_Factory.create(),
                  krisWorldPlayListAndContinueWatchingManagerProvider,
                  DisposableManager_Factory.create(),
                  iFEConnectionManagerProvider,
                  krisWorldWifiUtilityProvider,
                  providesKrisworldServiceProvider));
      this.krisWorldPlayListFragmentProvider =
          DoubleCheck.provider(
              KrisWorldPlayListFragment_Factory.create(
                  (Provider) appFeatureFlagImplProvider,
                  krisWorldThemeManagerProvider,
                  (Provider) krisWorldPlaylistPresenterProvider,
                  krisWorldPlayListAndContinueWatchingManagerProvider,
                  (Provider) krisWorldPlaylistRepositoryProvider,
                  DisposableManager_Factory.create(),
                  iFEConnectionManagerProvider,
                  (Provider) AppSchedulerProvider_Factory.create()));
    }

    @Override
    public void inject(KrisWorldMediaSearchActivity activity) {
      injectKrisWorldMediaSearchActivity(activity);
    }

    private KrisWorldMediaSearchActivity injectKrisWorldMediaSearchActivity(
        KrisWorldMediaSearchActivity instance) {
      // Base-activity members are filled first, then the search-activity ones. Repository,
      // presenter and the outer managers come from memoized providers, so they are shared. The
      // state handler, scheduler provider, DisposableManager and KeyboardManager are new per
      // injection.
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      KrisWorldMediaSearchActivity_MembersInjector.injectRepository(
          instance, krisWorldMediaListRepositoryProvider.get());
      KrisWorldMediaSearchActivity_MembersInjector.injectPresenter(
          instance, mediaListPresenterProvider.get());
      KrisWorldMediaSearchActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      KrisWorldMediaSearchActivity_MembersInjector.injectIfeConnectionManagerInterface(
          instance, iFEConnectionManagerProvider.get());
      KrisWorldMediaSearchActivity_MembersInjector.injectActivityDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      KrisWorldMediaSearchActivity_MembersInjector.injectBaseSchedulerProvider(
          instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
      KrisWorldMediaSearchActivity_MembersInjector
          .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
              instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
      // A fresh DisposableManager per injected object, so disposing the activity's subscriptions
      // does not touch any fragment's.
      KrisWorldMediaSearchActivity_MembersInjector.injectDisposableManager(
          instance, new DisposableManager());
      KrisWorldMediaSearchActivity_MembersInjector.injectKrisWorldThemeManager(
          instance, krisWorldThemeManagerProvider.get());
      KrisWorldMediaSearchActivity_MembersInjector.injectKeyboardManager(
          instance, new KeyboardManager());
      return instance;
    }

    /**
     * Builder for the tabs-fragment subcomponent. seedInstance must be called with a non-null
     * fragment before build().
     */
    private final class MediaTabsFragmentSubcomponentBuilder
        extends MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder {
      private MediaTabsFragment seedInstance;

      @Override
      public MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent build() {
        // build() refuses to run unseeded. The message names the missing type, for example
        // "...MediaTabsFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(
              MediaTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new MediaTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MediaTabsFragment instance) {
        // A null argument fails here at once rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class KrisWorldSpotlightFragmentSubcomponentImpl
        implements MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent {
      private KrisWorldSpotlightFragmentSubcomponentImpl(
          KrisWorldSpotlightFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(KrisWorldSpotlightFragment fragment) {
        injectKrisWorldSpotlightFragment(fragment);
      }
    }

    private final class MediaTabsFragmentSubcomponentImpl
        implements MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent {
      private MediaTabsFragmentSubcomponentImpl(
          MediaTabsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MediaTabsFragment fragment) {
        injectMediaTabsFragment(fragment);
      }

      /**
       * Field-injects the tabs fragment. The four list fragments are the memoized ones from this
       * subcomponent. The spotlight fragment is created anew on every call, and the
       * DisposableManager is also new each time.
       */
      private MediaTabsFragment injectMediaTabsFragment(MediaTabsFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        MediaTabsFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldMovieListFragment(
            instance, krisWorldMovieListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldTvListFragment(
            instance, krisWorldTvListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectMusicListFragment(
            instance, krisWorldMusicListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldPlayListFragment(
            instance, krisWorldPlayListFragmentProvider.get());
        MediaTabsFragment_MembersInjector.injectKrisWorldSpotlightFragment(
            instance, getKrisWorldSpotlightFragment());
        MediaTabsFragment_MembersInjector.injectKrisWorldFeatureFlag(
            instance, spotlightFeatureFlagProvider.get());
        MediaTabsFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        return instance;
      }

      /**
       * Not memoized, unlike the other tab fragments. Each call builds a new spotlight fragment
       * and injects it before returning it.
       */
      private KrisWorldSpotlightFragment getKrisWorldSpotlightFragment() {
        return injectKrisWorldSpotlightFragment(KrisWorldSpotlightFragment_Factory
            .newKrisWorldSpotlightFragment());
      }

      /**
       * Fills the spotlight fragment's base and own fields and returns the same instance so
       * callers can chain it. Its presenter is the shared mediaListPresenterProvider instance,
       * while its spotlight presenter is memoized separately.
       */
      private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(
          KrisWorldSpotlightFragment instance) {
        KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(
            instance, getAppFeatureFlagImpl());
        KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(
            instance, krisWorldThemeManagerProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(
            instance, krisWorldSpotlightPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector.injectPresenter(
            instance, mediaListPresenterProvider.get());
        KrisWorldSpotlightFragment_MembersInjector
            .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
        // New per spotlight fragment, so each spotlight fragment disposes only its own
        // subscriptions.
        KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(
            instance, new DisposableManager());
        KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(
            instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
        KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(
            instance, iFEConnectionManagerProvider.get());
        return instance;
      }
    }
  }
}
