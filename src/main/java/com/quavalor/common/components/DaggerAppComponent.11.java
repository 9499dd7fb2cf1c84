package com.quavalor.common.components;
import com.quavalor.baseui.DateFormatter_Factory;
import com.quavalor.baseui.LocaleFormatPattern_Factory;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesBiometricHelperFactory;
import com.quavalor.common.modules.AppModule_ProvidesPushNotificationHandlerFactory;
import com.quavalor.database.krisworld.KrisWorldPersistenceDatabaseModule_Factory;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy_Factory;
import com.quavalor.elibrary.common.db.FavouritesEventBus;
import com.quavalor.featureflag.AppFeatureFlagImpl_Factory;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.krisflyer.KrisFlyerPreferencesFactory;
import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager_Factory;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldDarkThemeHandler;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldDarkThemeHandler_Factory;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldLightThemeHandler;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldLightThemeHandler_Factory;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager_Factory;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager_Factory;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider_Factory;
import com.quavalor.krisworld.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.ErrorPromptHelper_Factory;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager_Factory;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser_Factory;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ProvideKrisWorldPersistenceDaoServiceFactory;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ProvideKrisWorldSharedPreferencesFactory;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ProvidesKrisworldObjectGraphFactory;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ProvidesKrisworldServiceFactory;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlagImpl_Factory;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager_Factory;
import com.quavalor.krisworld.ife.panasonic.IFEInterfacesProvider;
import com.quavalor.krisworld.ife.panasonic.IFEInterfacesProvider_Factory;
import com.quavalor.krisworld.ife.panasonic.PanasonicIfeProvider;
import com.quavalor.krisworld.ife.panasonic.PanasonicIfeProvider_Factory;
import com.quavalor.krisworld.ife.panasonic.ThalesIfeProvider_Factory;
import com.quavalor.krisworld.ife.panasonic.remote.MediaQueueRemoteControl;
import com.quavalor.krisworld.ife.panasonic.remote.MediaQueueRemoteControl_Factory;
import com.quavalor.krisworld.ife.panasonic.remote.MediaRemoteControl;
import com.quavalor.krisworld.ife.panasonic.remote.MediaRemoteControl_Factory;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControl;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControl_Factory;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProvider_Factory;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProvider_Factory;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager_Factory;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ProvideThalesSharedPreferencesFactory;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManager_Factory;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandler_Factory;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerControl_Factory;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManager_Factory;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManager_Factory;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistentDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistentDataManager_Factory;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataManager_Factory;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager_Factory;
import com.quavalor.moremenu.UnreadMessageCountSession_Factory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvideAuthenticationProviderFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidePushProviderFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesPushStoreFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesPushSupportLibraryFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesUidSharedRepositoryFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesUidSupportLibraryFactory;
import com.quavalor.push.PushNotificationHandlerImpl_Factory;
import com.quavalor.seatmap.SeatMapStateProvider_Factory;
import com.quavalor.translator.assistant.module.LanguageModule_ProvideTextToSpeechCloudServiceFactory;
import com.quavalor.translator.assistant.module.LanguageModule_ProvideTranslateCloudServiceFactory;
import com.quavalor.translator.assistant.service.SpeechService;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Every binding lives in a provider field, so one component instance shares its scoped objects.
 * Fields are filled in dependency order, and each factory keeps the provider reference it is
 * handed at creation.
 */
