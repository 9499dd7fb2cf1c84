package com.quavalor.common.components;
import com.quavalor.airport.ui.AirportInjectorsModule_AirportPickerActivityInjector;
import com.quavalor.alipay.AliPayFeatureModule;
import com.quavalor.baseui.DateFormatter_Factory;
import com.quavalor.branchdeeplink.SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity;
import com.quavalor.captureanddiscover.askforrecommendation.di.RecommendationActivityModule;
import com.quavalor.checkin.BoardingPassDetailsModule;
import com.quavalor.checkin.CancelActivityModule;
import com.quavalor.checkin.CancelConfirmModule;
import com.quavalor.checkin.CityPickerModule;
import com.quavalor.checkin.CompletedModule;
import com.quavalor.checkin.ConfirmFailureModule;
import com.quavalor.checkin.CountryCodePickerModule;
import com.quavalor.checkin.CountryPickerModule;
import com.quavalor.checkin.EstaErrorModule;
import com.quavalor.checkin.PartialErrorModule;
import com.quavalor.checkin.PassengerDetailsModule;
import com.quavalor.checkin.SummaryCheckedInModule;
import com.quavalor.checkin.SummaryModule;
import com.quavalor.checkin.SummaryNotCheckedInModule;
import com.quavalor.checkin.TravelDocumentModule;
import com.quavalor.checkin.ViewBoardingPassModule;
import com.quavalor.common.modules.AppModule;
import com.quavalor.database.krisworld.KrisWorldPersistenceDatabaseModule_Factory;
import com.quavalor.database.trip.TripDao2;
import com.quavalor.dbsupport.DatabaseRemoverHelper;
import com.quavalor.elibrary.ELibraryFavouritesManager;
import com.quavalor.elibrary.FirebaseEventsTracker;
import com.quavalor.elibrary.catalogue.data.CatalogueItemManagerFactory;
import com.quavalor.elibrary.catalogue.data.CatalogueSyncManager;
import com.quavalor.elibrary.catalogue.data.KrisFlyerTierReaderFactory;
import com.quavalor.elibrary.catalogue.data.ProfileStoreFactory;
import com.quavalor.elibrary.common.catalogue.ELibraryMediaDataManager;
import com.quavalor.elibrary.common.db.ELibraryDatabaseModule_Factory;
import com.quavalor.elibrary.common.db.FavouritesEventBus;
import com.quavalor.elibrary.common.theme.DarkTheme;
import com.quavalor.elibrary.common.theme.LightTheme;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DetailsPageActivityModule;
import com.quavalor.elibrary.persistence.FavouritesSeeAllActivityModule;
import com.quavalor.elibrary.persistence.FilterActivityModule;
import com.quavalor.elibrary.persistence.FilterSelectionActivityModule;
import com.quavalor.elibrary.persistence.MainActivityModule;
import com.quavalor.elibrary.persistence.SearchActivityModule;
import com.quavalor.elibrary.persistence.SeeAllActivityModule;
import com.quavalor.featureflag.AppFeatureFlagImpl_Factory;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.booking.BookingFeatureFlagImpl_Factory;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlagImpl_Factory;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.foundation.FoundationModule_ContributeFoundationActivity;
import com.quavalor.foundation.home.HomeModule_ContextualHomeFragment;
import com.quavalor.googlepay.GooglePayFeatureModule;
import com.quavalor.booking.FareDealsLauncherModule;
import com.quavalor.booking.FlightSearchLoadingModule;
import com.quavalor.flightstatus.FlightDetailsModule;
import com.quavalor.flightstatus.FlightStatusByNumberSelectCityModule;
import com.quavalor.flightstatus.FlightStatusFragmentModule;
import com.quavalor.flightstatus.SelectFlightModule;
import com.quavalor.krisflyer.KrisFlyerModule2;
import com.quavalor.krisflyer.cache.PreferencesStoreFactory;
import com.quavalor.krisflyer.ui.login.CreatePasswordModule;
import com.quavalor.krisflyer.ui.login.CreatePasswordSuccessModule;
import com.quavalor.krisflyer.ui.login.FingerprintDialogModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerNewsAndPromoModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerParentInfoModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerSecurityQuestionModule;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginModule;
import com.quavalor.krisflyer.ui.login.KrisFlyerPinLoginModule;
import com.quavalor.krisflyer.ui.login.LoginDetailsModule;
import com.quavalor.krisflyer.ui.login.LoginExpiredModule;
import com.quavalor.krisflyer.ui.login.RegistrationPersonalModule;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.krisflyerdashboard.AboutQualificationActivityModule;
import com.quavalor.krisflyerdashboard.AccountActivityModule;
import com.quavalor.krisflyerdashboard.KrisFlyerDashboardActivityModule;
import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldDarkThemeHandler;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldLightThemeHandler;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser_Factory;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ConnectToSeatActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldFilterSelectionActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaFilterActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSeeAllActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.ife.panasonic.IFEInterfacesProvider;
import com.quavalor.krisworld.ife.panasonic.remote.MediaQueueRemoteControl;
import com.quavalor.krisworld.ife.panasonic.remote.MediaRemoteControl;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManager;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistentDataManagerInterface;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesInboxFragmentInjector;
import com.quavalor.moremenu.inbox.provider.InboxDataSource_Factory;
import com.quavalor.mytrips.AirportMapModule;
import com.quavalor.mytrips.BaggageDetailsModule;
import com.quavalor.odpicker.OdPickerModule_HelpContactUsCityOfficeActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDealsFragmentInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareListingActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_HelpFaqActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;
import com.quavalor.support.preferences.AcceptLanguageInterceptor;
import com.quavalor.support.preferences.LocaleHandlerInterceptor2;
import com.quavalor.support.preferences.LocaleSupport;
import com.quavalor.translator.assistant.module.LanguageModule_ProvideLanguageAssistantActivity;
import com.quavalor.translator.assistant.module.LanguageModule_ProvideLanguagePickerActivity;

