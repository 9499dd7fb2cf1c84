package com.quavalor.common.components;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.DatePickerFactory;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.baseui.helper.MaxDateHelper;
import com.quavalor.booking.FlightSearchDatabaseLibraryFactory;
import com.quavalor.booking.HomeRecentFlightSearchStoreFactory;
import com.quavalor.booking.RecentAirportLibraryFactory;
import com.quavalor.booking.RecentAirportStoreFactory;
import com.quavalor.booking.RecentFlightSearchStoreFactory;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;
import com.quavalor.checkin.SummaryCheckedInModule;
import com.quavalor.checkin.SummaryNotCheckedInModule;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvideSettingsPreferencesSharedPreferencesFactory;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslSettingsPreferencesObjectGraphFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslSettingsPreferencesServiceFactory;
import com.quavalor.common.modules.AppModule_ProvidesSettingsPreferencesStoreFactory;
import com.quavalor.common.modules.AppModule_ProvidesWebConfigurationFactory;
import com.quavalor.database.flightsearch.FlightSearchDatabaseLibrary;
import com.quavalor.database.flightsearch.RecentFlightSearchStore;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchStore;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlagImpl;
import com.quavalor.featureflag.home.HomeFeatureFlagImpl;
import com.quavalor.flightsearch.RedemptionFlightSearchDeepLinkProvider;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.flightsearch.loading.orb.OrbFlightSearchLoadingDialogFragment;
import com.quavalor.flightstatus.FlightStatusFragment;
import com.quavalor.foundation.home.ContextualHomeFragment;
import com.quavalor.foundation.home.HomeFragmentPresenter;
import com.quavalor.foundation.home.HomeModule_ContextualHomeFragment;
import com.quavalor.foundation.home.KrisFlyerMilesFormatter;
import com.quavalor.foundation.home.KrisFlyerTierCodeConverter;
import com.quavalor.foundation.home.ProfileBarColorHelper_Factory;
import com.quavalor.krisflyer.KrisFlyerModule2;
import com.quavalor.krisflyer.ui.login.LoginDetailsModule;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyerdashboard.MembershipCardDialogModule;
import com.quavalor.krisflyerdashboard.MembershipCardDetailModule;
import com.quavalor.krisflyerdashboard.MilesDetailFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileDetailFragmentModule;
import com.quavalor.krisflyerdashboard.AccountActivityModule;
import com.quavalor.moremenu.MoreMenuFragment;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesInboxFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsFragmentInjector;
import com.quavalor.moremenu.inbox.InboxFragment;
import com.quavalor.moremenu.settings.SettingsFragment;
import com.quavalor.msl.airport.AirportObjectGraph;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.krisflyer.MslKrisFlyerObjectGraph;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesObjectGraph;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesService;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragmentV2;
import com.quavalor.mytrips.contextualjourney.v2.MyTripsContextualJourneyTripListFragment;
import com.quavalor.odpicker.OdPickerModule_ProvidesAirportObjectGraphFactory;
import com.quavalor.odpicker.OdPickerModule_ProvidesAirportProviderFactory;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDealsFragmentInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector;
import com.quavalor.parallel.ParallelFeaturesModule_ProvideAuthenticationProviderFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesAuthenticationObjectGraphFactory;
import com.quavalor.parallel.faredeals.FareDealsFragment;
import com.quavalor.parallel.flightschedule.FlightScheduleFragment;
import com.quavalor.recentsearch.RecentAirportLibrary;
import com.quavalor.recentsearch.RecentAirportStore;
import com.quavalor.seatmap.SeatMapFragment;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributesSeatMapFragmentInjector;
import com.quavalor.seatmap.SeatSelectionFragment;
import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningFragment;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the app-wide object graph. Plain fields keep modules and providers; each private getter
 * builds its object on demand from them. Every field must be set before the first getter runs,
 * since none of the getters checks for null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each "SubcomponentBuilderProvider" field supplies the builder that injects one fragment class.
   * It is read only when the fragment map below is assembled.
   */
  private Provider<AccountActivityModule.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

  /**
   * Passed as the receiver to the static AppModule factory methods. It must be non-null before the
   * composite-disposable, web-configuration or settings-store getters are called.
   */
  private AppModule appModule;

  private Provider<SummaryCheckedInModule.CheckInSummaryCheckedInFragmentSubcomponent.Builder> checkInSummaryCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<SummaryNotCheckedInModule.CheckInSummaryNotCheckedInFragmentSubcomponent.Builder> checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder> contextualHomeFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.Builder> emergencyExitWarningFragmentSubcomponentBuilderProvider;

  private Provider<ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Builder> fareDealsFragmentSubcomponentBuilderProvider;

  private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  private Provider<com.quavalor.krisflyer.ui.login.FingerprintDialogModule.FingerprintDialogFragmentSubcomponent.Builder> fingerprintDialogFragmentSubcomponentBuilderProvider;

  private Provider<ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder> flightScheduleFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.booking.FlightSearchLoadingModule.FlightSearchLoadingDialogFragmentSubcomponent.Builder> flightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.flightstatus.FlightStatusModule.FlightStatusFragmentSubcomponent.Builder> flightStatusFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder> inboxFragmentSubcomponentBuilderProvider;

  private Provider<LoginDetailsModule.JoinKrisFlyerLoginDetailsFragmentSubcomponent.Builder> joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.krisflyer.ui.login.NewsAndPromoModule.JoinKrisFlyerNewsAndPromoFragmentSubcomponent.Builder> joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.krisflyer.ui.login.ParentInfoModule.JoinKrisFlyerParentInfoFragmentSubcomponent.Builder> joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.krisflyer.ui.login.PersonalInfoModule.JoinKrisFlyerPersonalInfoFragmentSubcomponent.Builder> joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;

  /**
   * Every KrisFlyer factory call below receives this module. The object graph, profile service and
   * profile repository all depend on it being set.
   */
  private KrisFlyerModule2 krisFlyerModule;

  private Provider<MembershipCardDialogModule.MembershipCardDetailsFragmentSubcomponent.Builder> membershipCardDetailsFragmentSubcomponentBuilderProvider;

  private Provider<MembershipCardDetailModule.MembershipCardFragmentSubcomponent.Builder> membershipCardFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.krisflyerdashboard.MilesFragmentModule.MilesFragmentSubcomponent.Builder> milesFragmentSubcomponentBuilderProvider;

  private Provider<MilesDetailFragmentModule.MilesStatementFragmentSubcomponent.Builder> milesStatementFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder> moreMenuFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.mytrips.ContextualJourneyModule.MyTripsContextualJourneyFragmentSubcomponent.Builder> myTripsContextualJourneyFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.mytrips.ContextualJourneyV2Module.MyTripsContextualJourneyFragmentV2Subcomponent.Builder> myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;

  private Provider<com.quavalor.mytrips.ContextualJourneyTripListModule.MyTripsContextualJourneyTripListFragmentSubcomponent.Builder> myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.mytrips.ViewTripDetailsModule.MyTripsViewTripDetailsFragmentSubcomponent.Builder> myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.booking.OrbFlightSearchLoadingModule.OrbFlightSearchLoadingDialogFragmentSubcomponent.Builder> orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<ProfileDetailFragmentModule.PersonalDetailFragmentSubcomponent.Builder> personalDetailFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.krisflyerdashboard.ProfileFragmentModule.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

  /**
   * Context source for the tier code converter, the settings SharedPreferences and both database
   * libraries.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Every network-backed graph below (KrisFlyer, authentication, airport, settings preferences)
   * calls get() on this provider separately. Whether they share one Retrofit depends on how the
   * provider is bound.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder> seatMapFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder> seatSelectionFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  /**
   * Maps each fragment class to the builder that injects it; 30 entries, matching the initial size
   * given to newMapBuilder. When adding a fragment, add a put and raise that number. Keys are
   * matched by the fragment's class, so a fragment class missing here cannot be injected through
   * this map. Key names and provider names do not always line up, for example TripDetailsFragment
   * uses the view-trip-details builder and RegistrationFragment uses the news-and-promo builder.
   * The key is the class actually being injected. The raw (Provider) casts are needed because
   * generics are invariant: a Provider of a specific subcomponent Builder is not a Provider of
   * AndroidInjector.Factory<? extends Fragment>, even though each builder is such a factory.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(30).put(MyTripsContextualJourneyFragment.class, (Provider) myTripsContextualJourneyFragmentSubcomponentBuilderProvider).put(MyTripsContextualJourneyFragmentV2.class, (Provider) myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider).put(MyTripsContextualJourneyTripListFragment.class, (Provider) myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider).put(com.quavalor.mytrips.details.v2.TripDetailsFragment.class, (Provider) myTripsViewTripDetailsFragmentSubcomponentBuilderProvider).put(FlightStatusFragment.class, (Provider) flightStatusFragmentSubcomponentBuilderProvider).put(ContextualHomeFragment.class, (Provider) contextualHomeFragmentSubcomponentBuilderProvider).put(FlightSearchLoadingDialogFragment.class, (Provider) flightSearchLoadingDialogFragmentSubcomponentBuilderProvider).put(OrbFlightSearchLoadingDialogFragment.class, (Provider) orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider).put(CheckInSummaryCheckedInFragment.class, (Provider) checkInSummaryCheckedInFragmentSubcomponentBuilderProvider).put(CheckInSummaryNotCheckedInFragment.class, (Provider) checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider).put(FlightScheduleFragment.class, (Provider) flightScheduleFragmentSubcomponentBuilderProvider).put(FareDealsFragment.class, (Provider) fareDealsFragmentSubcomponentBuilderProvider).put(SeatMapFragment.class, (Provider) seatMapFragmentSubcomponentBuilderProvider).put(SeatSelectionFragment.class, (Provider) seatSelectionFragmentSubcomponentBuilderProvider).put(EmergencyExitWarningFragment.class, (Provider) emergencyExitWarningFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(InboxFragment.class, (Provider) inboxFragmentSubcomponentBuilderProvider).put(MoreMenuFragment.class, (Provider) moreMenuFragmentSubcomponentBuilderProvider).put(com.quavalor.krisflyerdashboard.pageview.miles.MilesFragment.class, (Provider) milesFragmentSubcomponentBuilderProvider).put(com.quavalor.krisflyerdashboard.pageview.account.AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider).put(com.quavalor.krisflyerdashboard.pageview.profile.detail.PersonalDetailFragment.class, (Provider) personalDetailFragmentSubcomponentBuilderProvider).put(com.quavalor.krisflyerdashboard.pageview.profile.ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(com.quavalor.krisflyerdashboard.membershipcard.details.MoreDetailsFragment.class, (Provider) membershipCardDetailsFragmentSubcomponentBuilderProvider).put(com.quavalor.krisflyerdashboard.membershipcard.view.MembershipCardFragment.class, (Provider) membershipCardFragmentSubcomponentBuilderProvider).put(com.quavalor.krisflyerdashboard.pageview.miles.detail.StatementFragment.class, (Provider) milesStatementFragmentSubcomponentBuilderProvider).put(FingerprintDialogFragment.class, (Provider) fingerprintDialogFragmentSubcomponentBuilderProvider).put(com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPersonalInfoFragment.class, (Provider) joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider).put(com.quavalor.krisflyer.ui.login.registration.personal.RegistrationFragment.class, (Provider) joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider).put(com.quavalor.krisflyer.ui.login.registration.parentinfo.ParentInfoFragment.class, (Provider) joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider).put(com.quavalor.krisflyer.ui.login.registration.logindetails.LoginDetailsFragment.class, (Provider) joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider).build();
  }

  /**
   * Builds a new map and a new dispatching injector on every call. Callers that inject many
   * fragments should keep the result instead of calling this repeatedly.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
  }

  /**
   * Rebuilt on each call; getMslKrisFlyerProfileService calls this again, so every profile service
   * gets a graph from its own call.
   */
  private MslKrisFlyerObjectGraph getMslKrisFlyerObjectGraph() {
    return com.quavalor.krisflyer.KrisFlyerObjectGraphFactory.objectGraphFromRetrofit(krisFlyerModule, providesRetrofitProvider.get());
  }

  private MslKrisFlyerProfileService getMslKrisFlyerProfileService() {
    return com.quavalor.krisflyer.KrisFlyerProfileServiceFactory.profileService(krisFlyerModule, getMslKrisFlyerObjectGraph());
  }

  /**
   * Combines the shared Retrofit provider with the token store. The authentication graph and the
   * repository built from it are both new per call.
   */
  private AuthenticationObjectGraph getAuthenticationObjectGraph() {
    return ParallelFeaturesModule_ProvidesAuthenticationObjectGraphFactory.proxyProvidesAuthenticationObjectGraph(providesRetrofitProvider.get(), tokenStore());
  }

  private AuthenticationRepository getAuthenticationRepository() {
    return ParallelFeaturesModule_ProvideAuthenticationProviderFactory.proxyProvideAuthenticationProvider(getAuthenticationObjectGraph());
  }

  /**
   * Each call assembles a complete repository: a new profile service chain, a new authentication
   * repository, and a fresh KrisFlyerProfileMapper and KrisFlyerProfileHolder. Anything held in
   * the holder therefore belongs to this repository instance only. State meant to outlive it must
   * go through the profile cache provider, which is passed in alongside.
   */
  private com.quavalor.krisflyer.profile.KrisFlyerProfileRepository getKrisFlyerProvider() {
    return com.quavalor.krisflyer.KrisFlyerProfileFactory.provideKrisFlyerProfileFromDependencies(krisFlyerModule, getMslKrisFlyerProfileService(), getAuthenticationRepository(), new com.quavalor.krisflyer.profile.KrisFlyerProfileMapper(), new com.quavalor.krisflyer.cache.KrisFlyerProfileHolder(), getKrisFlyerProfileCacheProvider());
  }

  private KrisFlyerTierCodeConverter getKrisFlyerTierCodeConverter() {
    return new KrisFlyerTierCodeConverter(providesContextProvider.get());
  }

  private HomeFeatureFlagImpl getHomeFeatureFlagImpl() {
    return new HomeFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  private com.quavalor.krisflyer.ui.login.support.ContactInfoProvider getContactInfoProvider() {
    return new com.quavalor.krisflyer.ui.login.support.ContactInfoProvider(getKrisFlyerProfileCacheProvider());
  }

  /**
   * Assembles the home presenter from 14 collaborators, in the order its constructor expects.
   * getKrisFlyerProvider here builds a whole new repository chain each time, and
   * getKrisFlyerProfileCacheProvider is called three times in this one call: directly, through
   * getKrisFlyerProvider, and through getContactInfoProvider. The composite disposable also comes
   * fresh from appModule on every call, so each presenter gets its own.
   */
  private HomeFragmentPresenter getHomeFragmentPresenter() {
    return new HomeFragmentPresenter(getKrisFlyerProvider(), getKrisFlyerTierCodeConverter(), new KrisFlyerMilesFormatter(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule), getKrisFlyerPersistentStorageImpl(), krisFlyerLoginHelperProvider.get(), ProfileBarColorHelper_Factory.newProfileBarColorHelper(), getAppFeatureFlagImpl(), getKrisFlyerProfileCacheProvider(), getKrisFlyerFeatureFlagImpl(), getHomeFeatureFlagImpl(), providesAuthenticationProvider.get(), getContactInfoProvider(), getUidStoreImpl());
  }

  /**
   * A new MaxDateHelper goes into every picker factory; nothing is shared between date pickers
   * built here.
   */
  private DatePickerFactory getDatePickerFactory() {
    return new DatePickerFactory(new MaxDateHelper());
  }

  private DatePickerDialogFactory getDatePickerDialogFactory() {
    return new DatePickerDialogFactory(getDatePickerFactory(), new AlertDialogFactory());
  }

  private DateFormatter getDateFormatter() {
    return new DateFormatter(new LocaleFormatPattern());
  }

  private MslSettingsPreferencesService getMslSettingsPreferencesService() {
    return AppModule_ProvidesMslSettingsPreferencesServiceFactory.proxyProvidesMslSettingsPreferencesService(getMslSettingsPreferencesObjectGraph());
  }

  /**
   * SharedPreferences picked out by AppModule for settings. It is the bottom of the settings
   * chain: SharedPreferences, then SettingsPreferencesStorage, then SettingsPreferencesStore, then
   * SettingsPreferenceProvider.
   */
  private SharedPreferences getNamedSharedPreferences6() {
    return AppModule_ProvideSettingsPreferencesSharedPreferencesFactory.proxyProvideSettingsPreferencesSharedPreferences(providesContextProvider.get());
  }

  private com.quavalor.moremenu.settings.SettingsPreferencesStorage getSettingsPreferencesSharedPrefs() {
    return new com.quavalor.moremenu.settings.SettingsPreferencesStorage(getNamedSharedPreferences6());
  }

  /**
   * Passes through appModule so the module decides which SettingsPreferencesStore implementation
   * wraps the SharedPreferences storage.
   */
  private SettingsPreferencesStore getSettingsPreferencesStore() {
    return AppModule_ProvidesSettingsPreferencesStoreFactory.proxyProvidesSettingsPreferencesStore(appModule, getSettingsPreferencesSharedPrefs());
  }

  private AirportObjectGraph getAirportObjectGraph() {
    return OdPickerModule_ProvidesAirportObjectGraphFactory.proxyProvidesAirportObjectGraph(providesRetrofitProvider.get());
  }

  /**
   * Called separately by getSettingsPreferenceProvider and getOriginAirportFinder. An
   * OriginAirportFinder and the settings provider inside it each hold an AirportProvider from a
   * different call.
   */
  private AirportProvider getAirportProvider() {
    return OdPickerModule_ProvidesAirportProviderFactory.proxyProvidesAirportProvider(getAirportObjectGraph());
  }

  private MslSettingsPreferencesObjectGraph getMslSettingsPreferencesObjectGraph() {
    return AppModule_ProvidesMslSettingsPreferencesObjectGraphFactory.proxyProvidesMslSettingsPreferencesObjectGraph(providesRetrofitProvider.get());
  }

  /**
   * Joins three sources: the locally stored settings, the airport list, and the remote
   * settings-preferences service. Each is built anew per call.
   */
  private com.quavalor.support.preferences.SettingsPreferenceProvider getSettingsPreferenceProvider() {
    return new com.quavalor.support.preferences.SettingsPreferenceProvider(getSettingsPreferencesStore(), getAirportProvider(), getMslSettingsPreferencesService());
  }

  private FlightSearchFeatureFlagImpl getFlightSearchFeatureFlagImpl() {
    return new FlightSearchFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  /**
   * Builds its own SettingsPreferenceProvider, so every finder carries a complete settings chain
   * plus a separate AirportProvider.
   */
  private com.quavalor.support.preferences.OriginAirportFinder getOriginAirportFinder() {
    return new com.quavalor.support.preferences.OriginAirportFinder(getSettingsPreferenceProvider(), getAirportProvider());
  }

  /**
   * Takes the web configuration from appModule and the KrisFlyer profile cache, both needed to
   * build redemption search links.
   */
  private RedemptionFlightSearchDeepLinkProvider getRedemptionFlightSearchDeepLinkProvider() {
    return new RedemptionFlightSearchDeepLinkProvider(AppModule_ProvidesWebConfigurationFactory.proxyProvidesWebConfiguration(appModule), getKrisFlyerProfileCacheProvider());
  }

  /**
   * Both getRecentFlightSearchStore and getHomeRecentFlightSearchStore call this. Each store
   * receives the library returned by its own factory call, so they point at the same database only
   * if the factory returns a shared instance.
   */
  private FlightSearchDatabaseLibrary getFlightSearchDatabaseLibrary() {
    return FlightSearchDatabaseLibraryFactory.createFromContext(providesContextProvider.get());
  }

  private RecentFlightSearchStore getRecentFlightSearchStore() {
    return RecentFlightSearchStoreFactory.createFromLibrary(getFlightSearchDatabaseLibrary());
  }

  /**
   * Kept apart from the flight search database library; recent airports come from their own
   * library created from the same context.
   */
  private RecentAirportLibrary getRecentAirportLibrary() {
    return RecentAirportLibraryFactory.createFromContext(providesContextProvider.get());
  }

  private RecentAirportStore getRecentAirportStore() {
    return RecentAirportStoreFactory.createFromLibrary(getRecentAirportLibrary());
  }

  /**
   * Built on the same kind of flight search database library as RecentFlightSearchStore, but the
   * library comes from a separate call.
   */
  private HomeRecentFlightSearchStore getHomeRecentFlightSearchStore() {
    return HomeRecentFlightSearchStoreFactory.createFromLibrary(getFlightSearchDatabaseLibrary());
  }

}
