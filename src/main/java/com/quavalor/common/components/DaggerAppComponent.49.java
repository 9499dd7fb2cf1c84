package com.quavalor.common.components;
import android.content.Context;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlagImpl_Factory;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity_MembersInjector;
import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.common.baseui.MediaTabsFragment_Factory;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.di.DisposableManager_Factory;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ProvidesKrisworldServiceFactory;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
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
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_Factory;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_MembersInjector;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private AppFeatureFlagImpl_Factory appFeatureFlagImplProvider;

    private Provider<Context> providesContextProvider;

    private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

    private Provider<IFEConnectionManager> iFEConnectionManagerProvider;

    private Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;

    private KrisWorldModuleInjector_ProvidesKrisworldServiceFactory providesKrisworldServiceProvider;

    private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;

    private Provider<KrisWorldPlayListAndContinueWatchingManager> krisWorldPlayListAndContinueWatchingManagerProvider;

    private Provider<ErrorPromptHelper> errorPromptHelperProvider;

    private Provider<KrisWorldFeatureFlag> spotlightFeatureFlagProvider;

    /**
     * Activity-level graph for KrisWorldMediaListActivity. Every provider held here that is
     * wrapped in DoubleCheck hands out one instance per subcomponent. The activity,
     * MediaTabsFragment and any fragment injected through this subcomponent therefore share the
     * same presenters, repositories and list fragments.
     */
    private final class KrisWorldMediaListActivitySubcomponentImpl
            implements KrisWorldModuleInjector_KrisWorldMediaListActivity.KrisWorldMediaListActivitySubcomponent {
        private Provider<MediaListPresenter> mediaListPresenterProvider;

        private Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

        private Provider<KrisWorldMediaListRepository> krisWorldMediaListRepositoryProvider;

        private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

        private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;

        private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

        private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;

        private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

        private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

        private KrisWorldSpotlightFragment_Factory krisWorldSpotlightFragmentProvider;

        private Provider<MediaTabsFragment> mediaTabsFragmentProvider;

        private Provider<KrisWorldSpotlightRepository> krisWorldSpotlightRepositoryProvider;

        private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder> krisWorldMovieListFragmentSubcomponentBuilderProvider;

        private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder> krisWorldTvListFragmentSubcomponentBuilderProvider;

        private Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder> krisWorldMusicListFragmentSubcomponentBuilderProvider;

        private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder> krisWorldPlayListFragmentSubcomponentBuilderProvider;

        private Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder> krisWorldSpotlightFragmentSubcomponentBuilderProvider;

        private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder> mediaTabsFragmentSubcomponentBuilderProvider;

        /**
         * Only providers are wired here; nothing is constructed. A DoubleCheck provider builds its
         * instance on the first get(), so construction happens during inject. The order of
         * assignments matters: each create() captures the field's current value. A provider used
         * as an argument must be assigned above its consumer, or the consumer captures null.
         */
        private void initialize(
                final KrisWorldMediaListActivitySubcomponentBuilder builder) {
            // Memoised so the activity, the movie, TV and music list fragments and the spotlight
            // fragment all receive the same MediaListPresenter. The scheduler factory is cast to a
            // raw Provider to fit the factory's parameter type. Nothing checks that cast until
            // get() is called.
            this.mediaListPresenterProvider =
                    DoubleCheck.provider(
                            MediaListPresenter_Factory.create(
                                    (Provider) AppSchedulerProvider_Factory.create(),
                                    DaggerAppComponent.this.iFEConnectionManagerProvider,
                                    DaggerAppComponent.this.krisWorldMediaDataManagerProvider));
            // Must come after mediaListPresenterProvider, which it captures.
            // DisposableManager_Factory.create() is unscoped, so this fragment gets a
            // DisposableManager of its own, separate from the activity's.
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
            // One repository per activity graph. It is shared by the activity and by the TV and
            // music fragments below, which is why it is assigned before them.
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
            // Depends on both krisWorldMediaListRepositoryProvider and mediaListPresenterProvider,
            // so it must stay after both assignments.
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
            // Same dependencies as the TV fragment, but the factory takes the playlist manager
            // before the presenter. Argument order follows the factory's parameter list, not the
            // TV fragment's.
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
            // Takes no dependencies. It is still memoised so the playlist fragment and the
            // activity see one presenter.
            this.krisWorldPlaylistPresenterProvider =
                    DoubleCheck.provider(KrisWorldPlaylistPresenter_Factory.create());
            // The playlist presenter and this repository must both be assigned before
            // krisWorldPlayListFragmentProvider captures them.
            this.krisWorldPlaylistRepositoryProvider =
                    DoubleCheck.provider(
                            KrisWorldPlaylistRepository_Factory.create(
                                    (Provider) AppSchedulerProvider_Factory.create(),
                                    DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
                                    DisposableManager_Factory.create(),
                                    DaggerAppComponent.this.iFEConnectionManagerProvider,
                                    DaggerAppComponent.this.krisWorldWifiUtilityProvider,
                                    DaggerAppComponent.this.providesKrisworldServiceProvider));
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
            // Memoised so the spotlight fragment and the activity share one spotlight presenter,
            // even though the fragment itself is not memoised.
            this.krisWorldSpotlightPresenterProvider =
                    DoubleCheck.provider(KrisWorldSpotlightPresenter_Factory.create());
            // Unlike the other fragment providers, this one has no DoubleCheck wrapper. Every
            // get() returns a new KrisWorldSpotlightFragment. So the instance MediaTabsFragment
            // obtains from it is never the same object as any other spotlight fragment built from
            // this provider. The field is typed as the concrete factory rather than Provider for
            // the same reason.
            this.krisWorldSpotlightFragmentProvider =
                    KrisWorldSpotlightFragment_Factory.create(
                            (Provider) DaggerAppComponent.this.appFeatureFlagImplProvider,
                            DaggerAppComponent.this.krisWorldThemeManagerProvider,
                            (Provider) krisWorldSpotlightPresenterProvider,
                            (Provider) mediaListPresenterProvider,
                            DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
                            DisposableManager_Factory.create(),
                            (Provider) AppSchedulerProvider_Factory.create(),
                            DaggerAppComponent.this.iFEConnectionManagerProvider);
            // Must be the last of the fragment providers, because it captures all five list and
            // spotlight providers. The movie, TV, music and playlist fragments it receives are the
            // same instances injected into the activity. The spotlight fragment is not, as noted
            // above.
            this.mediaTabsFragmentProvider =
                    DoubleCheck.provider(
                            MediaTabsFragment_Factory.create(
                                    (Provider) DaggerAppComponent.this.appFeatureFlagImplProvider,
                                    DaggerAppComponent.this.krisWorldThemeManagerProvider,
                                    krisWorldMovieListFragmentProvider,
                                    krisWorldTvListFragmentProvider,
                                    krisWorldMusicListFragmentProvider,
                                    krisWorldPlayListFragmentProvider,
                                    krisWorldSpotlightFragmentProvider,
                                    DaggerAppComponent.this.spotlightFeatureFlagProvider,
                                    DisposableManager_Factory.create()));
            // No other provider in this subcomponent takes it as an argument, so its position here
            // has no ordering constraint. It is memoised for the activity's spotlightRepository
            // member.
            this.krisWorldSpotlightRepositoryProvider =
                    DoubleCheck.provider(
                            KrisWorldSpotlightRepository_Factory.create(
                                    DaggerAppComponent.this.krisWorldPlayListAndContinueWatchingManagerProvider,
                                    DaggerAppComponent.this.iFEConnectionManagerProvider));
            // Each get() returns a fresh builder. A builder is not reused between fragment
            // injections, so no state carries over from one fragment's subcomponent to the next.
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
            // Same pattern as the other builder providers: a new
            // MediaTabsFragmentSubcomponentBuilder per request.
            this.mediaTabsFragmentSubcomponentBuilderProvider =
                    new Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder>() {
                        @Override
                        public MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder get() {
                            return new MediaTabsFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Entry point for the activity. It only delegates, so all member wiring lives in
         * injectKrisWorldMediaListActivity.
         */
        @Override
        public void inject(KrisWorldMediaListActivity activity) {
            injectKrisWorldMediaListActivity(activity);
        }

        /**
         * Fills a spotlight fragment that was created outside this graph. The base-class member
         * (app feature flag) is set first, then the subclass members. Presenters come from the
         * memoised providers, so they match the ones the activity holds.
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
            // The provider's declared type is the concrete manager. The cast narrows it to the
            // interface the member expects, and it fails at runtime if the instance does not
            // implement that interface.
            KrisWorldSpotlightFragment_MembersInjector
                    .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                            instance,
                            (KrisWorldPlayListAndContinueWatchingManagerInterface) DaggerAppComponent.this
                                    .krisWorldPlayListAndContinueWatchingManagerProvider
                                    .get());
            // A new DisposableManager per injection. Disposables registered by this fragment are
            // not tracked by the activity's manager.
            KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(
                    instance, new DisposableManager());
            // A new scheduler provider per injection. Schedulers are not shared through this
            // graph.
            KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(
                    instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
            KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(
                    instance, (IFEConnectionManagerInterface) DaggerAppComponent.this.iFEConnectionManagerProvider.get());
            return instance;
        }

        /**
         * BaseActivity members (feature flag, ActivityStateHandler) are set before the
         * KrisWorld-specific ones. The memoised get() calls below return the same instances that
         * MediaTabsFragment and the list fragments were built with.
         */
        private KrisWorldMediaListActivity injectKrisWorldMediaListActivity(
                KrisWorldMediaListActivity instance) {
            // getAppFeatureFlagImpl() is called per injection rather than going through a scoped
            // provider.
            BaseActivity_MembersInjector.injectAppFeatureFlag(
                    instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
            BaseActivity_MembersInjector.injectActivityStateHandler(
                    instance, ActivityStateHandler_Factory.newActivityStateHandler());
            // The first get() here constructs MediaTabsFragment. That in turn triggers creation of
            // any shared fragments and presenters it pulls from the memoised providers.
            KrisWorldMediaListActivity_MembersInjector.injectMediaTabsFragment(
                    instance, mediaTabsFragmentProvider.get());
            // This DisposableManager belongs to the activity alone. Each fragment built through
            // DisposableManager_Factory has its own.
            KrisWorldMediaListActivity_MembersInjector.injectDisposableManager(
                    instance, new DisposableManager());
            KrisWorldMediaListActivity_MembersInjector.injectRepository(
                    instance, krisWorldMediaListRepositoryProvider.get());
            KrisWorldMediaListActivity_MembersInjector.injectKrisWorldThemeManager(
                    instance, DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
            KrisWorldMediaListActivity_MembersInjector.injectMediaListPresenter(
                    instance, mediaListPresenterProvider.get());
            KrisWorldMediaListActivity_MembersInjector.injectKrisWorldTvListFragment(
                    instance, krisWorldTvListFragmentProvider.get());
            KrisWorldMediaListActivity_MembersInjector.injectKrisWorldPlayListFragment(
                    instance, krisWorldPlayListFragmentProvider.get());
            KrisWorldMediaListActivity_MembersInjector.injectKrisWorldMovieListFragment(
                    instance, krisWorldMovieListFragmentProvider.get());
            // The spotlight fragment comes from getKrisWorldSpotlightFragment(), not from a
            // memoised provider. It is not guaranteed to be the instance MediaTabsFragment holds.
            KrisWorldMediaListActivity_MembersInjector.injectKrisWorldSpotlightFragment(
                    instance, getKrisWorldSpotlightFragment());
            KrisWorldMediaListActivity_MembersInjector.injectKrisWorldMusicListFragment(
                    instance, krisWorldMusicListFragmentProvider.get());
            KrisWorldMediaListActivity_MembersInjector.injectSpotlightRepository(
                    instance, krisWorldSpotlightRepositoryProvider.get());
            KrisWorldMediaListActivity_MembersInjector.injectSpotlightPresenter(
                    instance, krisWorldSpotlightPresenterProvider.get());
            KrisWorldMediaListActivity_MembersInjector.injectPlaylistPresenter(
                    instance, krisWorldPlaylistPresenterProvider.get());
            // The dispatching fragment injector lets child fragments reach the subcomponent
            // builders set up at the end of initialize.
            KrisWorldMediaListActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            KrisWorldMediaListActivity_MembersInjector.injectPlaylistRepository(
                    instance, krisWorldPlaylistRepositoryProvider.get());
            // Narrowing cast to the interface type, as in the spotlight fragment injection.
            KrisWorldMediaListActivity_MembersInjector.injectIfeConnectionManagerInterface(
                    instance, (IFEConnectionManagerInterface) DaggerAppComponent.this.iFEConnectionManagerProvider.get());
            // The activity also receives the app-level activity injector, which comes from the
            // enclosing component rather than this subcomponent.
            KrisWorldMediaListActivity_MembersInjector.injectActivityDispatchingAndroidInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
            KrisWorldMediaListActivity_MembersInjector.injectBaseSchedulerProvider(
                    instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
            KrisWorldMediaListActivity_MembersInjector
                    .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                            instance,
                            (KrisWorldPlayListAndContinueWatchingManagerInterface) DaggerAppComponent.this
                                    .krisWorldPlayListAndContinueWatchingManagerProvider
                                    .get());
            KrisWorldMediaListActivity_MembersInjector.injectErrorPromptHelper(
                    instance, DaggerAppComponent.this.errorPromptHelperProvider.get());
            return instance;
        }

        /**
         * Fragment-level subcomponent. The builder argument is ignored because there is no
         * per-fragment state to carry.
         */
        private final class MediaTabsFragmentSubcomponentImpl
                implements MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent {
            private MediaTabsFragmentSubcomponentImpl(
                    MediaTabsFragmentSubcomponentBuilder builder) {}

            /**
             * Delegates to injectMediaTabsFragment. The fragment's dependencies therefore come
             * from the enclosing activity subcomponent, sharing its memoised instances.
             */
            @Override
            public void inject(MediaTabsFragment fragment) {
                injectMediaTabsFragment(fragment);
            }
        }
    }
}