import javax.inject.Provider;

/**
 * Implements AppComponent and is final, so it cannot be subclassed. Every field below is non-final
 * with no initializer, so each starts as null and reads as null until something assigns it. Fields
 * fall into four shapes: Provider wrappers of subcomponent builders, Provider wrappers of shared
 * objects, concrete factory classes held without a Provider wrapper, and plain module instances.
 * Keep a new field in the shape matching how it is read, since changing a field from a factory
 * class to Provider, or the reverse, changes every place that reads it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Builder providers like this one hand out the Builder of one screen's subcomponent, not the
     * screen's objects themselves. A new subcomponent is obtained by calling get() and then
     * building it.
     */
    private Provider<AboutQualificationActivityModule.AboutQualificationActivitySubcomponent.Builder> aboutQualificationActivitySubcomponentBuilderProvider;

    /**
     * Despite the Provider suffix in its name, this field holds an AcceptLanguageInterceptor
     * instance directly, not a javax.inject.Provider. Code reading it uses the interceptor itself
     * and makes no get() call.
     */
    private AcceptLanguageInterceptor acceptLanguageInterceptorProvider;

    private Provider<AccountActivityModule.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

    private Provider<AirportMapModule.AirportMapSubcomponent.Builder> airportMapActivitySubcomponentBuilderProvider;

    private Provider<AirportInjectorsModule_AirportPickerActivityInjector.AirportPickerActivitySubcomponent.Builder> airportPickerActivitySubcomponentBuilderProvider;

    /**
     * Module instances like this one are kept as fields so that provision methods declared on them
     * can be invoked. The same applies to appModule, googlePayFeatureModule,
     * fareDetailFlightSearchModule and krisFlyerModule.
     */
    private AliPayFeatureModule aliPayFeatureModule;

    /**
     * Typed as the concrete AppFeatureFlagImpl_Factory class rather than Provider, as are the
     * booking and KrisFlyer feature flag factories below. Switching one to Provider changes its
     * declared type for every reader.
     */
    private AppFeatureFlagImpl_Factory appFeatureFlagImplProvider;

    private AppModule appModule;

    private Provider<RecommendationActivityModule.RecommendationActivitySubcomponent.Builder> askForRecommendationActivitySubcomponentBuilderProvider;

    private Provider<BaggageDetailsModule.BaggageDetailsSubcomponent.Builder> baggageDetailsActivitySubcomponentBuilderProvider;

    /**
     * The Thales in-flight entertainment types are held through their interfaces. The Panasonic
     * ones at iFEConnectionManagerProvider and iFEInterfacesProvider are held as concrete classes
     * from a different package. The two sets are separate fields, and neither stands in for the
     * other.
     */
    private Provider<ThalesIFEConnectionManagerInterface> bindThalesIFEConnectionManagerInterfaceProvider;

    private Provider<ThalesPersistentDataManagerInterface> bindThalesPersistentDataManagerInterfaceProvider;

    /**
     * The name says trip store, but the held type is TripDao2, so anything obtained here is a
     * TripDao2.
     */
    private Provider<TripDao2> bindTripStoreProvider;

    private BookingFeatureFlagImpl_Factory bookingFeatureFlagImplProvider;

    private Provider<SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity.BranchDeepLinkNavActivitySubcomponent.Builder> branchDeepLinkNavActivitySubcomponentBuilderProvider;

    private Provider<BoardingPassDetailsModule.BoardingPassDetailsSubcomponent.Builder> checkInBoardingPassDetailsActivitySubcomponentBuilderProvider;

    private Provider<CancelActivityModule.CancelActivitySubcomponent.Builder> checkInCancelActivitySubcomponentBuilderProvider;

    private Provider<CancelConfirmModule.CancelConfirmSubcomponent.Builder> checkInCancelConfirmActivitySubcomponentBuilderProvider;

    private Provider<CompletedModule.CompletedSubcomponent.Builder> checkInCompletedActivitySubcomponentBuilderProvider;

    private Provider<ConfirmFailureModule.ConfirmFailureSubcomponent.Builder> checkInConfirmFailureActivitySubcomponentBuilderProvider;

    private Provider<EstaErrorModule.EstaErrorSubcomponent.Builder> checkInESTAErrorActivitySubcomponentBuilderProvider;

    private Provider<PartialErrorModule.PartialErrorSubcomponent.Builder> checkInPartialErrorActivitySubcomponentBuilderProvider;

    private Provider<PassengerDetailsModule.PassengerDetailsSubcomponent.Builder> checkInPassengerDetailsActivitySubcomponentBuilderProvider;

    private Provider<SummaryModule.SummarySubcomponent.Builder> checkInSummaryActivitySubcomponentBuilderProvider;

    private Provider<SummaryCheckedInModule.SummaryCheckedInSubcomponent.Builder> checkInSummaryCheckedInFragmentSubcomponentBuilderProvider;

    private Provider<SummaryNotCheckedInModule.SummaryNotCheckedInSubcomponent.Builder> checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider;

    private Provider<TravelDocumentModule.TravelDocumentSubcomponent.Builder> checkInTravelDocumentActivitySubcomponentBuilderProvider;

    private Provider<ViewBoardingPassModule.ViewBoardingPassSubcomponent.Builder> checkInViewBoardingPassActivitySubcomponentBuilderProvider;

    private Provider<CityPickerModule.CityPickerSubcomponent.Builder> cityPickerActivitySubcomponentBuilderProvider;

    private Provider<KrisWorldModuleInjector_ConnectToSeatActivity.ConnectToSeatActivitySubcomponent.Builder> connectToSeatActivitySubcomponentBuilderProvider;

    private Provider<HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder> contextualHomeFragmentSubcomponentBuilderProvider;

    private Provider<CountryCodePickerModule.CountryCodePickerSubcomponent.Builder> countryCodePickerActivitySubcomponentBuilderProvider;

    private Provider<CountryPickerModule.CountryPickerSubcomponent.Builder> countryPickerActivitySubcomponentBuilderProvider;

    private Provider<CreatePasswordModule.CreatePasswordSubcomponent.Builder> createPasswordActivitySubcomponentBuilderProvider;

    private Provider<CreatePasswordSuccessModule.CreatePasswordSuccessSubcomponent.Builder> createPasswordSuccessActivitySubcomponentBuilderProvider;

    private Provider<DatabaseRemoverHelper> databaseRemoverHelperProvider;

    private DateFormatter_Factory dateFormatterProvider;

    /**
     * The name refers to add-to-favourites, but the held type is ELibraryDatabaseModule_Factory,
     * stored directly rather than wrapped in Provider.
     */
    private ELibraryDatabaseModule_Factory eLibraryAddToFavouritesDatabaseModuleProvider;

    private Provider<FilterActivityModule.FilterActivitySubcomponent.Builder> eLibraryCatalogueFilterActivitySubcomponentBuilderProvider;

    private Provider<SearchActivityModule.SearchActivitySubcomponent.Builder> eLibraryCatalogueSearchActivitySubcomponentBuilderProvider;

    private Provider<SeeAllActivityModule.SeeAllActivitySubcomponent.Builder> eLibraryCatalogueSeeAllActivitySubcomponentBuilderProvider;

    /**
     * The eLibrary themes use DarkTheme, LightTheme and ThemeManager. KrisWorld has its own
     * handler and manager types further down. The two theme sets share no field.
     */
    private Provider<DarkTheme> eLibraryDarkThemeHandlerProvider;

    private Provider<DetailsPageActivityModule.DetailsPageActivitySubcomponent.Builder> eLibraryDetailsPageActivitySubcomponentBuilderProvider;

    /**
     * The name mentions a download manager, but the held type is a Provider of FavouritesEventBus.
     * Go by the type when tracing what this field supplies.
     */
    private Provider<FavouritesEventBus> eLibraryDownloadManagerProvider;

    /**
     * The name mentions PDF downloads, but the held type is CatalogueItemManagerFactory, stored
     * directly rather than as a Provider.
     */
    private CatalogueItemManagerFactory eLibraryDownloadPdfProvider;

    private Provider<ELibraryFavouritesManager.FavouritesManager> eLibraryFavouritesManagerProvider;

    private Provider<FavouritesSeeAllActivityModule.FavouritesSeeAllActivitySubcomponent.Builder> eLibraryFavouritesSeeAllActivitySubcomponentBuilderProvider;

    private Provider<FilterSelectionActivityModule.FilterSelectionActivitySubcomponent.Builder> eLibraryFilterSelectionActivitySubcomponentBuilderProvider;

    private Provider<LightTheme> eLibraryLightThemeHandlerProvider;

    private Provider<MainActivityModule.MainActivitySubcomponent.Builder> eLibraryMainActivitySubcomponentBuilderProvider;

    private Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider;

    /**
     * The name mentions PDF, but the held type is a Provider of CatalogueSyncManager.
     */
    private Provider<CatalogueSyncManager> eLibraryPdfProvider;

    private Provider<ThemeManager> eLibraryThemeManagerProvider;

    private Provider<SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.Builder> emergencyExitWarningFragmentSubcomponentBuilderProvider;

    private Provider<ErrorPromptHelper> errorPromptHelperProvider;

    private Provider<ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Builder> fareDealsFragmentSubcomponentBuilderProvider;

    private FareDealsLauncherModule fareDetailFlightSearchModule;

    private Provider<ParallelFeaturesInjectorsModule_FareDetailsActivityInjector.FareDetailsActivitySubcomponent.Builder> fareDetailsActivitySubcomponentBuilderProvider;

    private Provider<ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector.FareDetailsActivityV2Subcomponent.Builder> fareDetailsActivityV2SubcomponentBuilderProvider;

    private Provider<ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector.FareDetailsCalendarActivitySubcomponent.Builder> fareDetailsCalendarActivitySubcomponentBuilderProvider;

    private Provider<ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector.FareDetailsPassengerSelectionActivitySubcomponent.Builder> fareDetailsPassengerSelectionActivitySubcomponentBuilderProvider;

    private Provider<ParallelFeaturesInjectorsModule_FareListingActivityInjector.FareListingActivitySubcomponent.Builder> fareListingActivitySubcomponentBuilderProvider;

    private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

    private Provider<FingerprintDialogModule.FingerprintDialogSubcomponent.Builder> fingerprintDialogFragmentSubcomponentBuilderProvider;

    private Provider<FirebaseEventsTracker.AnalyticsLogger> firebaseEventsTrackingProvider;

    private Provider<FirebaseLogProvider> firebaseLogProvider;

    private Provider<ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder> flightScheduleFragmentSubcomponentBuilderProvider;

    private Provider<FlightSearchLoadingModule.FlightSearchLoadingDialogSubcomponent.Builder> flightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

    private Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

    private Provider<FlightStatusByNumberSelectCityModule.SelectCitySubcomponent.Builder> flightStatusByFlightNumberSelectCityActivitySubcomponentBuilderProvider;

    private Provider<SelectFlightModule.SelectFlightSubcomponent.Builder> flightStatusByRouteSelectFlightActivitySubcomponentBuilderProvider;

    private Provider<FlightDetailsModule.FlightDetailsSubcomponent.Builder> flightStatusFlightDetailsActivitySubcomponentBuilderProvider;

    private Provider<FlightStatusFragmentModule.FlightStatusFragmentSubcomponent.Builder> flightStatusFragmentSubcomponentBuilderProvider;

    private Provider<FoundationModule_ContributeFoundationActivity.FoundationActivitySubcomponent.Builder> foundationActivitySubcomponentBuilderProvider;

    private GooglePayFeatureModule googlePayFeatureModule;

    private Provider<OdPickerModule_HelpContactUsCityOfficeActivityInjector.HelpContactUsCityOfficeActivitySubcomponent.Builder> helpContactUsCityOfficeActivitySubcomponentBuilderProvider;

    private Provider<ParallelFeaturesInjectorsModule_HelpFaqActivityInjector.HelpFaqActivitySubcomponent.Builder> helpFaqActivitySubcomponentBuilderProvider;

    private Provider<ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector.HelpFaqTopicActivitySubcomponent.Builder> helpFaqTopicActivitySubcomponentBuilderProvider;

    private Provider<IFEConnectionManager> iFEConnectionManagerProvider;

    private Provider<IFEInterfacesProvider> iFEInterfacesProvider;

    private InboxDataSource_Factory inboxFactoryProvider;

    private Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder> inboxFragmentSubcomponentBuilderProvider;

    private Provider<JoinKrisFlyerModule.JoinKrisFlyerSubcomponent.Builder> joinKrisFlyerActivitySubcomponentBuilderProvider;

    private Provider<LoginDetailsModule.LoginDetailsSubcomponent.Builder> joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;

    private Provider<JoinKrisFlyerNewsAndPromoModule.JoinKrisFlyerNewsAndPromoSubcomponent.Builder> joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;

    private Provider<JoinKrisFlyerParentInfoModule.JoinKrisFlyerParentInfoSubcomponent.Builder> joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;

    private Provider<RegistrationPersonalModule.RegistrationPersonalSubcomponent.Builder> joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;

    private Provider<JoinKrisFlyerSecurityQuestionModule.JoinKrisFlyerSecurityQuestionSubcomponent.Builder> joinKrisFlyerSecurityQuestionActivitySubcomponentBuilderProvider;

    /**
     * The name mentions shared preferences, but the held type is ProfileStoreFactory, stored
     * directly. Likewise kfTierProvider holds a KrisFlyerTierReaderFactory.
     */
    private ProfileStoreFactory kfSharedPreferencesProvider;

    private KrisFlyerTierReaderFactory kfTierProvider;

    private Provider<KrisFlyerDashboardActivityModule.KrisFlyerDashboardActivitySubcomponent.Builder> krisFlyerDashboardActivitySubcomponentBuilderProvider;

    private KrisFlyerFeatureFlagImpl_Factory krisFlyerFeatureFlagImplProvider;

    private Provider<KrisFlyerLoginModule.KrisFlyerLoginSubcomponent.Builder> krisFlyerLoginActivitySubcomponentBuilderProvider;

    private Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

    private KrisFlyerModule2 krisFlyerModule;

    /**
     * The name mentions persistent storage, but the held type is PreferencesStoreFactory from the
     * KrisFlyer cache package, stored directly.
     */
    private PreferencesStoreFactory krisFlyerPersistentStorageImplProvider;

    private Provider<KrisFlyerPinLoginModule.KrisFlyerPinLoginSubcomponent.Builder> krisFlyerPinLoginActivitySubcomponentBuilderProvider;

    /**
     * KrisWorld dark and light handlers and KrisWorldThemeManager come from the KrisWorld baseui
     * theme package. They are independent of the eLibrary DarkTheme, LightTheme and ThemeManager
     * fields above.
     */
    private Provider<KrisWorldDarkThemeHandler> krisWorldDarkThemeHandlerProvider;

    private KrisWorldDataParser_Factory krisWorldDataParserProvider;

    private Provider<KrisWorldModuleInjector_KrisWorldFilterSelectionActivity.KrisWorldFilterSelectionActivitySubcomponent.Builder> krisWorldFilterSelectionActivitySubcomponentBuilderProvider;

    private Provider<KrisWorldLightThemeHandler> krisWorldLightThemeHandlerProvider;

    private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;

    private Provider<KrisWorldModuleInjector_KrisWorldMediaFilterActivity.KrisWorldMediaFilterActivitySubcomponent.Builder> krisWorldMediaFilterActivitySubcomponentBuilderProvider;

    private Provider<KrisWorldModuleInjector_KrisWorldMediaListActivity.KrisWorldMediaListActivitySubcomponent.Builder> krisWorldMediaListActivitySubcomponentBuilderProvider;

    private Provider<KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity.KrisWorldMediaListItemDetailsActivitySubcomponent.Builder> krisWorldMediaListItemDetailsActivitySubcomponentBuilderProvider;

    private Provider<KrisWorldModuleInjector_KrisWorldMediaSearchActivity.KrisWorldMediaSearchActivitySubcomponent.Builder> krisWorldMediaSearchActivitySubcomponentBuilderProvider;

    private KrisWorldPersistenceDatabaseModule_Factory krisWorldPersistenceDatabaseModuleProvider;

    /**
     * Two types have near-identical names and are easy to swap by mistake. The type here is
     * KrisWorldPlayListAndContinueWatchingManager, with a capital L, from the common util package.
     * The next field's type is KrisWorldPlaylistAndContinueWatchingManager, with a lowercase l,
     * from the Thales medialist db util package. Import the one whose package matches the field
     * being changed.
     */
    private Provider<KrisWorldPlayListAndContinueWatchingManager> krisWorldPlayListAndContinueWatchingManagerProvider;

    /**
     * This is the Thales medialist db util manager, with a lowercase l in Playlist. It is a
     * different class from the one in the field above.
     */
    private Provider<KrisWorldPlaylistAndContinueWatchingManager> krisWorldPlaylistAndContinueWatchingManagerProvider;

    private Provider<KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity.KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent.Builder> krisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentBuilderProvider;

    private Provider<KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity.KrisWorldPlaylistMediaSeeAllActivitySubcomponent.Builder> krisWorldPlaylistMediaSeeAllActivitySubcomponentBuilderProvider;

    private Provider<KrisWorldSeatPairLockoutManager> krisWorldSeatPairLockoutManagerProvider;

    private Provider<KrisWorldModuleInjector_KrisWorldSeeAllActivity.KrisWorldSeeAllMediaActivitySubcomponent.Builder> krisWorldSeeAllMediaActivitySubcomponentBuilderProvider;

    private Provider<KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity.KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent.Builder> krisWorldSpotlightContinueWatchingSeeAllActivitySubcomponentBuilderProvider;

    private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

    private Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;

    private Provider<LanguageModule_ProvideLanguageAssistantActivity.LanguageAssistantActivitySubcomponent.Builder> languageAssistantActivitySubcomponentBuilderProvider;

    private Provider<LanguageModule_ProvideLanguagePickerActivity.LanguagePickerActivitySubcomponent.Builder> languagePickerActivitySubcomponentBuilderProvider;

    /**
     * Like acceptLanguageInterceptorProvider, this holds a LocaleHandlerInterceptor2 instance
     * directly despite its Provider suffix. It is not the same type as AcceptLanguageInterceptor,
     * and both interceptors are kept as separate fields.
     */
    private LocaleHandlerInterceptor2 localeHandlerInterceptorProvider;

    private Provider<LocaleSupport> localeSupportProvider;

    private Provider<LoginExpiredModule.LoginExpiredSubcomponent.Builder> loginExpiredActivitySubcomponentBuilderProvider;

    /**
     * The media queue remote control and the plain media remote control are distinct types from
     * the Panasonic remote package. Each is held in its own Provider field.
     */
    private Provider<MediaQueueRemoteControl> mediaQueueRemoteControlProvider;

    private Provider<MediaRemoteControl> mediaRemoteControlProvider;
  }
