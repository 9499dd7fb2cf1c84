package com.quavalor.common.components;

import com.google.gson.Gson;
import com.quavalor.alipay.AliPayFeatureModule;
import com.quavalor.booking.FareConditionsObjectGraphFactory;
import com.quavalor.booking.FlightSearchLoadingModule;
import com.quavalor.booking.OrbFlightSearchLoadingModule;
import com.quavalor.booking.orb.SessionProviderFactory;
import com.quavalor.booking.payment.paywithmiles.AllocationResultCache;
import com.quavalor.booking.payment.paywithmiles.PayWithMilesPresenterFactory;
import com.quavalor.captureanddiscover.askforrecommendation.di.RecommendationActivityModule;
import com.quavalor.captureanddiscover.searchbyimage.di.PlaceOrEventDetailModule;
import com.quavalor.captureanddiscover.searchbyimage.di.SearchByImageCameraModule;
import com.quavalor.captureanddiscover.searchbyimage.di.SearchByImageInAppModule;
import com.quavalor.checkin.SummaryCheckedInModule;
import com.quavalor.checkin.SummaryNotCheckedInModule;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvideGsonFactory;
import com.quavalor.common.modules.AppModule_ProvideNetworkConnectivityUtilFactory;
import com.quavalor.common.modules.AppModule_ProvideSettingsPreferencesSharedPreferencesFactory;
import com.quavalor.common.modules.AppModule_ProvidesBranchDeeplinkNavigationHelperFactory;
import com.quavalor.common.modules.AppModule_ProvidesFingerprintManagerFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslApiConfigurationFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslSettingsPreferencesObjectGraphFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslSettingsPreferencesServiceFactory;
import com.quavalor.common.modules.AppModule_ProvidesNetworkObjectGraphFactory;
import com.quavalor.common.modules.AppModule_ProvidesResourcesFactory;
import com.quavalor.common.modules.AppModule_ProvidesRetrofitFactory;
import com.quavalor.common.modules.AppModule_ProvidesSchedulerConfigurationFactory;
import com.quavalor.common.modules.AppModule_ProvidesSettingsPreferencesStoreFactory;
import com.quavalor.database.trip.TripDao2;
import com.quavalor.dbsupport.DatabaseRemoverHelper;
import com.quavalor.dbsupport.DatabaseRemoverHelper_Factory;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.FeatureFlagConfigProvider_Factory;
import com.quavalor.featureflag.booking.BookingFeatureFlagImpl_Factory;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlagImpl_Factory;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.firebasesupport.FirebaseLogProvider_Factory;
import com.quavalor.flightsearch.promocode.PromoCodeCache_Factory;
import com.quavalor.flightstatus.FlightStatusFragmentModule;
import com.quavalor.foundation.FoundationModule_ContributeFoundationActivity;
import com.quavalor.foundation.home.HomeModule_ContextualHomeFragment;
import com.quavalor.foundation.home.VersionInMemoryStorage_Factory;
import com.quavalor.googlepay.GooglePayFeatureModule;
import com.quavalor.krisflyer.KrisFlyerModule2;
import com.quavalor.krisflyer.KrisFlyerPreferencesFactory;
import com.quavalor.krisflyer.KrisFlyerObjectGraphFactory;
import com.quavalor.krisflyer.KrisFlyerProfileCacheFactory;
import com.quavalor.krisflyer.KrisFlyerProfileFactory;
import com.quavalor.krisflyer.KrisFlyerProfileServiceFactory;
import com.quavalor.krisflyer.KrisFlyerServiceFactory;
import com.quavalor.krisflyer.TokenStoreFactory;
import com.quavalor.krisflyer.auth.ProfileAdapterFactory;
import com.quavalor.krisflyer.auth.RawProfileParserFactory;
import com.quavalor.krisflyer.cache.KrisFlyerCacheFactory;
import com.quavalor.krisflyer.cache.PreferencesStoreFactory;
import com.quavalor.krisflyer.cache.TokenStorageFactory;
import com.quavalor.krisflyer.profile.ProfileMapperFactory;
import com.quavalor.krisflyer.ui.login.LoginDetailsModule;
import com.quavalor.krisflyer.ui.login.FingerprintDialogModule;
import com.quavalor.krisflyer.ui.login.RegistrationAccountModule;
import com.quavalor.krisflyer.ui.login.RegistrationPersonalModule;
import com.quavalor.krisflyer.ui.login.RegistrationConfirmModule;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper_Factory;
import com.quavalor.krisflyerdashboard.AccountActivityModule;
import com.quavalor.krisflyerdashboard.KrisFlyerProfileModule;
import com.quavalor.krisflyerdashboard.MembershipCardDialogModule;
import com.quavalor.krisflyerdashboard.MembershipCardDetailModule;
import com.quavalor.krisflyerdashboard.MilesDetailFragmentModule;
import com.quavalor.krisflyerdashboard.MilesActivityModule;
import com.quavalor.krisflyerdashboard.ProfileDetailFragmentModule;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesInboxFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsFragmentInjector;
import com.quavalor.moremenu.inbox.InboxDatabaseFactory;
import com.quavalor.moremenu.inbox.InboxDaoFactory;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage_Factory;
import com.quavalor.mytrips.ContextualJourneyModule;
import com.quavalor.mytrips.ContextualJourneyV2Module;
import com.quavalor.mytrips.TripListFragmentModule;
import com.quavalor.mytrips.TripDetailsV2Module;
import com.quavalor.odpicker.OdPickerModule_ProvidesAirportObjectGraphFactory;
import com.quavalor.odpicker.OdPickerModule_ProvidesAirportProviderFactory;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDealsFragmentInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector;
import com.quavalor.parallel.ParallelFeaturesModule_ProvideAuthenticationProviderFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidePushSharedPreferencesFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvideUidSharedPreferencesFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesAuthenticationObjectGraphFactory;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidesPushSharedPrefsFactory;
import com.quavalor.parallel.uid.UidInMemoryStorage_Factory;
import com.quavalor.parallel.uid.UidStoreImpl_Factory;
import com.quavalor.push.firebase.services.FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService;
import com.quavalor.seatmap.SeatMapDataProvider_Factory;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributesSeatMapFragmentInjector;
import com.quavalor.seatmap.SeatSelectionSessionChecker_Factory;
import com.quavalor.seatmap.support.SeatMapDataHelper_Factory;
import com.quavalor.seatmap.support.SeatPassengerTransformer_Factory;
import com.quavalor.seatmap.support.SeatZoneTypeHelper_Factory;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession_Factory;
import com.quavalor.seatmap.v4.seatmap.SeatMapCacheProviderV4_Factory;
import com.quavalor.seatmap.v4.seatmap.SeatMapHelperV4_Factory;
import com.quavalor.seatmap.v4.seatmap.SeatMapOptimizationHelper_Factory;
import com.quavalor.seatmap.v4.seatmap.SeatMapPassengerCacheProvider_Factory;
import com.quavalor.support.preferences.AcceptLanguageInterceptor_Factory;
import com.quavalor.support.preferences.LocaleHandlerInterceptor_Factory;
import com.quavalor.support.preferences.LocaleSupport;
import com.quavalor.support.preferences.LocaleSupport_Factory;
import com.quavalor.support.preferences.SettingsPreference_Factory;
import com.quavalor.support.uid.MslUidHeaderInterceptor_Factory;
import com.quavalor.support.uid.UidSharedPrefs_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the app-wide provider graph. Every field below is filled in by the initialize methods.
 * Modules are kept as fields so later provision methods can call them directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Copied from the builder at the same step that first uses it. The same module instance backs
   * every AppModule factory created here.
   */
  private AppModule appModule;

  private GooglePayFeatureModule googlePayFeatureModule;

  private AliPayFeatureModule aliPayFeatureModule;

  private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  /**
   * Dagger factory types are themselves Providers. Fields typed as concrete factories can be
   * passed straight into other create() calls, or raw-cast where a wider Provider type is
   * expected.
   */
  private AcceptLanguageInterceptor_Factory acceptLanguageInterceptorProvider;

  private Provider<AccountActivityModule.AccountActivitySubcomponent.Builder>
      accountFragmentSubcomponentBuilderProvider;

  private Provider<RecommendationActivityModule.RecommendationActivitySubcomponent.Builder>
      askForRecommendationActivitySubcomponentBuilderProvider;

  /**
   * Read by the token store wiring in initialize2 but never assigned there. It must already hold
   * its provider before initialize2 runs.
   */
  private Provider<TripDao2> bindTripStoreProvider;

  private BookingFeatureFlagImpl_Factory bookingFeatureFlagImplProvider;

  private Provider<SummaryCheckedInModule.SummaryCheckedInSubcomponent.Builder>
      checkInSummaryCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<SummaryNotCheckedInModule.SummaryNotCheckedInSubcomponent.Builder>
      checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder>
      contextualHomeFragmentSubcomponentBuilderProvider;

  private Provider<DatabaseRemoverHelper> databaseRemoverHelperProvider;

  private Provider<SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.Builder>
      emergencyExitWarningFragmentSubcomponentBuilderProvider;

  private Provider<ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Builder>
      fareDealsFragmentSubcomponentBuilderProvider;

  private Provider<FingerprintDialogModule.FingerprintDialogSubcomponent.Builder>
      fingerprintDialogFragmentSubcomponentBuilderProvider;

  private Provider<ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder>
      flightScheduleFragmentSubcomponentBuilderProvider;

  private Provider<FlightSearchLoadingModule.FlightSearchLoadingSubcomponent.Builder>
      flightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  private Provider<FlightStatusFragmentModule.FlightStatusFragmentSubcomponent.Builder>
      flightStatusFragmentSubcomponentBuilderProvider;

  private Provider<FoundationModule_ContributeFoundationActivity.FoundationActivitySubcomponent.Builder>
      foundationActivitySubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder>
      inboxFragmentSubcomponentBuilderProvider;

  private Provider<LoginDetailsModule.LoginDetailsSubcomponent.Builder>
      joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;

  private Provider<RegistrationAccountModule.RegistrationAccountSubcomponent.Builder>
      joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;

  private Provider<RegistrationPersonalModule.RegistrationPersonalSubcomponent.Builder>
      joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;

  private Provider<RegistrationConfirmModule.RegistrationConfirmSubcomponent.Builder>
      joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;

  private KrisFlyerFeatureFlagImpl_Factory krisFlyerFeatureFlagImplProvider;

  private Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private KrisFlyerModule2 krisFlyerModule;

  private PreferencesStoreFactory krisFlyerPersistentStorageImplProvider;

  private LocaleHandlerInterceptor_Factory localeHandlerInterceptorProvider;

  private Provider<LocaleSupport> localeSupportProvider;

  private Provider<MembershipCardDialogModule.MembershipCardDialogSubcomponent.Builder>
      membershipCardDetailsFragmentSubcomponentBuilderProvider;

  private Provider<MembershipCardDetailModule.MembershipCardDetailSubcomponent.Builder>
      membershipCardFragmentSubcomponentBuilderProvider;

  /**
   * Built from PayWithMilesPresenterFactory even though it is typed as AllocationResultCache. It
   * is memoized, so the whole app shares one allocation cache.
   */
  private Provider<AllocationResultCache> milesAllocationCacheHelperProvider;

  private Provider<MilesActivityModule.MilesActivitySubcomponent.Builder>
      milesFragmentSubcomponentBuilderProvider;

  private Provider<MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.Builder>
      milesStatementFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder>
      moreMenuFragmentSubcomponentBuilderProvider;

  private MslUidHeaderInterceptor_Factory mslUidHeaderInterceptorProvider;

  private Provider<ContextualJourneyModule.ContextualJourneySubcomponent.Builder>
      myTripsContextualJourneyFragmentSubcomponentBuilderProvider;

  private Provider<Gson> provideGsonProvider;

  // Wires the networking, KrisFlyer, seat map and settings providers together with the
  // subcomponent builder providers for activities, fragments and services.
  private void initialize2(final Builder builder) {
    // Each get() returns a brand-new builder, so no builder state carries over from one injected
    // activity, fragment or service to the next. These builder providers read no fields when
    // created, so their position in this method does not affect the other wiring.
    this.foundationActivitySubcomponentBuilderProvider =
        new Provider<FoundationModule_ContributeFoundationActivity.FoundationActivitySubcomponent.Builder>() {
          @Override
          public FoundationModule_ContributeFoundationActivity.FoundationActivitySubcomponent.Builder get() {
            return new FoundationActivitySubcomponentBuilder();
          }
        };
    this.searchByImageInAppActivitySubcomponentBuilderProvider =
        new Provider<SearchByImageInAppModule.SearchByImageInAppSubcomponent.SearchByImageInAppSubcomponentBuilder>() {
          @Override
          public SearchByImageInAppModule.SearchByImageInAppSubcomponent.SearchByImageInAppSubcomponentBuilder get() {
            return new SearchByImageInAppActivitySubcomponentBuilder();
          }
        };
    this.searchByImageCameraActivitySubcomponentBuilderProvider =
        new Provider<SearchByImageCameraModule.SearchByImageCameraSubcomponent.SearchByImageCameraSubcomponentBuilder>() {
          @Override
          public SearchByImageCameraModule.SearchByImageCameraSubcomponent.SearchByImageCameraSubcomponentBuilder get() {
            return new SearchByImageCameraActivitySubcomponentBuilder();
          }
        };
    this.placeOrEventDetailActivitySubcomponentBuilderProvider =
        new Provider<
            PlaceOrEventDetailModule.PlaceOrEventDetailSubcomponent.PlaceOrEventDetailSubcomponentBuilder>() {
          @Override
          public PlaceOrEventDetailModule.PlaceOrEventDetailSubcomponent.PlaceOrEventDetailSubcomponentBuilder get() {
            return new PlaceOrEventDetailActivitySubcomponentBuilder();
          }
        };
    this.askForRecommendationActivitySubcomponentBuilderProvider =
        new Provider<RecommendationActivityModule.RecommendationActivitySubcomponent.Builder>() {
          @Override
          public RecommendationActivityModule.RecommendationActivitySubcomponent.Builder get() {
            return new AskForRecommendationActivitySubcomponentBuilder();
          }
        };
    // The push messaging service gets its own builder per injection, like the activities and
    // fragments.
    this.sqFirebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<
          FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService.SqFirebaseMessagingServiceSubcomponent.Builder>() {
        @Override
        public FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService.SqFirebaseMessagingServiceSubcomponent.Builder get() {
          return new SqFirebaseMessagingServiceSubcomponentBuilder();
        }
      };
    // Unscoped: every get() calls the module method again. Ordering rule for the rest of this
    // method: create() captures each field's value at call time. Any provider passed in must be
    // assigned on an earlier line, or the consumer keeps a null reference.
    this.providesMslApiConfigurationProvider =
        AppModule_ProvidesMslApiConfigurationFactory.create(builder.appModule);
    this.providesSchedulerConfigurationProvider =
        AppModule_ProvidesSchedulerConfigurationFactory.create(builder.appModule);
    // DoubleCheck memoizes. The first get() calls the module and later calls return that same
    // instance, even across threads.
    this.provideNetworkConnectivityUtilProvider =
        DoubleCheck.provider(AppModule_ProvideNetworkConnectivityUtilFactory.create(builder.appModule));
    // Memoized, so Retrofit and Gson both receive the same network object graph. Its three inputs
    // are assigned just above and must stay there.
    this.providesNetworkObjectGraphProvider =
        DoubleCheck.provider(
            AppModule_ProvidesNetworkObjectGraphFactory.create(
                builder.appModule,
                providesMslApiConfigurationProvider,
                providesSchedulerConfigurationProvider,
                provideNetworkConnectivityUtilProvider));
    // providesContextProvider is read here and elsewhere in this method but is not assigned in it.
    // It must be set before initialize2 is called.
    this.provideUidSharedPreferencesProvider =
        ParallelFeaturesModule_ProvideUidSharedPreferencesFactory.create(providesContextProvider);
    this.uidSharedPrefsProvider =
        UidSharedPrefs_Factory.create(provideUidSharedPreferencesProvider);
    // Scoped on purpose. UidStoreImpl is unscoped and yields a new store per get(), but all of
    // those stores share this one in-memory storage.
    this.uidInMemoryStorageProvider =
        DoubleCheck.provider(UidInMemoryStorage_Factory.create());
    this.uidStoreImplProvider =
        UidStoreImpl_Factory.create(uidSharedPrefsProvider, uidInMemoryStorageProvider);
    // The raw cast skips the generic check. If the factory's element type ever stops matching what
    // the interceptor expects, the mismatch surfaces only at runtime as a ClassCastException.
    this.mslUidHeaderInterceptorProvider =
        MslUidHeaderInterceptor_Factory.create((Provider) uidStoreImplProvider);
    // This settings preferences chain, from SharedPreferences to storage to store, feeds both
    // locale interceptors, LocaleSupport and SettingsPreference. It must stay ahead of all of
    // them.
    this.provideSettingsPreferencesSharedPreferencesProvider =
        AppModule_ProvideSettingsPreferencesSharedPreferencesFactory.create(providesContextProvider);
    this.settingsPreferencesSharedPrefsProvider =
        SettingsPreferencesStorage_Factory.create(
            provideSettingsPreferencesSharedPreferencesProvider);
    this.providesSettingsPreferencesStoreProvider =
        AppModule_ProvidesSettingsPreferencesStoreFactory.create(
            builder.appModule, settingsPreferencesSharedPrefsProvider);
    // The interceptor factories are unscoped, so each get() builds a new interceptor.
    this.localeHandlerInterceptorProvider =
        LocaleHandlerInterceptor_Factory.create(providesSettingsPreferencesStoreProvider);
    this.acceptLanguageInterceptorProvider =
        AcceptLanguageInterceptor_Factory.create(providesSettingsPreferencesStoreProvider);
    // One Retrofit for the whole app. The fare conditions, KrisFlyer, airport, settings and
    // authentication object graphs all build on it. Its network graph and its uid, locale and
    // accept-language interceptors are captured here, so all of them must be assigned above this
    // line.
    this.providesRetrofitProvider =
        DoubleCheck.provider(
            AppModule_ProvidesRetrofitFactory.create(
                builder.appModule,
                providesNetworkObjectGraphProvider,
                mslUidHeaderInterceptorProvider,
                localeHandlerInterceptorProvider,
                acceptLanguageInterceptorProvider));
    // A single LocaleSupport, over the same settings store the interceptors read.
    this.localeSupportProvider =
        DoubleCheck.provider(LocaleSupport_Factory.create(providesSettingsPreferencesStoreProvider));
    // Kept for provision methods that call AppModule directly instead of going through a factory.
    this.appModule = builder.appModule;
    this.databaseRemoverHelperProvider =
        DoubleCheck.provider(DatabaseRemoverHelper_Factory.create(providesContextProvider));
    // The field name, including the $ segment, stands as declared. Each get() goes back to the
    // module for the KrisFlyer shared preferences.
    this.provideKrisFlyerSharedPreferences$krisflyer_releaseProvider =
        KrisFlyerPreferencesFactory.create(builder.krisFlyerModule, providesContextProvider);
    // Unscoped. Each get() yields a new storage object. It is raw-cast wherever a consumer expects
    // a differently typed Provider, so its element type must stay assignable to each of them.
    this.krisFlyerPersistentStorageImplProvider =
        PreferencesStoreFactory.create(provideKrisFlyerSharedPreferences$krisflyer_releaseProvider);
    // Must be assigned before the token store at the next step, which captures it.
    // providesEncryptionProvider is read here but not set in this method.
    this.tokenCacheProvider =
        TokenStorageFactory.create(
            (Provider) krisFlyerPersistentStorageImplProvider, providesEncryptionProvider);
    // Combines persistent storage, trip store, token cache, encryption and the membership card
    // in-memory storage. bindTripStoreProvider and providesMembershipCardInMemoryStorageProvider
    // are not set in this method and must already be assigned.
    this.providesTokenStoreProvider =
        TokenStoreFactory.create(
            builder.krisFlyerModule,
            (Provider) krisFlyerPersistentStorageImplProvider,
            bindTripStoreProvider,
            tokenCacheProvider,
            providesEncryptionProvider,
            providesMembershipCardInMemoryStorageProvider);
    // Needs both the shared Retrofit and the token store, so it must come after both.
    this.providesAuthenticationObjectGraphProvider =
        ParallelFeaturesModule_ProvidesAuthenticationObjectGraphFactory.create(
            providesRetrofitProvider, providesTokenStoreProvider);
    // Note the two similar names. provideAuthenticationProvider, without the s, comes from
    // ParallelFeaturesModule. providesAuthenticationProvider, below, is the KrisFlyer service.
    this.provideAuthenticationProvider =
        ParallelFeaturesModule_ProvideAuthenticationProviderFactory.create(
            providesAuthenticationObjectGraphProvider);
    // A single fingerprint manager, reused by the login helper below.
    this.providesFingerprintManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesFingerprintManagerFactory.create(
                builder.appModule, providesContextProvider));
    // Memoized, so every screen that injects the login helper shares one instance. Its three
    // inputs are all assigned above.
    this.krisFlyerLoginHelperProvider =
        DoubleCheck.provider(
            KrisFlyerLoginHelper_Factory.create(
                (Provider) krisFlyerPersistentStorageImplProvider,
                provideAuthenticationProvider,
                providesFingerprintManagerProvider));
    // One feature flag config for the whole app. Both the KrisFlyer and booking flag
    // implementations read it, so it must precede both.
    this.featureFlagConfigProvider =
        DoubleCheck.provider(FeatureFlagConfigProvider_Factory.create());
    // The inbox database is memoized, and the dao is memoized on top of it. Every consumer
    // therefore works through one dao over one database.
    this.providesInboxDatabaseObjectGraphProvider =
        DoubleCheck.provider(InboxDatabaseFactory.create(providesContextProvider));
    this.providesInboxRepositoryProvider =
        DoubleCheck.provider(InboxDaoFactory.create(providesInboxDatabaseObjectGraphProvider));
    // Unscoped profile cache. Both the KrisFlyer profile factory and the KrisFlyer service take
    // this provider, so it must precede both.
    this.providesKrisFlyerProfileCacheProvider =
        KrisFlyerProfileCacheFactory.create(
            builder.krisFlyerModule,
            (Provider) krisFlyerPersistentStorageImplProvider,
            providesEncryptionProvider);
    // KrisFlyer calls go through the shared Retrofit, not a separate client.
    this.providesMslKrisFlyerObjectGraphProvider =
        KrisFlyerObjectGraphFactory.create(builder.krisFlyerModule, providesRetrofitProvider);
    this.providesMslKrisFlyerServiceProvider =
        KrisFlyerProfileServiceFactory.create(
            builder.krisFlyerModule, providesMslKrisFlyerObjectGraphProvider);
    // The mapper and cache factories are created inline. Only this provider holds them, and no
    // other consumer shares those providers.
    this.providesKrisFlyerProvider =
        KrisFlyerProfileFactory.create(
            builder.krisFlyerModule,
            providesMslKrisFlyerServiceProvider,
            provideAuthenticationProvider,
            ProfileMapperFactory.create(),
            KrisFlyerCacheFactory.create(),
            providesKrisFlyerProfileCacheProvider);
    // The field name stands as declared. It wraps an inline RawProfileParserFactory that nothing
    // else references.
    this.passwordEncoderProvider =
        ProfileAdapterFactory.create(RawProfileParserFactory.create());
    // Unscoped. Each get() builds a new flag object over the one shared config.
    this.krisFlyerFeatureFlagImplProvider =
        KrisFlyerFeatureFlagImpl_Factory.create(featureFlagConfigProvider);
    // Memoized KrisFlyer service. It takes almost every KrisFlyer provider above, so every one of
    // those lines must stay ahead of this one. The promo code cache further down depends on it in
    // turn.
    this.providesAuthenticationProvider =
        DoubleCheck.provider(
            KrisFlyerServiceFactory.create(
                builder.krisFlyerModule,
                provideAuthenticationProvider,
                (Provider) krisFlyerPersistentStorageImplProvider,
                providesInboxRepositoryProvider,
                providesKrisFlyerProfileCacheProvider,
                providesKrisFlyerProvider,
                passwordEncoderProvider,
                (Provider) krisFlyerFeatureFlagImplProvider));
    this.providesBranchDeeplinkNavigationHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidesBranchDeeplinkNavigationHelperFactory.create(builder.appModule));
    // A second batch of subcomponent builder providers. As above, each get() hands out a fresh
    // builder.
    this.myTripsContextualJourneyFragmentSubcomponentBuilderProvider =
        new Provider<ContextualJourneyModule.ContextualJourneySubcomponent.Builder>() {
          @Override
          public ContextualJourneyModule.ContextualJourneySubcomponent.Builder get() {
            return new MyTripsContextualJourneyFragmentSubcomponentBuilder();
          }
        };
    this.myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider =
        new Provider<ContextualJourneyV2Module.ContextualJourneyV2Subcomponent.Builder>() {
          @Override
          public ContextualJourneyV2Module.ContextualJourneyV2Subcomponent.Builder get() {
            return new MyTripsContextualJourneyFragmentV2SubcomponentBuilder();
          }
        };
    this.myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider =
        new Provider<TripListFragmentModule.TripListFragmentSubcomponent.Builder>() {
          @Override
          public TripListFragmentModule.TripListFragmentSubcomponent.Builder get() {
            return new MyTripsContextualJourneyTripListFragmentSubcomponentBuilder();
          }
        };
    this.myTripsViewTripDetailsFragmentSubcomponentBuilderProvider =
        new Provider<TripDetailsV2Module.TripDetailsV2Subcomponent.Builder>() {
          @Override
          public TripDetailsV2Module.TripDetailsV2Subcomponent.Builder get() {
            return new MyTripsViewTripDetailsFragmentSubcomponentBuilder();
          }
        };
    this.flightStatusFragmentSubcomponentBuilderProvider =
        new Provider<FlightStatusFragmentModule.FlightStatusFragmentSubcomponent.Builder>() {
          @Override
          public FlightStatusFragmentModule.FlightStatusFragmentSubcomponent.Builder get() {
            return new FlightStatusFragmentSubcomponentBuilder();
          }
        };
    this.contextualHomeFragmentSubcomponentBuilderProvider =
        new Provider<HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder>() {
          @Override
          public HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder get() {
            return new ContextualHomeFragmentSubcomponentBuilder();
          }
        };
    this.flightSearchLoadingDialogFragmentSubcomponentBuilderProvider =
        new Provider<FlightSearchLoadingModule.FlightSearchLoadingSubcomponent.Builder>() {
          @Override
          public FlightSearchLoadingModule.FlightSearchLoadingSubcomponent.Builder get() {
            return new FlightSearchLoadingDialogFragmentSubcomponentBuilder();
          }
        };
    // Separate from the plain flight search loading dialog builder. Each uses its own module.
    this.orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider =
        new Provider<OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.Builder>() {
          @Override
          public OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.Builder get() {
            return new OrbFlightSearchLoadingDialogFragmentSubcomponentBuilder();
          }
        };
    this.checkInSummaryCheckedInFragmentSubcomponentBuilderProvider =
        new Provider<SummaryCheckedInModule.SummaryCheckedInSubcomponent.Builder>() {
          @Override
          public SummaryCheckedInModule.SummaryCheckedInSubcomponent.Builder get() {
            return new CheckInSummaryCheckedInFragmentSubcomponentBuilder();
          }
        };
    this.checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider =
        new Provider<SummaryNotCheckedInModule.SummaryNotCheckedInSubcomponent.Builder>() {
          @Override
          public SummaryNotCheckedInModule.SummaryNotCheckedInSubcomponent.Builder get() {
            return new CheckInSummaryNotCheckedInFragmentSubcomponentBuilder();
          }
        };
    this.flightScheduleFragmentSubcomponentBuilderProvider =
        new Provider<ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder>() {
          @Override
          public ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder get() {
            return new FlightScheduleFragmentSubcomponentBuilder();
          }
        };
    this.fareDealsFragmentSubcomponentBuilderProvider =
        new Provider<ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Builder>() {
          @Override
          public ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Builder get() {
            return new FareDealsFragmentSubcomponentBuilder();
          }
        };
    this.seatMapFragmentSubcomponentBuilderProvider =
        new Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder>() {
          @Override
          public SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder get() {
            return new SeatMapFragmentSubcomponentBuilder();
          }
        };
    this.seatSelectionFragmentSubcomponentBuilderProvider =
        new Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder>() {
          @Override
          public SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder get() {
            return new SeatSelectionFragmentSubcomponentBuilder();
          }
        };
    this.emergencyExitWarningFragmentSubcomponentBuilderProvider =
        new Provider<SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.Builder>() {
          @Override
          public SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.Builder get() {
            return new EmergencyExitWarningFragmentSubcomponentBuilder();
          }
        };
    this.settingsFragmentSubcomponentBuilderProvider =
        new Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder>() {
          @Override
          public MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder get() {
            return new SettingsFragmentSubcomponentBuilder();
          }
        };
    this.inboxFragmentSubcomponentBuilderProvider =
        new Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder>() {
          @Override
          public MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder get() {
            return new InboxFragmentSubcomponentBuilder();
          }
        };
    this.moreMenuFragmentSubcomponentBuilderProvider =
        new Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder>() {
          @Override
          public MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder get() {
            return new MoreMenuFragmentSubcomponentBuilder();
          }
        };
    this.milesFragmentSubcomponentBuilderProvider =
        new Provider<MilesActivityModule.MilesActivitySubcomponent.Builder>() {
          @Override
          public MilesActivityModule.MilesActivitySubcomponent.Builder get() {
            return new MilesFragmentSubcomponentBuilder();
          }
        };
    this.accountFragmentSubcomponentBuilderProvider =
        new Provider<AccountActivityModule.AccountActivitySubcomponent.Builder>() {
          @Override
          public AccountActivityModule.AccountActivitySubcomponent.Builder get() {
            return new AccountFragmentSubcomponentBuilder();
          }
        };
    this.personalDetailFragmentSubcomponentBuilderProvider =
        new Provider<ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder>() {
          @Override
          public ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder get() {
            return new PersonalDetailFragmentSubcomponentBuilder();
          }
        };
    this.profileFragmentSubcomponentBuilderProvider =
        new Provider<KrisFlyerProfileModule.KrisFlyerProfileSubcomponent.Builder>() {
          @Override
          public KrisFlyerProfileModule.KrisFlyerProfileSubcomponent.Builder get() {
            return new ProfileFragmentSubcomponentBuilder();
          }
        };
    this.membershipCardDetailsFragmentSubcomponentBuilderProvider =
        new Provider<MembershipCardDialogModule.MembershipCardDialogSubcomponent.Builder>() {
          @Override
          public MembershipCardDialogModule.MembershipCardDialogSubcomponent.Builder get() {
            return new MembershipCardDetailsFragmentSubcomponentBuilder();
          }
        };
    this.membershipCardFragmentSubcomponentBuilderProvider =
        new Provider<MembershipCardDetailModule.MembershipCardDetailSubcomponent.Builder>() {
          @Override
          public MembershipCardDetailModule.MembershipCardDetailSubcomponent.Builder get() {
            return new MembershipCardFragmentSubcomponentBuilder();
          }
        };
    this.milesStatementFragmentSubcomponentBuilderProvider =
        new Provider<MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.Builder>() {
          @Override
          public MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.Builder get() {
            return new MilesStatementFragmentSubcomponentBuilder();
          }
        };
    this.fingerprintDialogFragmentSubcomponentBuilderProvider =
        new Provider<FingerprintDialogModule.FingerprintDialogSubcomponent.Builder>() {
          @Override
          public FingerprintDialogModule.FingerprintDialogSubcomponent.Builder get() {
            return new FingerprintDialogFragmentSubcomponentBuilder();
          }
        };
    // The field names and builder classes here pair with differently named modules, for example
    // PersonalInfo with RegistrationConfirm. Keep each pairing as written when editing.
    this.joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider =
        new Provider<RegistrationConfirmModule.RegistrationConfirmSubcomponent.Builder>() {
          @Override
          public RegistrationConfirmModule.RegistrationConfirmSubcomponent.Builder get() {
            return new JoinKrisFlyerPersonalInfoFragmentSubcomponentBuilder();
          }
        };
    this.joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider =
        new Provider<RegistrationAccountModule.RegistrationAccountSubcomponent.Builder>() {
          @Override
          public RegistrationAccountModule.RegistrationAccountSubcomponent.Builder get() {
            return new JoinKrisFlyerNewsAndPromoFragmentSubcomponentBuilder();
          }
        };
    this.joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider =
        new Provider<RegistrationPersonalModule.RegistrationPersonalSubcomponent.Builder>() {
          @Override
          public RegistrationPersonalModule.RegistrationPersonalSubcomponent.Builder get() {
            return new JoinKrisFlyerParentInfoFragmentSubcomponentBuilder();
          }
        };
    this.joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider =
        new Provider<LoginDetailsModule.LoginDetailsSubcomponent.Builder>() {
          @Override
          public LoginDetailsModule.LoginDetailsSubcomponent.Builder get() {
            return new JoinKrisFlyerLoginDetailsFragmentSubcomponentBuilder();
          }
        };
    // A single log provider, built on the application context provider.
    this.firebaseLogProvider =
        DoubleCheck.provider(FirebaseLogProvider_Factory.create(providesContextProvider));
    // Takes the KrisFlyer service provider, not provideAuthenticationProvider. It must therefore
    // stay after that field's assignment.
    this.promoCodeCacheProvider =
        DoubleCheck.provider(PromoCodeCache_Factory.create(providesAuthenticationProvider));
    // Memoized, so all consumers get the same Resources instance.
    this.providesResourcesProvider =
        DoubleCheck.provider(AppModule_ProvidesResourcesFactory.create(builder.appModule));
    // Memoized fare conditions graph on the shared Retrofit.
    this.providesFareConditionsObjectGraphProvider =
        DoubleCheck.provider(
            FareConditionsObjectGraphFactory.create(providesRetrofitProvider));
    // Payment feature modules are copied for provision methods that call them directly. No factory
    // in this method reads them.
    this.googlePayFeatureModule = builder.googlePayFeatureModule;
    this.milesAllocationCacheHelperProvider =
        DoubleCheck.provider(PayWithMilesPresenterFactory.create());
    this.aliPayFeatureModule = builder.aliPayFeatureModule;
    // Gson comes from the same memoized network object graph as Retrofit, so both stay consistent
    // with one network setup.
    this.provideGsonProvider =
        DoubleCheck.provider(
            AppModule_ProvideGsonFactory.create(
                builder.appModule, providesNetworkObjectGraphProvider));
    // A single version holder for the whole app.
    this.versionInMemoryStorageProvider =
        DoubleCheck.provider(VersionInMemoryStorage_Factory.create());
    // A single flight segments session. The V4 seat map cache provider and the V4 helper both
    // capture this provider, so they see the same segment state.
    this.flightSegmentsSessionProvider =
        DoubleCheck.provider(FlightSegmentsSession_Factory.create());
    // Unscoped. Each get() builds a new transformer.
    this.seatPassengerTransformerProvider =
        SeatPassengerTransformer_Factory.create(providesContextProvider);
    // The booking flag is unscoped over the shared config. Each of the two raw-cast consumers
    // below gets its own flag objects.
    this.bookingFeatureFlagImplProvider =
        BookingFeatureFlagImpl_Factory.create(featureFlagConfigProvider);
    this.seatSelectionSessionCheckerProvider =
        SeatSelectionSessionChecker_Factory.create((Provider) bookingFeatureFlagImplProvider);
    // Memoized seat map data. The V4 cache provider, the data helper and the V4 helper all capture
    // this provider and so share one instance. Its zone type helper factory is created inline and
    // is not shared.
    this.seatMapDataProvider =
        DoubleCheck.provider(
            SeatMapDataProvider_Factory.create(
                seatPassengerTransformerProvider,
                SeatZoneTypeHelper_Factory.create(),
                seatSelectionSessionCheckerProvider));
    // Must come after both the seat map data and the flight segments session, which it captures.
    this.seatMapCacheProviderV4Provider =
        SeatMapCacheProviderV4_Factory.create(seatMapDataProvider, flightSegmentsSessionProvider);
    this.seatMapOptimizationHelperProvider =
        SeatMapOptimizationHelper_Factory.create((Provider) bookingFeatureFlagImplProvider);
    this.seatMapDataHelperProvider =
        SeatMapDataHelper_Factory.create(seatMapDataProvider, seatPassengerTransformerProvider);
    // All five inputs are assigned above, and this order must be kept. The helper itself is
    // unscoped, so each get() creates a new one over the shared session, cache and data.
    this.seatMapHelperV4Provider =
        SeatMapHelperV4_Factory.create(
            flightSegmentsSessionProvider,
            seatMapCacheProviderV4Provider,
            seatMapDataProvider,
            seatMapOptimizationHelperProvider,
            seatMapDataHelperProvider);
    // Memoized. The passenger cache is built once, from whichever helper instance its first get()
    // produces.
    this.seatMapPassengerCacheProvider =
        DoubleCheck.provider(SeatMapPassengerCacheProvider_Factory.create(seatMapHelperV4Provider));
    // One booking session for the whole app, shared by every consumer of this provider.
    this.orbBookingSessionProvider =
        DoubleCheck.provider(SessionProviderFactory.create());
    // The airport graph and provider are unscoped, and each sits on the shared Retrofit.
    this.providesAirportObjectGraphProvider =
        OdPickerModule_ProvidesAirportObjectGraphFactory.create(providesRetrofitProvider);
    this.providesAirportProvider =
        OdPickerModule_ProvidesAirportProviderFactory.create(providesAirportObjectGraphProvider);
    // The remote settings service is also unscoped on the shared Retrofit. Settings preference
    // below combines it with the local store and the airport provider.
    this.providesMslSettingsPreferencesObjectGraphProvider =
        AppModule_ProvidesMslSettingsPreferencesObjectGraphFactory.create(providesRetrofitProvider);
    this.providesMslSettingsPreferencesServiceProvider =
        AppModule_ProvidesMslSettingsPreferencesServiceFactory.create(
            providesMslSettingsPreferencesObjectGraphProvider);
    // Unscoped. Each get() builds a new settings preference over the same three providers, all
    // assigned above.
    this.settingsPreferenceProvider =
        SettingsPreference_Factory.create(
            providesSettingsPreferencesStoreProvider,
            providesAirportProvider,
            providesMslSettingsPreferencesServiceProvider);
    // Push preferences use their own SharedPreferences provider, separate from the settings and
    // uid ones above.
    this.providePushSharedPreferencesProvider =
        ParallelFeaturesModule_ProvidePushSharedPreferencesFactory.create(providesContextProvider);
    this.providesPushSharedPrefsProvider =
        ParallelFeaturesModule_ProvidesPushSharedPrefsFactory.create(
            providePushSharedPreferencesProvider);
  }
}
