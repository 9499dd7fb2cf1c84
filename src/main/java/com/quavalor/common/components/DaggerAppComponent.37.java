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
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity;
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
import com.quavalor.krisworld.medialist.view.spotlight.model.KrisWorldSpotlightRepository;
import com.quavalor.krisworld.medialist.view.spotlight.model.KrisWorldSpotlightRepository_Factory;
import com.quavalor.krisworld.medialist.view.spotlight.presenter.KrisWorldSpotlightPresenter;
import com.quavalor.krisworld.medialist.view.spotlight.presenter.KrisWorldSpotlightPresenter_Factory;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_Factory;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component for AppComponent. Its provider fields are read by the nested activity
 * subcomponent, so they must be assigned before that subcomponent's initialize runs. A provider
 * still null at that point would be handed on as null and fail only when first used.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<Context> providesContextProvider;
    private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;
    private Provider<KrisWorldPlayListAndContinueWatchingManager> krisWorldPlayListAndContinueWatchingManagerProvider;
    /**
     * Held as the concrete factory type, not as a Provider. It is passed straight to the
     * repository factories below.
     */
    private KrisWorldModuleInjector_ProvidesKrisworldServiceFactory providesKrisworldServiceProvider;
    private Provider<IFEConnectionManager> iFEConnectionManagerProvider;
    private Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;
    private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;
    private Provider<ErrorPromptHelper> errorPromptHelperProvider;
    /**
     * Held as the concrete factory type. Each use below casts it to a raw Provider so it fits the
     * fragment factories' parameter type. The unchecked cast means a type mismatch would only show
     * up at runtime.
     */
    private AppFeatureFlagImpl_Factory appFeatureFlagImplProvider;
    private Provider<KrisWorldFeatureFlag> spotlightFeatureFlagProvider;
    /**
     * Subcomponent for the continue-watching "see all" activity. Every DoubleCheck provider built
     * in initialize returns one instance for the life of this subcomponent object. That instance
     * is shared by the activity and every fragment injected through it.
     */
    private final class KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponentImpl implements KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity.KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent {
        private Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder> krisWorldSpotlightFragmentSubcomponentBuilderProvider;
        private Provider<KrisWorldSpotlightRepository> krisWorldSpotlightRepositoryProvider;
        private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;
        private Provider<MediaListPresenter> mediaListPresenterProvider;
        private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;
        private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;
        private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;
        private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;
        private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;
        private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;
        private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;
        private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder> krisWorldMovieListFragmentSubcomponentBuilderProvider;
        private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder> krisWorldTvListFragmentSubcomponentBuilderProvider;
        private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder> krisWorldMusicListFragmentSubcomponentBuilderProvider;
        private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder> krisWorldPlayListFragmentSubcomponentBuilderProvider;
        private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder> mediaTabsFragmentSubcomponentBuilderProvider;

        /**
         * Order matters here. Each create call receives the current value of the provider fields
         * passed to it. The media list presenter and repository providers must therefore be
         * assigned before the fragment providers that take them; moving a fragment provider above
         * them would pass null. The builder argument is not read.
         */
        private void initialize(final KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponentBuilder builder) {
            // The builder providers are not wrapped in DoubleCheck. Each get returns a new
            // builder, so every fragment injection starts from fresh builder state.
            this.krisWorldMovieListFragmentSubcomponentBuilderProvider = new Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>() {
                @Override
                public MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder get() {
                    return new KrisWorldMovieListFragmentSubcomponentBuilder();
                }
            };
            this.krisWorldTvListFragmentSubcomponentBuilderProvider = new Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder>() {
                @Override
                public MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder get() {
                    return new KrisWorldTvListFragmentSubcomponentBuilder();
                }
            };
            this.krisWorldMusicListFragmentSubcomponentBuilderProvider = new Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>() {
                @Override
                public MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder get() {
                    return new KrisWorldMusicListFragmentSubcomponentBuilder();
                }
            };
            this.krisWorldPlayListFragmentSubcomponentBuilderProvider = new Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>() {
                @Override
                public MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder get() {
                    return new KrisWorldPlayListFragmentSubcomponentBuilder();
                }
            };
            this.krisWorldSpotlightFragmentSubcomponentBuilderProvider = new Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder>() {
                @Override
                public MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder get() {
                    return new KrisWorldSpotlightFragmentSubcomponentBuilder();
                }
            };
            this.mediaTabsFragmentSubcomponentBuilderProvider = new Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder>() {
                @Override
                public MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder get() {
                    return new MediaTabsFragmentSubcomponentBuilder();
                }
            };
            // One spotlight repository per subcomponent. The activity receives the same instance
            // through injectRepository.
            this.krisWorldSpotlightRepositoryProvider = DoubleCheck.provider(KrisWorldSpotlightRepository_Factory.create(krisWorldPlayListAndContinueWatchingManagerProvider, iFEConnectionManagerProvider));
            // Memoized, so the activity and every spotlight fragment injected here share one
            // spotlight presenter.
            this.krisWorldSpotlightPresenterProvider = DoubleCheck.provider(KrisWorldSpotlightPresenter_Factory.create());
            // This presenter is shared by the spotlight fragment and the movie, TV and music list
            // fragments. Because of DoubleCheck, state one of them leaves in it is seen by the
            // others.
            this.mediaListPresenterProvider = DoubleCheck.provider(MediaListPresenter_Factory.create((Provider) AppSchedulerProvider_Factory.create(), iFEConnectionManagerProvider, krisWorldMediaDataManagerProvider));
            // Passes fresh DisposableManager_Factory and AppSchedulerProvider_Factory instances.
            // These are not memoized here, unlike the repository itself.
            this.krisWorldMediaListRepositoryProvider = DoubleCheck.provider(KrisWorldMediaListRepository_Factory.create(krisWorldMediaDataManagerProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), iFEConnectionManagerProvider, krisWorldWifiUtilityProvider, krisWorldPlayListAndContinueWatchingManagerProvider, providesKrisworldServiceProvider, providesContextProvider));
            this.krisWorldPlaylistPresenterProvider = DoubleCheck.provider(KrisWorldPlaylistPresenter_Factory.create());
            this.krisWorldPlaylistRepositoryProvider = DoubleCheck.provider(KrisWorldPlaylistRepository_Factory.create((Provider) AppSchedulerProvider_Factory.create(), krisWorldPlayListAndContinueWatchingManagerProvider, DisposableManager_Factory.create(), iFEConnectionManagerProvider, krisWorldWifiUtilityProvider, providesKrisworldServiceProvider));
            // The list fragments themselves are memoized. Injecting a second MediaTabsFragment
            // through this subcomponent hands it the same movie, TV, music and playlist fragment
            // objects as the first.
            this.krisWorldMovieListFragmentProvider = DoubleCheck.provider(KrisWorldMovieListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, iFEConnectionManagerProvider, (Provider) mediaListPresenterProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), krisWorldPlayListAndContinueWatchingManagerProvider, krisWorldMediaDataManagerProvider, errorPromptHelperProvider));
            this.krisWorldTvListFragmentProvider = DoubleCheck.provider(KrisWorldTvListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, (Provider) krisWorldMediaListRepositoryProvider, (Provider) mediaListPresenterProvider, krisWorldPlayListAndContinueWatchingManagerProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), krisWorldMediaDataManagerProvider, errorPromptHelperProvider));
            this.krisWorldMusicListFragmentProvider = DoubleCheck.provider(KrisWorldMusicListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, (Provider) krisWorldMediaListRepositoryProvider, krisWorldPlayListAndContinueWatchingManagerProvider, (Provider) mediaListPresenterProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), krisWorldMediaDataManagerProvider, errorPromptHelperProvider));
            this.krisWorldPlayListFragmentProvider = DoubleCheck.provider(KrisWorldPlayListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, (Provider) krisWorldPlaylistPresenterProvider, krisWorldPlayListAndContinueWatchingManagerProvider, (Provider) krisWorldPlaylistRepositoryProvider, DisposableManager_Factory.create(), iFEConnectionManagerProvider, (Provider) AppSchedulerProvider_Factory.create()));
        }

        @Override
        public void inject(KrisWorldSpotlightContinueWatchingSeeAllActivity activity) {
            injectKrisWorldSpotlightContinueWatchingSeeAllActivity(activity);
        }

        private KrisWorldSpotlightContinueWatchingSeeAllActivity injectKrisWorldSpotlightContinueWatchingSeeAllActivity(KrisWorldSpotlightContinueWatchingSeeAllActivity instance) {
            // Base activity members are injected before the activity's own members. This follows
            // the usual superclass-first order for member injection.
            BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
            // Not taken from a memoized provider, so each injected activity gets its own state
            // handler.
            BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
            KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectRepository(instance, krisWorldSpotlightRepositoryProvider.get());
            KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
            // A new scheduler provider per injection, not the AppSchedulerProvider_Factory
            // instances captured in initialize.
            KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
            KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectMediaDataManager(instance, krisWorldMediaDataManagerProvider.get());
            KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
            KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectSpotlightPresenter(instance, krisWorldSpotlightPresenterProvider.get());
            // Each activity owns a separate DisposableManager, not shared with the fragments or
            // the repositories.
            KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectDisposableManager(instance, new DisposableManager());
            return instance;
        }

        /**
         * Only holds the seed field. A new one is created by each get on
         * mediaTabsFragmentSubcomponentBuilderProvider.
         */
        private final class MediaTabsFragmentSubcomponentBuilder extends MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder {
            private MediaTabsFragment seedInstance;
        }

        /**
         * Injects MediaTabsFragment using the enclosing activity subcomponent's providers. It
         * keeps no state of its own, and the builder passed to the constructor is not read.
         */
        private final class MediaTabsFragmentSubcomponentImpl implements MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent {
            private MediaTabsFragmentSubcomponentImpl(MediaTabsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MediaTabsFragment fragment) {
                injectMediaTabsFragment(fragment);
            }

            /**
             * Base fragment members are injected first. The spotlight fragment then receives the
             * same spotlight and media list presenters as the activity and the list fragments.
             */
            private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(KrisWorldSpotlightFragment instance) {
                KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
                KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
                KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(instance, krisWorldSpotlightPresenterProvider.get());
                KrisWorldSpotlightFragment_MembersInjector.injectPresenter(instance, mediaListPresenterProvider.get());
                KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
                // Each spotlight fragment gets its own DisposableManager, separate from the one
                // given to MediaTabsFragment.
                KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
                KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
                KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, iFEConnectionManagerProvider.get());
                return instance;
            }

            /**
             * Four tab fragments come from memoized providers and are shared across injections.
             * The spotlight fragment is built anew on every call.
             */
            private MediaTabsFragment injectMediaTabsFragment(MediaTabsFragment instance) {
                KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
                MediaTabsFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
                MediaTabsFragment_MembersInjector.injectKrisWorldMovieListFragment(instance, krisWorldMovieListFragmentProvider.get());
                MediaTabsFragment_MembersInjector.injectKrisWorldTvListFragment(instance, krisWorldTvListFragmentProvider.get());
                MediaTabsFragment_MembersInjector.injectMusicListFragment(instance, krisWorldMusicListFragmentProvider.get());
                MediaTabsFragment_MembersInjector.injectKrisWorldPlayListFragment(instance, krisWorldPlayListFragmentProvider.get());
                // A new spotlight fragment is created and injected here on each MediaTabsFragment
                // injection, unlike the four list fragments above.
                MediaTabsFragment_MembersInjector.injectKrisWorldSpotlightFragment(instance, getKrisWorldSpotlightFragment());
                // The tab fragment receives both the base AppFeatureFlag and this separate
                // KrisWorldFeatureFlag, and reads them independently.
                MediaTabsFragment_MembersInjector.injectKrisWorldFeatureFlag(instance, spotlightFeatureFlagProvider.get());
                MediaTabsFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
                return instance;
            }

            /**
             * Builds the spotlight fragment directly with its factory's constructor method and
             * then injects its members. No provider is involved, so nothing is cached between
             * calls.
             */
            private KrisWorldSpotlightFragment getKrisWorldSpotlightFragment() {
                return injectKrisWorldSpotlightFragment(KrisWorldSpotlightFragment_Factory.newKrisWorldSpotlightFragment());
            }
        }
    }
}
