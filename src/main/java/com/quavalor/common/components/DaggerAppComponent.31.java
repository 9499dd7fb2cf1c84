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
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ProvidesKrisworldServiceFactory;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.medialist.detail.model.MediaItemDetailsRepository;
import com.quavalor.krisworld.medialist.detail.model.MediaItemDetailsRepository_Factory;
import com.quavalor.krisworld.medialist.detail.presenter.MediaListItemDetailPresenter;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity_MembersInjector;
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
 * Generated application component. This section holds the wiring for the
 * media list item details screen and its tab fragments.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<Context> providesContextProvider;
    private AppFeatureFlagImpl_Factory appFeatureFlagImplProvider;
    private Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;
    private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;
    private Provider<IFEConnectionManager> iFEConnectionManagerProvider;
    private Provider<KrisWorldPlayListAndContinueWatchingManager> krisWorldPlayListAndContinueWatchingManagerProvider;
    private KrisWorldModuleInjector_ProvidesKrisworldServiceFactory providesKrisworldServiceProvider;
    private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;
    private Provider<ErrorPromptHelper> errorPromptHelperProvider;
    private Provider<KrisWorldFeatureFlag> spotlightFeatureFlagProvider;

    /**
     * Graph for one KrisWorldMediaListItemDetailsActivity. Providers set up in initialize are
     * memoised per instance of this class. Scoped objects are therefore shared by the activity and
     * by every fragment injected through its child subcomponents, but not across separate
     * instances of this class.
     */
    private final class KrisWorldMediaListItemDetailsActivitySubcomponentImpl implements KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity.KrisWorldMediaListItemDetailsActivitySubcomponent {
        private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder> krisWorldMovieListFragmentSubcomponentBuilderProvider;

        private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder> krisWorldTvListFragmentSubcomponentBuilderProvider;

        private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder> krisWorldMusicListFragmentSubcomponentBuilderProvider;

        private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder> krisWorldPlayListFragmentSubcomponentBuilderProvider;

        private Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder> krisWorldSpotlightFragmentSubcomponentBuilderProvider;

        private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder> mediaTabsFragmentSubcomponentBuilderProvider;

        private Provider<MediaItemDetailsRepository> mediaItemDetailsRepositoryProvider;

        private Provider<MediaListPresenter> mediaListPresenterProvider;

        private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

        private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

        private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

        private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

        private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

        private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

        private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;

        private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

        /**
         * The raw (Provider) casts below drop the generic type, so a provider of one declared type
         * can be passed where a factory expects another. A type mismatch shows up only as a
         * ClassCastException when get() runs, never at compile time.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final KrisWorldMediaListItemDetailsActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder, because a builder holds the fragment it was seeded
            // with.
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
            // Each factory captures the provider references as they are when it is created. The
            // enclosing component's fields must be assigned before this method runs. The presenter
            // and repository providers must also be assigned before the fragment providers that
            // take them, or those fragments are handed a null provider.
            this.mediaItemDetailsRepositoryProvider = DoubleCheck.provider(MediaItemDetailsRepository_Factory.create(DisposableManager_Factory.create(), iFEConnectionManagerProvider, providesKrisworldServiceProvider));
            // Memoised, so the movie, TV and music fragments and the spotlight fragment built here
            // all share one MediaListPresenter and any state it holds.
            this.mediaListPresenterProvider = DoubleCheck.provider(MediaListPresenter_Factory.create((Provider) AppSchedulerProvider_Factory.create(), iFEConnectionManagerProvider, krisWorldMediaDataManagerProvider));
            // One memoised repository is passed to both the TV and the music fragment.
            this.krisWorldMediaListRepositoryProvider = DoubleCheck.provider(KrisWorldMediaListRepository_Factory.create(krisWorldMediaDataManagerProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), iFEConnectionManagerProvider, krisWorldWifiUtilityProvider, krisWorldPlayListAndContinueWatchingManagerProvider, providesKrisworldServiceProvider, providesContextProvider));
            // These two presenters take no dependencies but are still memoised, so every fragment
            // in this subcomponent sees the same instance of each.
            this.krisWorldPlaylistPresenterProvider = DoubleCheck.provider(KrisWorldPlaylistPresenter_Factory.create());
            this.krisWorldPlaylistRepositoryProvider = DoubleCheck.provider(KrisWorldPlaylistRepository_Factory.create((Provider) AppSchedulerProvider_Factory.create(), krisWorldPlayListAndContinueWatchingManagerProvider, DisposableManager_Factory.create(), iFEConnectionManagerProvider, krisWorldWifiUtilityProvider, providesKrisworldServiceProvider));
            this.krisWorldSpotlightPresenterProvider = DoubleCheck.provider(KrisWorldSpotlightPresenter_Factory.create());
            // DoubleCheck makes each tab fragment a single instance for the life of this
            // subcomponent. Every MediaTabsFragment injected through it receives the same movie,
            // TV, music and playlist fragment objects, not fresh ones.
            this.krisWorldMovieListFragmentProvider = DoubleCheck.provider(KrisWorldMovieListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, iFEConnectionManagerProvider, (Provider) mediaListPresenterProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), krisWorldPlayListAndContinueWatchingManagerProvider, krisWorldMediaDataManagerProvider, errorPromptHelperProvider));
            this.krisWorldTvListFragmentProvider = DoubleCheck.provider(KrisWorldTvListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, (Provider) krisWorldMediaListRepositoryProvider, (Provider) mediaListPresenterProvider, krisWorldPlayListAndContinueWatchingManagerProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), krisWorldMediaDataManagerProvider, errorPromptHelperProvider));
            this.krisWorldMusicListFragmentProvider = DoubleCheck.provider(KrisWorldMusicListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, (Provider) krisWorldMediaListRepositoryProvider, krisWorldPlayListAndContinueWatchingManagerProvider, (Provider) mediaListPresenterProvider, DisposableManager_Factory.create(), (Provider) AppSchedulerProvider_Factory.create(), krisWorldMediaDataManagerProvider, errorPromptHelperProvider));
            this.krisWorldPlayListFragmentProvider = DoubleCheck.provider(KrisWorldPlayListFragment_Factory.create((Provider) appFeatureFlagImplProvider, krisWorldThemeManagerProvider, (Provider) krisWorldPlaylistPresenterProvider, krisWorldPlayListAndContinueWatchingManagerProvider, (Provider) krisWorldPlaylistRepositoryProvider, DisposableManager_Factory.create(), iFEConnectionManagerProvider, (Provider) AppSchedulerProvider_Factory.create()));
        }

        @Override
        public void inject(KrisWorldMediaListItemDetailsActivity activity) {
            injectKrisWorldMediaListItemDetailsActivity(activity);
        }

        /**
         * The repository, theme manager, list manager and connection manager come from providers
         * and may be shared with the fragments. The presenter and DisposableManager are
         * constructed here, so each injected activity gets its own.
         */
        private KrisWorldMediaListItemDetailsActivity injectKrisWorldMediaListItemDetailsActivity(KrisWorldMediaListItemDetailsActivity instance) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
            KrisWorldMediaListItemDetailsActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // Kept apart from the DisposableManager instances the fragments receive, so disposing
            // the activity's subscriptions does not touch theirs.
            KrisWorldMediaListItemDetailsActivity_MembersInjector.injectDisposableManager(instance, new DisposableManager());
            KrisWorldMediaListItemDetailsActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
            KrisWorldMediaListItemDetailsActivity_MembersInjector.injectRepository(instance, mediaItemDetailsRepositoryProvider.get());
            KrisWorldMediaListItemDetailsActivity_MembersInjector.injectPresenter(instance, new MediaListItemDetailPresenter());
            KrisWorldMediaListItemDetailsActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
            KrisWorldMediaListItemDetailsActivity_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
            KrisWorldMediaListItemDetailsActivity_MembersInjector.injectIfeConnectionManagerInterface(instance, iFEConnectionManagerProvider.get());
            return instance;
        }

        private final class MediaTabsFragmentSubcomponentImpl implements MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent {

            private MediaTabsFragmentSubcomponentImpl(MediaTabsFragmentSubcomponentBuilder builder) {
            }

            /**
             * Unlike the other tab fragments, the spotlight fragment is built and member-injected
             * anew on every call, so each MediaTabsFragment gets its own instance.
             */
            private KrisWorldSpotlightFragment getKrisWorldSpotlightFragment() {
                return injectKrisWorldSpotlightFragment(KrisWorldSpotlightFragment_Factory.newKrisWorldSpotlightFragment());
            }

            @Override
            public void inject(MediaTabsFragment fragment) {
                injectMediaTabsFragment(fragment);
            }

            private KrisWorldSpotlightFragment injectKrisWorldSpotlightFragment(KrisWorldSpotlightFragment instance) {
                KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
                KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
                // The spotlight presenter and the shared list presenter are both injected, so this
                // fragment shares list state with the other tab fragments.
                KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(instance, krisWorldSpotlightPresenterProvider.get());
                KrisWorldSpotlightFragment_MembersInjector.injectPresenter(instance, mediaListPresenterProvider.get());
                KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerProvider.get());
                KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
                KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
                KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, iFEConnectionManagerProvider.get());
                return instance;
            }

            /**
             * The first get() on each tab-fragment provider constructs that fragment. Later calls,
             * including those for another MediaTabsFragment, return the fragment already built.
             */
            private MediaTabsFragment injectMediaTabsFragment(MediaTabsFragment instance) {
                KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
                MediaTabsFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
                MediaTabsFragment_MembersInjector.injectKrisWorldMovieListFragment(instance, krisWorldMovieListFragmentProvider.get());
                MediaTabsFragment_MembersInjector.injectKrisWorldTvListFragment(instance, krisWorldTvListFragmentProvider.get());
                MediaTabsFragment_MembersInjector.injectMusicListFragment(instance, krisWorldMusicListFragmentProvider.get());
                MediaTabsFragment_MembersInjector.injectKrisWorldPlayListFragment(instance, krisWorldPlayListFragmentProvider.get());
                MediaTabsFragment_MembersInjector.injectKrisWorldSpotlightFragment(instance, getKrisWorldSpotlightFragment());
                // Despite the field name, this supplies a KrisWorldFeatureFlag; the tabs fragment
                // receives it alongside the app-wide flag injected above.
                MediaTabsFragment_MembersInjector.injectKrisWorldFeatureFlag(instance, spotlightFeatureFlagProvider.get());
                // A fresh DisposableManager per tabs fragment, separate from the ones each child
                // fragment holds.
                MediaTabsFragment_MembersInjector.injectDisposableManager(instance, new DisposableManager());
                return instance;
            }
        }

        private final class MediaTabsFragmentSubcomponentBuilder extends MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder {
            private MediaTabsFragment seedInstance;

            @Override
            public MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent build() {
                // Fails fast with IllegalStateException if seedInstance was never called.
                if (seedInstance == null) {
                    throw new IllegalStateException(MediaTabsFragment.class.getCanonicalName() + " must be set");
                }
                return new MediaTabsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MediaTabsFragment instance) {
                // A null fragment is rejected here, at seeding, instead of surfacing later at
                // build().
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }
}