public final class DaggerAppComponent implements AppComponent {
    private AppFeatureFlagImpl_Factory appFeatureFlagImplProvider;
    private AppModule appModule;
    private Provider<ThalesIFEConnectionManagerInterface> bindThalesIFEConnectionManagerInterfaceProvider;
    private Provider<ThalesPersistentDataManagerInterface> bindThalesPersistentDataManagerInterfaceProvider;
    private DateFormatter_Factory dateFormatterProvider;
    private com.quavalor.elibrary.common.db.ELibraryAddToFavouritesDatabaseModule_Factory eLibraryAddToFavouritesDatabaseModuleProvider;
    private Provider<com.quavalor.elibrary.common.theme.ELibraryDarkThemeHandler> eLibraryDarkThemeHandlerProvider;
    private Provider<FavouritesEventBus> eLibraryDownloadManagerProvider;
    private com.quavalor.elibrary.catalogue.provider.ELibraryDownloadPdfProvider_Factory eLibraryDownloadPdfProvider;
    private Provider<com.quavalor.elibrary.favourites.ELibraryFavouritesManager> eLibraryFavouritesManagerProvider;
    private Provider<com.quavalor.elibrary.common.theme.ELibraryLightThemeHandler> eLibraryLightThemeHandlerProvider;
    private Provider<com.quavalor.elibrary.common.data.ELibraryMediaDataManager> eLibraryMediaDataManagerProvider;
    private Provider<com.quavalor.elibrary.catalogue.provider.ELibraryPdfProvider> eLibraryPdfProvider;
    private Provider<com.quavalor.elibrary.common.theme.ELibraryThemeManager> eLibraryThemeManagerProvider;
    private Provider<ErrorPromptHelper> errorPromptHelperProvider;
    private com.quavalor.booking.FareDealsLauncherModule fareDetailFlightSearchModule;
    private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;
    private Provider<com.quavalor.elibrary.analytics.FirebaseEventsTracking> firebaseEventsTrackingProvider;
    private Provider<IFEConnectionManager> iFEConnectionManagerProvider;
    private Provider<IFEInterfacesProvider> iFEInterfacesProvider;
    private com.quavalor.moremenu.inbox.factory.InboxFactory_Factory inboxFactoryProvider;
    private com.quavalor.elibrary.catalogue.provider.KfSharedPreferencesProvider_Factory kfSharedPreferencesProvider;
    private com.quavalor.elibrary.catalogue.provider.KfTierProvider_Factory kfTierProvider;
    private Provider<KrisWorldDarkThemeHandler> krisWorldDarkThemeHandlerProvider;
    private KrisWorldDataParser_Factory krisWorldDataParserProvider;
    private Provider<KrisWorldLightThemeHandler> krisWorldLightThemeHandlerProvider;
    private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;
    private KrisWorldPersistenceDatabaseModule_Factory krisWorldPersistenceDatabaseModuleProvider;
    private Provider<KrisWorldPlayListAndContinueWatchingManager> krisWorldPlayListAndContinueWatchingManagerProvider;
    private Provider<KrisWorldPlaylistAndContinueWatchingManager> krisWorldPlaylistAndContinueWatchingManagerProvider;
    private Provider<KrisWorldSeatPairLockoutManager> krisWorldSeatPairLockoutManagerProvider;
    private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;
    private Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;
    private Provider<MediaQueueRemoteControl> mediaQueueRemoteControlProvider;
    private Provider<MediaRemoteControl> mediaRemoteControlProvider;
    private com.quavalor.krisflyerdashboard.pageview.miles.statement.MilesStatementHelper_Factory milesStatementHelperProvider;
    private Provider<com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementInMemoryStorage> milesStatementInMemoryStorageProvider;
    private com.quavalor.elibrary.common.notification.NotificationHandlerImpl_Factory notificationHandlerImplProvider;
    private Provider<PanasonicIfeProvider> panasonicIfeProvider;
    private Provider<PanasonicRemoteControl> panasonicRemoteControlProvider;
    private ParallelFeaturesModule_ProvideAuthenticationProviderFactory provideAuthenticationProvider;
    private Provider<com.quavalor.elibrary.catalogue.provider.ELibraryDownloadProviderInterface> provideELibraryDownloadProviderInterfaceProvider;
    private com.quavalor.elibrary.persistence.ELibraryModuleInjector_ProvideELibraryPersistenceDaoServiceFactory provideELibraryPersistenceDaoServiceProvider;
    private Provider<com.quavalor.captureanddiscover.searchbyimage.service.ImageRecognitionService> provideImageRecognitionServiceProvider;
    private KrisFlyerPreferencesFactory provideKrisFlyerSharedPreferences$krisflyer_releaseProvider;
    private KrisWorldModuleInjector_ProvideKrisWorldPersistenceDaoServiceFactory provideKrisWorldPersistenceDaoServiceProvider;
    private KrisWorldModuleInjector_ProvideKrisWorldSharedPreferencesFactory provideKrisWorldSharedPreferencesProvider;
    private ParallelFeaturesModule_ProvidePushProviderFactory providePushProvider;
    private Provider<SpeechService> provideTextToSpeechCloudServiceProvider;
    private ThalesModuleInjector_ProvideThalesSharedPreferencesFactory provideThalesSharedPreferencesProvider;

