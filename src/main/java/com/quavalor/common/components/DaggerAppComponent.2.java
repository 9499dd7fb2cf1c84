package com.quavalor.common.components;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import com.google.gson.Gson;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.booking.orb.OrbFlightSearchScopeManagerImp;
import com.quavalor.branchdeeplink.SplashActivityInjectorsModule_ContributesSplashScreenActivity;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.StatePickerModule;
import com.quavalor.common.ScopeManager;
import com.quavalor.common.modules.AppModule_ProvideSettingsPreferencesSharedPreferencesFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslApiConfigurationFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslSettingsPreferencesObjectGraphFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslSettingsPreferencesServiceFactory;
import com.quavalor.common.modules.AppModule_ProvidesSchedulerConfigurationFactory;
import com.quavalor.common.modules.AppModule_ProvidesSettingsPreferencesStoreFactory;
import com.quavalor.flightsearch.promocode.PromoCodeCache;
import com.quavalor.krisflyer.KrisFlyerPreferencesFactory;
import com.quavalor.krisflyerdashboard.MembershipCardModule;
import com.quavalor.krisflyerdashboard.MembershipCardDialogModule;
import com.quavalor.krisflyerdashboard.MembershipCardDetailModule;
import com.quavalor.krisflyerdashboard.MilesActivityModule;
import com.quavalor.krisflyerdashboard.MilesDetailModule;
import com.quavalor.krisflyerdashboard.MilesDetailFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileDetailFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileDetailModule;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ProvideKrisWorldPersistenceDaoServiceFactory;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ProvideKrisWorldSharedPreferencesFactory;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ProvidesKrisworldObjectGraphFactory;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ProvidesKrisworldServiceFactory;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.ife.panasonic.PanasonicIfeProvider;
import com.quavalor.krisworld.ife.panasonic.ThalesIfeProvider;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControl;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ProvideThalesSharedPreferencesFactory;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesAudioSubtitleActivity;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListActivityInjector;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListFilterActivity;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListItemDetailActivityInjector;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManager_Factory;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandler;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataManager;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsCityPickerActivityInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsLocationPickerActivityInjector;
import com.quavalor.msl.fareconditions.FareConditionsObjectGraph;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.odpicker.OdPickerModule_OdPickerActivityInjector;
import com.quavalor.odpicker.OdPickerModule_ProvidesAirportObjectGraphFactory;
import com.quavalor.odpicker.OdPickerModule_ProvidesAirportProviderFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvideAuthenticationProviderFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidePushProviderFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidePushSharedPreferencesFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvideUidSharedPreferencesFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesAuthenticationObjectGraphFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesPushSharedPrefsFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesPushStoreFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesPushSupportLibraryFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesUidSharedRepositoryFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesUidSupportLibraryFactory;
import com.quavalor.push.PushNotificationHandler;
import com.quavalor.push.PushNotificationHandlerImpl_Factory;
import com.quavalor.push.firebase.services.FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService;
import com.quavalor.reauthentication.BiometricHelperInterface;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.reauthentication.FingerprintManagerInterface;
import com.quavalor.seatmap.SeatMapDataProvider;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributeSeatSelectionActivityInjector;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributesSeatMapFragmentInjector;
import com.quavalor.seatmap.SeatMapStateProvider;
import com.quavalor.seatmap.SeatSelectionSessionChecker_Factory;
import com.quavalor.seatmap.support.SeatMapDataHelper_Factory;
import com.quavalor.seatmap.support.SeatPassengerTransformer_Factory;
import com.quavalor.seatmap.v4.seatmap.SeatMapCacheProviderV4_Factory;
import com.quavalor.seatmap.v4.seatmap.SeatMapHelperV4_Factory;
import com.quavalor.seatmap.v4.seatmap.SeatMapOptimizationHelper_Factory;
import com.quavalor.seatmap.v4.seatmap.SeatMapPassengerCacheProvider;
import com.quavalor.splashscreen.localisation.PreferenceLocalizationModule;
import com.quavalor.support.preferences.SettingsPreferenceFactory;
import com.quavalor.support.uid.MslUidHeaderInterceptor_Factory;
import com.quavalor.translator.assistant.service.SpeechService;
import com.quavalor.translator.assistant.service.TranslateService;
import com.quavalor.booking.payment.paywithmiles.AllocationResultCache;
import com.quavalor.booking.orb.OrbBookingSession;
import com.quavalor.booking.orb.OrbCompareFareTypesModule;
import com.quavalor.booking.OrbFlightSearchLoadingModule;
import com.quavalor.booking.orb.OrbFlightSelectionModule;
import com.quavalor.booking.PassengersSelectionModule;
import com.quavalor.booking.flightsearch.PromoCodeDetailsActivityModule;
import com.quavalor.booking.flightsearch.PromoCodeSearchActivityModule;
import com.quavalor.captureanddiscover.searchbyimage.di.PlaceOrEventDetailModule;
import com.quavalor.captureanddiscover.searchbyimage.di.SearchByImageCameraModule;
import com.quavalor.captureanddiscover.searchbyimage.di.SearchByImageInAppModule;
import com.quavalor.captureanddiscover.searchbyimage.api.ImageSearchApi;
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesPresenterFactory;
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementInMemoryStorage;
import com.quavalor.krisflyerdashboard.KrisFlyerProfileModule;
import com.quavalor.mytrips.AddTripModule;
import com.quavalor.mytrips.ContextualJourneyModule;
import com.quavalor.mytrips.ContextualJourneyV2Module;
import com.quavalor.mytrips.TripListFragmentModule;
import com.quavalor.mytrips.ViewTripDetailsModule;
import com.quavalor.mytrips.ViewTripDetailsV2Module;
import com.quavalor.mytrips.ViewTripDetailsFragmentModule;
import com.quavalor.mytrips.TripDatabaseFactory;
import com.quavalor.mytrips.TripDaoFactory;
import com.quavalor.elibrary.catalogue.data.ItemManagerContract;
import com.quavalor.elibrary.persistence.DbRepositoryFactory;
import com.quavalor.elibrary.msl.api.MslApiCreator;
import com.quavalor.elibrary.common.notification.NotificationSender;
import com.quavalor.elibrary.common.notification.AndroidNotificationSenderFactory;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.auth.ProfileAdapterFactory;
import com.quavalor.krisflyer.KrisFlyerProfileCacheFactory;
import com.quavalor.krisflyer.KrisFlyerProfileFactory;
import com.quavalor.krisflyer.KrisFlyerObjectGraphFactory;
import com.quavalor.krisflyer.KrisFlyerProfileServiceFactory;
import com.quavalor.krisflyer.TokenStoreFactory;
import com.quavalor.krisflyer.ecard.MembershipCardInMemoryStorage;
import com.quavalor.dbencryption.EncryptionFacade;
import com.quavalor.inbox.database.InboxDatabaseManager;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.moremenu.inbox.InboxManager;
import com.quavalor.msl.inbox.InboxComponentHolder;
import com.quavalor.msl.inbox.InboxService;
import com.quavalor.moremenu.settings.SettingsPreferencesSharedPrefsFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component behind AppComponent. Every field is private and non-final and starts as null, so
 * calling get() on a field before it has been assigned throws NullPointerException. Anything that
 * reads these providers must run after all of them are set.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * There are two fields here: this one for the concrete OrbFlightSearchScopeManagerImp and the
   * next for the ScopeManager interface. Code that depends on one of them does not automatically
   * see changes to how the other is supplied.
   */
  private Provider<OrbFlightSearchScopeManagerImp> orbFlightSearchScopeManagerImpProvider;

  private Provider<ScopeManager> scopeManagerProvider;

  private Provider<FareConditionsObjectGraph> providesFareConditionsObjectGraphProvider;

  private Provider<NetworkObjectGraph> providesNetworkObjectGraphProvider;

  private Provider<NetworkConnectivityUtil> provideNetworkConnectivityUtilProvider;

  /**
   * Typed as an interface, so the fingerprint and biometric implementations can change without
   * touching the classes that consume this field.
   */
  private Provider<BiometricHelperInterface> providesBiometricHelperProvider;

  private Provider<MembershipCardInMemoryStorage> providesMembershipCardInMemoryStorageProvider;

  private Provider<FingerprintManagerInterface> providesFingerprintManagerProvider;

  private Provider<EncryptionProvider> providesEncryptionProvider;

  private Provider<BranchDeepLinkNavigationHelper> providesBranchDeeplinkNavigationHelperProvider;

  private Provider<ItemManagerContract> provideELibraryDownloadProviderInterfaceProvider;

  private Provider<EncryptionFacade> providesBaseEncryptionLibraryProvider;

  /**
   * This field supplies NotificationSender. The similarly named notificationHandlerImplProvider
   * further down is a different field with its own type. Check the type, not the name, before
   * swapping one for the other.
   */
  private Provider<NotificationSender> providesNotificationHandlerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<CheckInSessionProvider> providesCheckInSessionProvider;

  private Provider<SeatMapPassengerCacheProvider> seatMapPassengerCacheProvider;

  private Provider<SeatMapStateProvider> seatMapStateProvider;

  private Provider<SeatMapDataProvider> seatMapDataProvider;

  private Provider<PromoCodeCache> promoCodeCacheProvider;

  private Provider<TranslateService> provideTranslateCloudServiceProvider;

  private Provider<ImageSearchApi> provideImageRecognitionServiceProvider;

  private Provider<SpeechService> provideTextToSpeechCloudServiceProvider;

  private Provider<MilesStatementInMemoryStorage> milesStatementInMemoryStorageProvider;

  /**
   * The name does not match the type. This field supplies an AllocationResultCache, and that type
   * is what its consumers receive.
   */
  private Provider<AllocationResultCache> milesAllocationCacheHelperProvider;

  private Provider<OrbBookingSession> orbBookingSessionProvider;

  private Provider<PushNotificationHandler> providesPushNotificationHandlerProvider;

  /**
   * Supplies a KrisWorldFeatureFlag. The field's type, not its name, decides which flag instance
   * consumers get.
   */
  private Provider<KrisWorldFeatureFlag> spotlightFeatureFlagProvider;

  /**
   * The Application, Context and Resources providers are separate fields. Each must be assigned on
   * its own, and leaving one null breaks only the bindings that read that one.
   */
  private Provider<Application> providesApplicationProvider;

  private Provider<Context> providesContextProvider;

  private Provider<Resources> providesResourcesProvider;

  /**
   * A single Retrofit provider shared by every field that asks for Retrofit. Changing what it
   * supplies affects every network-backed binding at once.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Holds a provider of a subcomponent Builder, not of the subcomponent itself. The screen's
   * component only exists once a builder taken from here is built, so every screen-level builder
   * field below follows the same rule.
   */
  private Provider<SplashActivityInjectorsModule_ContributesSplashScreenActivity.SplashScreenActivitySubcomponent.Builder>
      splashScreenActivitySubcomponentBuilderProvider;

  private Provider<FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService.SqFirebaseMessagingServiceSubcomponent.Builder>
      sqFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * The Panasonic and Thales IFE providers are independent fields of different types. Wiring one
   * has no effect on the other.
   */
  private Provider<PanasonicIfeProvider> panasonicIfeProvider;

  private Provider<PanasonicRemoteControl> panasonicRemoteControlProvider;

  /**
   * Stored as the concrete factory class instead of Provider. Replacing it with a different kind
   * of provider means changing this field's declared type as well.
   */
  private AppModule_ProvidesMslApiConfigurationFactory providesMslApiConfigurationProvider;

  private AppModule_ProvidesSchedulerConfigurationFactory providesSchedulerConfigurationProvider;

  private KrisWorldModuleInjector_ProvidesKrisworldObjectGraphFactory
      providesKrisworldObjectGraphProvider;

  private KrisWorldModuleInjector_ProvidesKrisworldServiceFactory providesKrisworldServiceProvider;

  private Provider<PreferenceLocalizationModule.PreferenceLocalizationSubcomponent.Builder>
      preferenceLocalizationActivitySubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder>
      moreMenuFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder>
      settingsFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesSettingsCityPickerActivityInjector.SettingsCityPickerActivitySubcomponent.Builder>
      settingsCityPickerActivitySubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesSettingsLocationPickerActivityInjector.SettingsLocationPickerActivitySubcomponent.Builder>
      settingsLocationPickerActivitySubcomponentBuilderProvider;

  private AppModule_ProvideSettingsPreferencesSharedPreferencesFactory
      provideSettingsPreferencesSharedPreferencesProvider;

  private AppModule_ProvidesSettingsPreferencesStoreFactory
      providesSettingsPreferencesStoreProvider;

  private AppModule_ProvidesMslSettingsPreferencesObjectGraphFactory
      providesMslSettingsPreferencesObjectGraphProvider;

  private AppModule_ProvidesMslSettingsPreferencesServiceFactory
      providesMslSettingsPreferencesServiceProvider;

  private Provider<ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder>
      personalDetailFragmentSubcomponentBuilderProvider;

  private ParallelFeaturesModule_ProvideUidSharedPreferencesFactory
      provideUidSharedPreferencesProvider;

  private ParallelFeaturesModule_ProvidesUidSharedRepositoryFactory
      providesUidSharedRepositoryProvider;

  private MslUidHeaderInterceptor_Factory mslUidHeaderInterceptorProvider;

  private ParallelFeaturesModule_ProvidePushSharedPreferencesFactory
      providePushSharedPreferencesProvider;

  private ParallelFeaturesModule_ProvidesPushSharedPrefsFactory providesPushSharedPrefsProvider;

  private ParallelFeaturesModule_ProvidesPushStoreFactory providesPushStoreProvider;

  private PushNotificationHandlerImpl_Factory pushNotificationHandlerImplProvider;

  /**
   * Despite the name, this field holds an AndroidNotificationSenderFactory. It is distinct from
   * providesNotificationHandlerProvider above, which is typed Provider<NotificationSender>.
   */
  private AndroidNotificationSenderFactory notificationHandlerImplProvider;

  private ParallelFeaturesModule_ProvidesPushSupportLibraryFactory
      providesPushSupportLibraryProvider;

  /**
   * Both trip fields are concrete factory types, TripDatabaseFactory and TripDaoFactory. The
   * repository name on the second field does not change what it produces.
   */
  private TripDatabaseFactory providesTripDatabaseLibraryProvider;

  private TripDaoFactory providesTripRepositoryProvider;

  private ParallelFeaturesModule_ProvidesUidSupportLibraryFactory
      providesUidSupportLibraryProvider;

  /**
   * Typed as ProfileAdapterFactory. Consumers get whatever that factory produces, whatever the
   * field name suggests.
   */
  private ProfileAdapterFactory passwordEncoderProvider;

  private Provider<SearchByImageInAppModule.SearchByImageInAppSubcomponent.Builder>
      searchByImageInAppActivitySubcomponentBuilderProvider;

  private Provider<PlaceOrEventDetailModule.PlaceOrEventDetailSubcomponent.Builder>
      placeOrEventDetailActivitySubcomponentBuilderProvider;

  private Provider<SearchByImageCameraModule.SearchByImageCameraSubcomponent.Builder>
      searchByImageCameraActivitySubcomponentBuilderProvider;

  private Provider<StatePickerModule.StatePickerSubcomponent.Builder>
      statePickerActivitySubcomponentBuilderProvider;

  private Provider<MembershipCardModule.MembershipCardSubcomponent.Builder>
      membershipCardActivitySubcomponentBuilderProvider;

  private Provider<MilesActivityModule.MilesActivitySubcomponent.Builder>
      milesFragmentSubcomponentBuilderProvider;

  private Provider<MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.Builder>
      milesStatementFragmentSubcomponentBuilderProvider;

  private Provider<MilesDetailModule.MilesDetailSubcomponent.Builder>
      milesDetailActivitySubcomponentBuilderProvider;

  private MilesPresenterFactory milesStatementHelperProvider;

  private Provider<KrisFlyerProfileModule.KrisFlyerProfileSubcomponent.Builder>
      profileFragmentSubcomponentBuilderProvider;

  private Provider<OrbCompareFareTypesModule.CompareFareTypesSubcomponent.Builder>
      orbCompareFareTypesActivitySubcomponentBuilderProvider;

  /**
   * The settings preference bindings are held in several fields: SettingsPreferenceFactory here,
   * the AppModule factories above, and SettingsPreferencesSharedPrefsFactory at the end. Each must
   * be assigned separately.
   */
  private SettingsPreferenceFactory settingsPreferenceProvider;

  private Provider<PassengersSelectionModule.PassengersSelectionSubcomponent.Builder>
      passengersSelectionActivitySubcomponentBuilderProvider;

  private ParallelFeaturesModule_ProvidePushProviderFactory providePushProvider;

  private KrisFlyerPreferencesFactory provideKrisFlyerSharedPreferencesProvider;

  /**
   * provideAuthenticationProvider and providesAuthenticationProvider differ by one letter but are
   * different fields. This one is a ParallelFeaturesModule factory, while the other is typed
   * Provider<KrisFlyerAuth>. Confusing them compiles only where the types happen to fit.
   */
  private ParallelFeaturesModule_ProvideAuthenticationProviderFactory
      provideAuthenticationProvider;

  private ParallelFeaturesModule_ProvidesAuthenticationObjectGraphFactory
      providesAuthenticationObjectGraphProvider;

  private Provider<KrisFlyerAuth> providesAuthenticationProvider;

  private TokenStoreFactory providesTokenStoreProvider;

  private KrisFlyerObjectGraphFactory providesMslKrisFlyerObjectGraphProvider;

  private KrisFlyerProfileServiceFactory providesMslKrisFlyerServiceProvider;

  private KrisFlyerProfileFactory providesKrisFlyerProvider;

  private KrisFlyerProfileCacheFactory providesKrisFlyerProfileCacheProvider;

  private DbRepositoryFactory provideELibraryPersistenceDaoServiceProvider;

  private Provider<MslApiCreator> providesELibraryApiExecutorProvider;

  private OdPickerModule_ProvidesAirportObjectGraphFactory providesAirportObjectGraphProvider;

  private Provider<AddTripModule.AddTripSubcomponent.Builder>
      myTripsAddTripActivitySubcomponentBuilderProvider;

  private KrisWorldModuleInjector_ProvideKrisWorldPersistenceDaoServiceFactory
      provideKrisWorldPersistenceDaoServiceProvider;

  private KrisWorldModuleInjector_ProvideKrisWorldSharedPreferencesFactory
      provideKrisWorldSharedPreferencesProvider;

  private ThalesModuleInjector_ProvideThalesSharedPreferencesFactory
      provideThalesSharedPreferencesProvider;

  /**
   * The nested Builder type is spread over two lines. The field is still a single Provider of that
   * Builder.
   */
  private Provider<ThalesModuleInjector_ThalesMediaListItemDetailActivityInjector
      .ThalesMediaListItemDetailActivitySubcomponent.Builder>
      thalesMediaListItemDetailActivitySubcomponentBuilderProvider;

  private Provider<ThalesModuleInjector_ThalesAudioSubtitleActivity
      .ThalesAudioSubtitleActivitySubcomponent.Builder>
      thalesAudioSubtitleActivitySubcomponentBuilderProvider;

  private Provider<ViewTripDetailsModule.ViewTripDetailsSubcomponent.Builder>
      myTripsViewTripDetailsActivitySubcomponentBuilderProvider;

  private Provider<ContextualJourneyModule.ContextualJourneySubcomponent.Builder>
      myTripsContextualJourneyFragmentSubcomponentBuilderProvider;

  private Provider<TripListFragmentModule.TripListFragmentSubcomponent.Builder>
      myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;

  private Provider<PromoCodeSearchActivityModule.PromoCodeSearchActivitySubcomponent.Builder>
      promoCodeSearchActivitySubcomponentBuilderProvider;

  private Provider<PromoCodeDetailsActivityModule.PromoCodeDetailsActivitySubcomponent.Builder>
      promoCodeDetailsActivitySubcomponentBuilderProvider;

  private Provider<ProfileDetailModule.ProfileDetailSubcomponent.Builder>
      profileDetailActivitySubcomponentBuilderProvider;

  private Provider<MembershipCardDetailModule.MembershipCardDetailSubcomponent.Builder>
      membershipCardFragmentSubcomponentBuilderProvider;

  private Provider<MembershipCardDialogModule.MembershipCardDialogSubcomponent.Builder>
      membershipCardDetailsFragmentSubcomponentBuilderProvider;

  private Provider<OdPickerModule_OdPickerActivityInjector.OdPickerActivitySubcomponent.Builder>
      odPickerActivitySubcomponentBuilderProvider;

  private Provider<ThalesFormatDataManager> thalesFormatDataManagerProvider;

  private Provider<ThalesCallbackHandler> thalesCallbackHandlerProvider;

  private Provider<ThalesModuleInjector_ThalesMediaListActivityInjector
      .ThalesMediaListActivitySubcomponent.Builder>
      thalesMediaListActivitySubcomponentBuilderProvider;

  private Provider<ThalesModuleInjector_ThalesMediaListFilterActivity
      .ThalesMediaListFilterActivitySubcomponent.Builder>
      thalesMediaListFilterActivitySubcomponentBuilderProvider;

  private Provider<ThalesIfeProvider> thalesIfeProvider;

  private Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  /**
   * The Thales connection manager and the seat map helpers below are kept as concrete factory
   * types, so callers depending on Provider need a field of that type instead.
   */
  private ThalesIFEConnectionManager_Factory thalesIFEConnectionManagerProvider;

  private SeatSelectionSessionChecker_Factory seatSelectionSessionCheckerProvider;

  private Provider<SeatMapInjectorsModule_ContributeSeatSelectionActivityInjector
      .SeatSelectionActivitySubcomponent.Builder>
      seatSelectionActivitySubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector
      .SeatSelectionFragmentSubcomponent.Builder>
      seatSelectionFragmentSubcomponentBuilderProvider;

  private SeatMapOptimizationHelper_Factory seatMapOptimizationHelperProvider;

  private SeatMapCacheProviderV4_Factory seatMapCacheProviderV4Provider;

  private SeatPassengerTransformer_Factory seatPassengerTransformerProvider;

  private SeatMapHelperV4_Factory seatMapHelperV4Provider;

  private SeatMapDataHelper_Factory seatMapDataHelperProvider;

  private Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent
      .Builder>
      seatMapFragmentSubcomponentBuilderProvider;

  private Provider<ContextualJourneyV2Module.ContextualJourneyV2Subcomponent.Builder>
      myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;

  private Provider<ViewTripDetailsV2Module.ViewTripDetailsV2Subcomponent.Builder>
      myTripsViewTripDetailsActivityV2SubcomponentBuilderProvider;

  private Provider<ViewTripDetailsFragmentModule.ViewTripDetailsFragmentSubcomponent.Builder>
      myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;

  private Provider<OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.Builder>
      orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<OrbFlightSelectionModule.OrbFlightSelectionSubcomponent.Builder>
      orbFlightSelectionActivitySubcomponentBuilderProvider;

  /**
   * This is the second od-picker factory field alongside providesAirportObjectGraphProvider. The
   * two are separate, and each must be assigned before its dependents read it.
   */
  private OdPickerModule_ProvidesAirportProviderFactory providesAirportProvider;

  /**
   * The inbox bindings are split across five providers: database manager, manager, repository,
   * component holder and service. A null in any one breaks only the bindings that read that field.
   */
  private Provider<InboxDatabaseManager> providesInboxDatabaseObjectGraphProvider;

  private Provider<InboxManager> providesInboxProvider;

  private Provider<InboxRepository> providesInboxRepositoryProvider;

  private Provider<InboxComponentHolder> providesMslInboxObjectGraphProvider;

  private Provider<InboxService> providesMslInboxServiceProvider;

  private SettingsPreferencesSharedPrefsFactory settingsPreferencesSharedPrefsProvider;
}