    // Wires the push, inbox, e-library, KrisWorld, Thales, language and miles statement providers.
    private void initialize3(Builder builder) {
        // A provider passed to a create call must already be assigned, because the factory stores
        // the field's value at that moment. A field assigned later would reach it as null. Fields
        // read here but never assigned in this method, such as providesPushSharedPrefsProvider,
        // providesRetrofitProvider and providesContextProvider, must be set before this method
        // runs.
        providesPushStoreProvider = ParallelFeaturesModule_ProvidesPushStoreFactory.create(providesPushSharedPrefsProvider);
        // The raw Provider cast only hides the generic type mismatch. Erasure means nothing is
        // checked at runtime, so a wrong binding would fail with a ClassCastException where the
        // value is used.
        providesUidSupportLibraryProvider = ParallelFeaturesModule_ProvidesUidSupportLibraryFactory.create(providesContextProvider,
                providesRetrofitProvider, (Provider) uidStoreImplProvider);
        providesUidSharedRepositoryProvider = ParallelFeaturesModule_ProvidesUidSharedRepositoryFactory.create(providesUidSupportLibraryProvider);
        providesPushSupportLibraryProvider = ParallelFeaturesModule_ProvidesPushSupportLibraryFactory.create(providesRetrofitProvider,
                providesPushStoreProvider, providesUidSharedRepositoryProvider);
        // This provider is not wrapped in DoubleCheck, so each get() calls the module method again
        // instead of reusing a push provider.
        providePushProvider = ParallelFeaturesModule_ProvidePushProviderFactory.create(providesPushSupportLibraryProvider);
        // DoubleCheck makes the binding lazy and memoized. The first get() builds the instance
        // under a lock, and every later get() on this component returns that same object.
        providesMslInboxObjectGraphProvider = DoubleCheck.provider(com.quavalor.moremenu.inbox.InboxModule_ProvidesMslInboxObjectGraphFactory.create(providesRetrofitProvider));
        providesMslInboxServiceProvider = DoubleCheck.provider(com.quavalor.moremenu.inbox.InboxModule_ProvidesMslInboxServiceFactory.create(providesMslInboxObjectGraphProvider));
        unreadMessageCountSessionProvider = DoubleCheck.provider(UnreadMessageCountSession_Factory.create());
        // This factory is unscoped, so every get() returns a new InboxFactory.
        inboxFactoryProvider = com.quavalor.moremenu.inbox.factory.InboxFactory_Factory.create(providesInboxRepositoryProvider);
        // The inbox and the unread message count session are both scoped. The inbox therefore
        // holds the same session instance that every other injection of the session receives.
        providesInboxProvider = DoubleCheck.provider(com.quavalor.moremenu.inbox.InboxModule_ProvidesInboxFactory.create(providesMslInboxServiceProvider,
                providesInboxRepositoryProvider, provideAuthenticationProvider, unreadMessageCountSessionProvider,
                inboxFactoryProvider, providesKrisFlyerProfileCacheProvider));
        // The module is copied straight from the builder and is not wrapped in a provider.
        fareDetailFlightSearchModule = builder.fareDetailFlightSearchModule;
        seatMapStateProvider = DoubleCheck.provider(SeatMapStateProvider_Factory.create());
        eLibraryLightThemeHandlerProvider = DoubleCheck.provider(com.quavalor.elibrary.common.theme.ELibraryLightThemeHandler_Factory.create());
        eLibraryDarkThemeHandlerProvider = DoubleCheck.provider(com.quavalor.elibrary.common.theme.ELibraryDarkThemeHandler_Factory.create());
        eLibraryThemeManagerProvider = DoubleCheck.provider(com.quavalor.elibrary.common.theme.ELibraryThemeManager_Factory.create(eLibraryLightThemeHandlerProvider,
                eLibraryDarkThemeHandlerProvider, (Provider) com.quavalor.elibrary.common.scheduler.ELibrarySchedulerProvider_Factory.create()));
        eLibraryAddToFavouritesDatabaseModuleProvider = com.quavalor.elibrary.common.db.ELibraryAddToFavouritesDatabaseModule_Factory.create(providesContextProvider);
        provideELibraryPersistenceDaoServiceProvider = com.quavalor.elibrary.persistence.ELibraryModuleInjector_ProvideELibraryPersistenceDaoServiceFactory.create(eLibraryAddToFavouritesDatabaseModuleProvider);
        // The DAO service and the database module feeding this are unscoped. Because the
        // favourites manager is scoped, that chain runs for it only on its first get().
        eLibraryFavouritesManagerProvider = DoubleCheck.provider(com.quavalor.elibrary.favourites.ELibraryFavouritesManager_Factory.create(provideELibraryPersistenceDaoServiceProvider));
        eLibraryMediaDataManagerProvider = DoubleCheck.provider(com.quavalor.elibrary.common.data.ELibraryMediaDataManager_Factory.create(eLibraryFavouritesManagerProvider));
        userDownloadPolicyProvider = DoubleCheck.provider(UserDownloadPolicy_Factory.create());
        firebaseEventsTrackingProvider = DoubleCheck.provider(com.quavalor.elibrary.analytics.FirebaseEventsTracking_Factory.create(providesContextProvider));
        // This field holds the FavouritesEventBus binding. Being scoped, it gives every injection
        // point one shared bus.
        eLibraryDownloadManagerProvider = DoubleCheck.provider(com.quavalor.elibrary.common.db.FavouritesEventBus_Factory.create());
        providesELibraryApiExecutorProvider = DoubleCheck.provider(com.quavalor.elibrary.persistence.ELibraryModuleInjector_ProvidesELibraryApiExecutorFactory.create(providesRetrofitProvider));
        kfSharedPreferencesProvider = com.quavalor.elibrary.catalogue.provider.KfSharedPreferencesProvider_Factory.create(provideKrisFlyerSharedPreferences$krisflyer_releaseProvider);
        // The KfTierProvider factory is unscoped. Each get() builds a new tier provider over a new
        // KfSharedPreferencesProvider.
        kfTierProvider = com.quavalor.elibrary.catalogue.provider.KfTierProvider_Factory.create(providesEncryptionProvider,
                kfSharedPreferencesProvider);
        eLibraryPdfProvider = DoubleCheck.provider(com.quavalor.elibrary.catalogue.provider.ELibraryPdfProvider_Factory.create(eLibraryMediaDataManagerProvider,
                com.quavalor.elibrary.util.storage.StorageHelper_Factory.create(), com.quavalor.elibrary.util.ConnectivityHelper_Factory.create(), providesContextProvider,
                userDownloadPolicyProvider, (Provider) com.quavalor.elibrary.common.scheduler.ELibrarySchedulerProvider_Factory.create(),
                providesTripRepositoryProvider, (Provider) com.quavalor.elibrary.msl.config.ELibraryMslConfig_Factory.create(),
                firebaseEventsTrackingProvider, providesELibraryApiExecutorProvider, kfTierProvider));
        eLibraryDownloadPdfProvider = com.quavalor.elibrary.catalogue.provider.ELibraryDownloadPdfProvider_Factory.create(com.quavalor.elibrary.util.storage.StorageHelper_Factory.create(),
                eLibraryFavouritesManagerProvider, firebaseEventsTrackingProvider);
        // The interface binding wraps the unscoped concrete factory in DoubleCheck. Requests for
        // ELibraryDownloadProviderInterface share one instance, while eLibraryDownloadPdfProvider
        // itself still yields a new object on each get().
        provideELibraryDownloadProviderInterfaceProvider = DoubleCheck.provider(eLibraryDownloadPdfProvider);
        notificationHandlerImplProvider = com.quavalor.elibrary.common.notification.NotificationHandlerImpl_Factory.create(providesContextProvider);
        providesNotificationHandlerProvider = DoubleCheck.provider(com.quavalor.elibrary.persistence.ELibraryModuleInjector_ProvidesNotificationHandlerFactory.create(notificationHandlerImplProvider));
        // This provider is unscoped and depends on featureFlagConfigProvider, which must already
        // be assigned.
        appFeatureFlagImplProvider = AppFeatureFlagImpl_Factory.create(featureFlagConfigProvider);
        krisWorldLightThemeHandlerProvider = DoubleCheck.provider(KrisWorldLightThemeHandler_Factory.create());
        krisWorldDarkThemeHandlerProvider = DoubleCheck.provider(KrisWorldDarkThemeHandler_Factory.create());
        krisWorldThemeManagerProvider = DoubleCheck.provider(KrisWorldThemeManager_Factory.create(krisWorldLightThemeHandlerProvider,
                krisWorldDarkThemeHandlerProvider, (Provider) AppSchedulerProvider_Factory.create()));
        provideKrisWorldSharedPreferencesProvider = KrisWorldModuleInjector_ProvideKrisWorldSharedPreferencesFactory.create(providesContextProvider);
        krisWorldMediaDataManagerProvider = DoubleCheck.provider(KrisWorldMediaDataManager_Factory.create(providesContextProvider,
                provideKrisWorldSharedPreferencesProvider));
        // The KrisWorld shared preferences provider is shared with the media data manager above.
        // That provider is unscoped, so each consumer asks the module for its preferences
        // separately.
        krisWorldSeatPairLockoutManagerProvider = DoubleCheck.provider(KrisWorldSeatPairLockoutManager_Factory.create(provideKrisWorldSharedPreferencesProvider));
        krisWorldWifiUtilityProvider = DoubleCheck.provider(KrisWorldWifiUtilityProvider_Factory.create(providesContextProvider));
        krisWorldPersistenceDatabaseModuleProvider = KrisWorldPersistenceDatabaseModule_Factory.create(providesContextProvider);
        provideKrisWorldPersistenceDaoServiceProvider = KrisWorldModuleInjector_ProvideKrisWorldPersistenceDaoServiceFactory.create(krisWorldPersistenceDatabaseModuleProvider);
        // This is the krisworld.common PlayListAndContinueWatching manager with a capital L. It is
        // a different class from the Thales Playlist manager built further down, although the two
        // names differ only in case.
        krisWorldPlayListAndContinueWatchingManagerProvider = DoubleCheck.provider(KrisWorldPlayListAndContinueWatchingManager_Factory.create(krisWorldMediaDataManagerProvider,
                provideKrisWorldPersistenceDaoServiceProvider));
        // The parser is unscoped, so the media remote control, the queue remote control and the
        // Panasonic IFE provider each get their own parser instance.
        krisWorldDataParserProvider = KrisWorldDataParser_Factory.create((Provider) krisWorldPlayListAndContinueWatchingManagerProvider);
        mediaRemoteControlProvider = DoubleCheck.provider(MediaRemoteControl_Factory.create(krisWorldDataParserProvider,
                (Provider) AppSchedulerProvider_Factory.create(),
                (Provider) krisWorldPlayListAndContinueWatchingManagerProvider));
        mediaQueueRemoteControlProvider = DoubleCheck.provider(MediaQueueRemoteControl_Factory.create(krisWorldDataParserProvider,
                (Provider) AppSchedulerProvider_Factory.create(),
                (Provider) krisWorldPlayListAndContinueWatchingManagerProvider));
        panasonicRemoteControlProvider = DoubleCheck.provider(PanasonicRemoteControl_Factory.create(mediaRemoteControlProvider,
                mediaQueueRemoteControlProvider));
        // The first get() also builds the remote controls, the parser and the theme manager. The
        // scoped ones among them are the same instances other consumers receive.
        panasonicIfeProvider = DoubleCheck.provider(PanasonicIfeProvider_Factory.create(providesContextProvider,
                provideKrisWorldSharedPreferencesProvider,
                (Provider) krisWorldPlayListAndContinueWatchingManagerProvider, providesKrisFlyerProvider,
                krisWorldMediaDataManagerProvider, krisWorldDataParserProvider,
                (Provider) AppSchedulerProvider_Factory.create(), (Provider) panasonicRemoteControlProvider,
                krisWorldThemeManagerProvider));
        spotlightFeatureFlagProvider = DoubleCheck.provider(KrisWorldFeatureFlagImpl_Factory.create());
        thalesIfeProvider = DoubleCheck.provider(ThalesIfeProvider_Factory.create(spotlightFeatureFlagProvider,
                providesContextProvider));
        // Both IFE providers are scoped. The Panasonic and Thales providers held here are
        // therefore the same instances injected anywhere else.
        iFEInterfacesProvider = DoubleCheck.provider(IFEInterfacesProvider_Factory.create((Provider) panasonicIfeProvider,
                (Provider) thalesIfeProvider));
        // The connection manager is scoped, and the theme manager, lockout manager and wifi
        // utility it receives are the same shared instances.
        iFEConnectionManagerProvider = DoubleCheck.provider(IFEConnectionManager_Factory.create(krisWorldMediaDataManagerProvider,
                krisWorldThemeManagerProvider, (Provider) AppSchedulerProvider_Factory.create(),
                krisWorldSeatPairLockoutManagerProvider, (Provider) krisWorldWifiUtilityProvider, iFEInterfacesProvider));
        errorPromptHelperProvider = DoubleCheck.provider(ErrorPromptHelper_Factory.create());
        providesKrisworldObjectGraphProvider = KrisWorldModuleInjector_ProvidesKrisworldObjectGraphFactory.create(providesRetrofitProvider);
        providesKrisworldServiceProvider = KrisWorldModuleInjector_ProvidesKrisworldServiceFactory.create(providesKrisworldObjectGraphProvider);
        thalesWifiUtilityProvider = DoubleCheck.provider(ThalesWifiUtilityProvider_Factory.create(providesContextProvider));
        thalesFormatDataManagerProvider = DoubleCheck.provider(ThalesFormatDataManager_Factory.create());
        thalesMediaDataManagerProvider = DoubleCheck.provider(ThalesMediaDataManager_Factory.create((Provider) thalesFormatDataManagerProvider));
        // This manager uses the Thales media data manager. It draws its DAO service from the same
        // KrisWorld persistence binding as the KrisWorld manager, so both reach data through the
        // same database module binding.
        krisWorldPlaylistAndContinueWatchingManagerProvider = DoubleCheck.provider(KrisWorldPlaylistAndContinueWatchingManager_Factory.create(thalesMediaDataManagerProvider,
                provideKrisWorldPersistenceDaoServiceProvider));
        // CompositeDisposableManager_Factory.create() is unscoped, so this class and every other
        // Thales class given one get separate disposable managers.
        thalesMediaPlayerControlProvider = DoubleCheck.provider(ThalesMediaPlayerControl_Factory.create(providesContextProvider,
                thalesMediaDataManagerProvider, (Provider) thalesFormatDataManagerProvider,
                CompositeDisposableManager_Factory.create(),
                (Provider) krisWorldPlaylistAndContinueWatchingManagerProvider));
        thalesPersistentDataManagerProvider = ThalesPersistentDataManager_Factory.create((Provider) krisWorldPlaylistAndContinueWatchingManagerProvider,
                (Provider) thalesFormatDataManagerProvider);
        // Same pattern as the e-library download interface: the
        // ThalesPersistentDataManagerInterface binding is shared, while the concrete factory
        // yields a new object on each get().
        bindThalesPersistentDataManagerInterfaceProvider = DoubleCheck.provider(thalesPersistentDataManagerProvider);
        thalesPreferenceDataManagerProvider = DoubleCheck.provider(ThalesPreferenceDataManager_Factory.create(providesContextProvider,
                (Provider) krisWorldPlaylistAndContinueWatchingManagerProvider,
                bindThalesPersistentDataManagerInterfaceProvider, CompositeDisposableManager_Factory.create(),
                thalesMediaDataManagerProvider, (Provider) ThalesSchedulerProvider_Factory.create()));
        thalesCallbackHandlerProvider = DoubleCheck.provider(ThalesCallbackHandler_Factory.create(providesContextProvider,
                CompositeDisposableManager_Factory.create(), (Provider) thalesPreferenceDataManagerProvider,
                (Provider) ThalesSchedulerProvider_Factory.create()));
        provideThalesSharedPreferencesProvider = ThalesModuleInjector_ProvideThalesSharedPreferencesFactory.create(providesContextProvider);
        // This concrete factory is unscoped. Only the interface binding below shares a single
        // connection manager.
        thalesIFEConnectionManagerProvider = ThalesIFEConnectionManager_Factory.create(providesContextProvider,
                provideThalesSharedPreferencesProvider, thalesMediaDataManagerProvider,
                (Provider) krisWorldPlaylistAndContinueWatchingManagerProvider,
                bindThalesPersistentDataManagerInterfaceProvider, (Provider) thalesPreferenceDataManagerProvider,
                (Provider) thalesMediaPlayerControlProvider, (Provider) ThalesSchedulerProvider_Factory.create());
        // Requests for ThalesIFEConnectionManagerInterface always get this one memoized instance.
        bindThalesIFEConnectionManagerInterfaceProvider = DoubleCheck.provider(thalesIFEConnectionManagerProvider);
        provideTranslateCloudServiceProvider = DoubleCheck.provider(LanguageModule_ProvideTranslateCloudServiceFactory.create(providesSchedulerConfigurationProvider,
                providesMslApiConfigurationProvider));
        provideTextToSpeechCloudServiceProvider = DoubleCheck.provider(LanguageModule_ProvideTextToSpeechCloudServiceFactory.create(providesSchedulerConfigurationProvider,
                providesMslApiConfigurationProvider));
        provideImageRecognitionServiceProvider = DoubleCheck.provider(com.quavalor.captureanddiscover.searchbyimage.module.SearchByImageModule_ProvideImageRecognitionServiceFactory.create(providesSchedulerConfigurationProvider));
        pushNotificationHandlerImplProvider = PushNotificationHandlerImpl_Factory.create(providesContextProvider);
        // The module is read from builder.appModule directly rather than from the appModule field.
        providesPushNotificationHandlerProvider = DoubleCheck.provider(AppModule_ProvidesPushNotificationHandlerFactory.create(builder.appModule,
                pushNotificationHandlerImplProvider));
        // None of these are scoped. Each get() builds a new DateFormatter with a new
        // LocaleFormatPattern, and each MilesStatementHelper gets its own formatter.
        dateFormatterProvider = DateFormatter_Factory.create(LocaleFormatPattern_Factory.create());
        milesStatementHelperProvider = com.quavalor.krisflyerdashboard.pageview.miles.statement.MilesStatementHelper_Factory.create(dateFormatterProvider,
                settingsPreferenceProvider);
        // The in-memory storage is scoped. Its helper is requested once, and the stored data lives
        // as long as this component.
        milesStatementInMemoryStorageProvider = DoubleCheck.provider(com.quavalor.krisflyerdashboard.pageview.miles.statement.MilesStatementInMemoryStorage_Factory.create(milesStatementHelperProvider));
        // The biometric helper takes the same encryption provider as the KrisFlyer tier provider.
        providesBiometricHelperProvider = DoubleCheck.provider(AppModule_ProvidesBiometricHelperFactory.create(builder.appModule,
                providesEncryptionProvider, providesContextProvider));
    }
}
