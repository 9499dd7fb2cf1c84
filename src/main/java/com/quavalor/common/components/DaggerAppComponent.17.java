package com.quavalor.common.components;
import android.content.Context;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.FlightObjectGraphFactory;
import com.quavalor.booking.FlightSearchDatabaseLibraryFactory;
import com.quavalor.booking.FlightSearchLoadingModule.FlightSearchLoadingSubcomponent;
import com.quavalor.booking.FlightSearchLoadingModule.FlightSearchLoadingSubcomponent.FlightSearchLoadingSubcomponentBuilder;
import com.quavalor.booking.FlightsServiceFactory;
import com.quavalor.booking.HomeRecentFlightSearchStoreFactory;
import com.quavalor.booking.OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent;
import com.quavalor.booking.OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.OrbFlightSearchLoadingSubcomponentBuilder;
import com.quavalor.booking.OrbFlightsServiceFactory;
import com.quavalor.booking.RecentFlightSearchStoreFactory;
import com.quavalor.booking.flightsearch.DefaultFlightSearchSuccessLauncher;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateLauncher;
import com.quavalor.booking.orb.OrbFlightSearchScopeManagerImp;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.PassengerFilter;
import com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerProvider;
import com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerRequestFactory;
import com.quavalor.checkin.passengerdetails.ContactDetailsMapper;
import com.quavalor.checkin.passengerdetails.EmergencyContactMapper;
import com.quavalor.checkin.passengerdetails.FlightSegmentFinder;
import com.quavalor.checkin.passengerdetails.FrequentFlyerFormMapper;
import com.quavalor.checkin.passengerdetails.PassengerFormMapper;
import com.quavalor.checkin.passengerdetails.PassengerUpdateRequestBuilder;
import com.quavalor.checkin.passengerdetails.PassportDetailsMapper;
import com.quavalor.checkin.passengerdetails.SegmentPassengerFinderFactory;
import com.quavalor.checkin.passengerdetails.mapping.GenderMapper;
import com.quavalor.checkin.seatmap.CheckInSeatMapRequestFactory;
import com.quavalor.checkin.seatmap.SeatMapPopulator;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragmentMembersInjector;
import com.quavalor.checkin.summary.checkedin.CheckedInPassengerCounter;
import com.quavalor.checkin.summary.checkedin.list.CheckInAdditionalInfoMessageMapper;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListAdapter;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListBuilder;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment_MembersInjector;
import com.quavalor.checkin.summary.notcheckedin.NotCheckedInPresenter;
import com.quavalor.checkin.summary.notcheckedin.PassengerCheckEligibility;
import com.quavalor.checkin.summary.notcheckedin.PassengerCollector;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSummaryNotCheckedInAdapter;
import com.quavalor.checkin.summary.notcheckedin.list.NotCheckedInListBuilder;
import com.quavalor.checkin.summary.notcheckedin.list.SelectionChecker;
import com.quavalor.checkin.summary.notcheckedin.list.SelectionController;
import com.quavalor.checkin.SummaryCheckedInModule.SummaryCheckedInSubcomponent;
import com.quavalor.checkin.SummaryCheckedInModule.SummaryCheckedInSubcomponent.SummaryCheckedInSubcomponentBuilder;
import com.quavalor.checkin.SummaryNotCheckedInModule.SummaryNotCheckedInSubcomponent;
import com.quavalor.checkin.SummaryNotCheckedInModule.SummaryNotCheckedInSubcomponent.SummaryNotCheckedInSubcomponentBuilder;
import com.quavalor.common.ScopeManager;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.seatmap.SeatMapModelMapper;
import com.quavalor.database.flightsearch.FlightSearchDatabaseLibrary;
import com.quavalor.database.flightsearch.RecentFlightSearchStore;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchStore;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.flightsearch.FlexibleDatesRequestFactory;
import com.quavalor.flightsearch.FlightSearchInputFactory;
import com.quavalor.flightsearch.FlightSearchKfDetailsProvider;
import com.quavalor.flightsearch.FlightSearchScopeManager;
import com.quavalor.flightsearch.di.OrbFlightSearchScopeManager;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment_MembersInjector;
import com.quavalor.flightsearch.loading.FlightSearchLoadingPresenter;
import com.quavalor.flightsearch.loading.HomeRecentFlightSearchFactory;
import com.quavalor.flightsearch.loading.RecentFlightSearchFactory;
import com.quavalor.flightsearch.loading.orb.OrbFlightSearchLoadingDialogFragment;
import com.quavalor.flightsearch.loading.orb.OrbFlightSearchLoadingDialogFragment_MembersInjector;
import com.quavalor.flightsearch.loading.orb.OrbFlightSearchLoadingPresenter;
import com.quavalor.flightsearch.orb.OrbFlightSearchInputFactory;
import com.quavalor.flightsearchresults.FareFamilyMinimumPriceHelperV3_Factory;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegmentModelMapper;
import com.quavalor.flightsearchresults.FlightSearchRequestFactory;
import com.quavalor.flightsearchresults.FlightSearchRequestFactory_Factory;
import com.quavalor.flightsearchresults.FlightSearchResultModelMapperV3;
import com.quavalor.flightsearchresults.FlightSearchResultModelMapperV3_Factory;
import com.quavalor.flightsearchresults.FlightSearchResultProvider;
import com.quavalor.flightsearchresults.orb.OrbFlightSearchRequestFactory;
import com.quavalor.flightsearchresults.orb.OrbFlightSearchRequestFactory_Factory;
import com.quavalor.flightsearchresults.orb.OrbFlightSearchRequestKfInfoHelper;
import com.quavalor.flightsearchresults.orb.OrbFlightSearchResultProvider;
import com.quavalor.flightsearchresults.orb.OrbFlightSearchResultsModelMapper;
import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.msl.flights.OrbFlightsService;
import com.quavalor.mytrips.details.BoardingPassRequestFactory;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component for the check-in summary and flight-search loading screens. It builds one
 * subcomponent builder and implementation pair per fragment type. Every private get method shown
 * here constructs a fresh object on each call, so nothing built inside a subcomponent is shared
 * between two consumers unless it comes from one of the Provider fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Handed to the composite-disposable proxy each time a presenter is built. Whether presenters
   * end up sharing one disposable container depends on that module method, not on this class.
   */
  private AppModule appModule;

  /**
   * The lifetime of each object behind these providers (one per app or one per call) is set by
   * whoever assigns the provider. Callers here only ever invoke get().
   */
  private Provider<Context> providesContextProvider;

  private Provider<ScopeManager> scopeManagerProvider;

  private Provider<OrbFlightSearchScopeManagerImp> orbFlightSearchScopeManagerImpProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  private Provider<NetworkConnectivityUtil> provideNetworkConnectivityUtilProvider;

  private Provider<CheckInSessionProvider> providesCheckInSessionProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Must be seeded with the fragment before build(). Otherwise build() fails instead of producing
   * a subcomponent with nothing to inject into.
   */
  private final class CheckInSummaryNotCheckedInFragmentSubcomponentBuilder
      extends SummaryNotCheckedInSubcomponentBuilder {
    private CheckInSummaryNotCheckedInFragment seedInstance;

    /**
     * Fails fast with IllegalStateException when seedInstance was never called. The message
     * carries the fragment's canonical class name.
     */
    @Override
    public SummaryNotCheckedInSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CheckInSummaryNotCheckedInFragment.class.getCanonicalName() + " must be set");
      }
      return new CheckInSummaryNotCheckedInFragmentSubcomponentImpl(this);
    }

    /**
     * A null fragment is rejected here via Preconditions.checkNotNull, so build() can only see
     * null when seeding was skipped entirely.
     */
    @Override
    public void seedInstance(CheckInSummaryNotCheckedInFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Object graph for the not-checked-in summary fragment. It is built anew on each inject call,
   * because the presenter is constructed inside injection.
   */
  private final class CheckInSummaryNotCheckedInFragmentSubcomponentImpl
      implements SummaryNotCheckedInSubcomponent {

    private NotCheckedInListBuilder getCheckInSummaryNotCheckedInListViewModelFactory() {
      return new NotCheckedInListBuilder(
          getSegmentOdInfoFormatter(),
          new CabinClassCodeConverter(),
          new PassengerFilter(),
          getPassengerDetailCompletionValidator(),
          getCheckInPassengerNameHelper());
    }

    /**
     * The eligibility check and the list builder each call getPassengerDetailCompletionValidator
     * separately, so they do not receive one shared instance from this class.
     */
    private PassengerCheckEligibility getPassengerDetailUpdateRequiredValidator() {
      return new PassengerCheckEligibility(getPassengerDetailCompletionValidator());
    }

    private PassengerCollector getUpdatePassengerDetailsHelper() {
      return new PassengerCollector(getPassengerDetailUpdateRequiredValidator(), new PassengerFilter());
    }

    /**
     * The passport, contact and emergency-contact mappers each get their own country converter
     * from the outer component. The passenger form mapper then receives these mappers as freshly
     * built instances.
     */
    private PassportDetailsMapper getPassportFactory() {
      return new PassportDetailsMapper(DaggerAppComponent.this.getSaaCountryConverter(), DaggerAppComponent.this.getDateFormatter());
    }

    private ContactDetailsMapper getContactDetailsFactory() {
      return new ContactDetailsMapper(DaggerAppComponent.this.getSaaCountryConverter());
    }

    private EmergencyContactMapper getEmergencyContactFactory() {
      return new EmergencyContactMapper(DaggerAppComponent.this.getSaaCountryConverter());
    }

    private PassengerFormMapper getPassengerFactory() {
      return new PassengerFormMapper(
          DaggerAppComponent.this.getNameFormatter(), DaggerAppComponent.this.getDateFormatter(), new GenderMapper(), DaggerAppComponent.this.getSaaCountryConverter(), getPassportFactory(), new FrequentFlyerFormMapper(), getContactDetailsFactory(), getEmergencyContactFactory());
    }

    /**
     * This factory and the V2 builder below each get a separate result from
     * getCheckInPassengerFactory and a separate finder from newFinder(). State kept in one is not
     * seen by the other.
     */
    private CheckInUpdatePassengerRequestFactory getCheckInUpdatePassengerRequestFactory() {
      return new CheckInUpdatePassengerRequestFactory(
          getCheckInPassengerFactory(), SegmentPassengerFinderFactory.newFinder());
    }

    private PassengerUpdateRequestBuilder getCheckInUpdatePassengerRequestFactoryV2() {
      return new PassengerUpdateRequestBuilder(
          getCheckInPassengerFactory(), SegmentPassengerFinderFactory.newFinder());
    }

    /**
     * Both request factories are handed over together. Which one a request uses is decided inside
     * CheckInUpdatePassengerProvider.
     */
    private CheckInUpdatePassengerProvider getCheckInUpdatePassengerProvider() {
      return new CheckInUpdatePassengerProvider(
          DaggerAppComponent.this.getCheckInService(),
          getCheckInUpdatePassengerRequestFactory(),
          getCheckInUpdatePassengerRequestFactoryV2());
    }

    /**
     * Argument order must match the NotCheckedInPresenter constructor exactly. Several parameters
     * are plain helper types, and a swap between types that happen to match would still compile.
     */
    private NotCheckedInPresenter getCheckInSummaryNotCheckedInPresenter() {
      return new NotCheckedInPresenter(
          getCheckInConfirmSegmentProvider(),
          getCheckInCheckedFlightExtractor(),
          getCheckInSummaryNotCheckedInListViewModelFactory(),
          new FlightSegmentFinder(),
          DaggerAppComponent.this.providesCheckInSessionProvider.get(),
          new CheckedInPassengerCounter(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule),
          new SelectionController(),
          getCheckInSegmentPassengerDataHelper(),
          new SelectionChecker(),
          DaggerAppComponent.this.getCheckInFeatureFlagImpl(),
          getUpdatePassengerDetailsHelper(),
          getPassengerFactory(),
          getCheckInUpdatePassengerProvider(),
          DaggerAppComponent.this.firebaseLogProvider.get());
    }

    @Override
    public void inject(CheckInSummaryNotCheckedInFragment fragment) {
      injectCheckInSummaryNotCheckedInFragment(fragment);
    }

    /**
     * Adapter, presenter and dialog factory are set in this order, each as a new instance. The
     * presenter graph is rebuilt every time this runs, so re-injecting the same fragment replaces
     * its presenter.
     */
    private CheckInSummaryNotCheckedInFragment injectCheckInSummaryNotCheckedInFragment(
        CheckInSummaryNotCheckedInFragment instance) {
      CheckInSummaryNotCheckedInFragment_MembersInjector.injectAdapter(
          instance, new CheckInSummaryNotCheckedInAdapter());
      CheckInSummaryNotCheckedInFragment_MembersInjector.injectPresenter(
          instance, getCheckInSummaryNotCheckedInPresenter());
      CheckInSummaryNotCheckedInFragment_MembersInjector.injectAlertDialogFactory(
          instance, new AlertDialogFactory());
      return instance;
    }
  }

  /**
   * Same seeding contract as the not-checked-in builder: null is rejected on seed, and an unseeded
   * build throws IllegalStateException.
   */
  private final class CheckInSummaryCheckedInFragmentSubcomponentBuilder
      extends SummaryCheckedInSubcomponentBuilder {
    private CheckInSummaryCheckedInFragment seedInstance;

    @Override
    public SummaryCheckedInSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CheckInSummaryCheckedInFragment.class.getCanonicalName() + " must be set");
      }
      return new CheckInSummaryCheckedInFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckInSummaryCheckedInFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * The builder argument is accepted but nothing is read from it, so the seeded fragment does not
   * flow into any dependency built here.
   */
  private final class CheckInSummaryCheckedInFragmentSubcomponentImpl
      implements SummaryCheckedInSubcomponent {
    private CheckInSummaryCheckedInFragmentSubcomponentImpl(
        CheckInSummaryCheckedInFragmentSubcomponentBuilder builder) {}

    /**
     * Reads Context from the outer provider on each call. The formatter is therefore bound to
     * whatever that provider returns at injection time.
     */
    private SegmentOdInfoFormatter getSegmentOdInfoFormatter() {
      return new SegmentOdInfoFormatter(DaggerAppComponent.this.providesContextProvider.get());
    }

    private com.quavalor.checkin.PassengerNameFormatter getCheckInPassengerNameHelper() {
      return new com.quavalor.checkin.PassengerNameFormatter(getNameFormatter());
    }

    /**
     * Unlike the not-checked-in list builder, this one also needs the feature flag and the country
     * converter, because the additional-info messages come from
     * CheckInAdditionalInfoMessageMapper.
     */
    private CheckInSummaryCheckedInListBuilder getCheckInSummaryCheckedInListViewModelFactory() {
      return new CheckInSummaryCheckedInListBuilder(
          getSegmentOdInfoFormatter(),
          new CabinClassCodeConverter(),
          new PassengerFilter(),
          getCheckInPassengerNameHelper(),
          new CheckInAdditionalInfoMessageMapper(),
          getCheckInFeatureFlagImpl(),
          getSaaCountryConverter());
    }

    private CheckInSeatMapRequestFactory getCheckInSeatMapRequestFactory() {
      return new CheckInSeatMapRequestFactory(getDateFormatter());
    }

    /**
     * The session comes from the shared provider, while the seat-map request factory, populator
     * and mapper are new per presenter.
     */
    private com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInPresenter getCheckInSummaryCheckedInPresenter() {
      return new com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInPresenter(
          getCheckInSummaryCheckedInListViewModelFactory(),
          providesCheckInSessionProvider.get(),
          new CheckedInPassengerCounter(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule),
          DaggerAppComponent.this.getMslSeatMapService(),
          getCheckInSeatMapRequestFactory(),
          new SeatMapPopulator(),
          new SeatMapModelMapper(),
          firebaseLogProvider.get(),
          getCheckInViewBoardingPassProvider(),
          new BoardingPassRequestFactory());
    }

    @Override
    public void inject(CheckInSummaryCheckedInFragment fragment) {
      injectCheckInSummaryCheckedInFragment(fragment);
    }

    /**
     * This fragment is the only one here that also receives NetworkConnectivityUtil. That object
     * comes from a provider rather than being constructed, so its lifetime follows that provider.
     */
    private CheckInSummaryCheckedInFragment injectCheckInSummaryCheckedInFragment(
        CheckInSummaryCheckedInFragment instance) {
      CheckInSummaryCheckedInFragmentMembersInjector.injectAdapter(
          instance, new CheckInSummaryCheckedInListAdapter());
      CheckInSummaryCheckedInFragmentMembersInjector.injectPresenter(
          instance, getCheckInSummaryCheckedInPresenter());
      CheckInSummaryCheckedInFragmentMembersInjector.injectAlertDialogFactory(
          instance, new AlertDialogFactory());
      CheckInSummaryCheckedInFragmentMembersInjector.injectNetworkConnectivityUtil(
          instance, provideNetworkConnectivityUtilProvider.get());
      return instance;
    }
  }

  /**
   * Same seeding contract as the other builders; build() throws IllegalStateException without a
   * seeded fragment.
   */
  private final class OrbFlightSearchLoadingDialogFragmentSubcomponentBuilder
      extends OrbFlightSearchLoadingSubcomponentBuilder {
    private OrbFlightSearchLoadingDialogFragment seedInstance;

    @Override
    public OrbFlightSearchLoadingSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            OrbFlightSearchLoadingDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new OrbFlightSearchLoadingDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrbFlightSearchLoadingDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class OrbFlightSearchLoadingDialogFragmentSubcomponentImpl
      implements OrbFlightSearchLoadingSubcomponent {
    private OrbFlightSearchLoadingDialogFragmentSubcomponentImpl(
        OrbFlightSearchLoadingDialogFragmentSubcomponentBuilder builder) {}

    private OrbFlightSearchRequestKfInfoHelper getOrbFlightSearchRequestKfInfoHelper() {
      return new OrbFlightSearchRequestKfInfoHelper(getKrisFlyerProfileCacheProvider());
    }

    /**
     * The request factory needs both the date formatter and the KrisFlyer profile cache helper. A
     * request built without a logged-in profile depends on how that helper handles an empty cache.
     */
    private OrbFlightSearchRequestFactory getOrbFlightSearchRequestFactory() {
      return OrbFlightSearchRequestFactory_Factory.newOrbFlightSearchRequestFactory(
          getDateFormatter(), getOrbFlightSearchRequestKfInfoHelper());
    }

    /**
     * Each call asks the Retrofit provider again and wraps the result in a new object graph.
     */
    private FlightObjectGraph getFlightObjectGraph() {
      return FlightObjectGraphFactory.createFromRetrofit(providesRetrofitProvider.get());
    }

    private OrbFlightsService getOrbFlightsService() {
      return OrbFlightsServiceFactory.createFromGraph(getFlightObjectGraph());
    }

    /**
     * The ORB service is created from its own object graph for this result provider only.
     */
    private OrbFlightSearchResultProvider getOrbFlightSearchResultProvider() {
      return new OrbFlightSearchResultProvider(
          getOrbFlightSearchRequestFactory(),
          getOrbFlightsService(),
          new OrbFlightSearchResultsModelMapper());
    }

    /**
     * The scope manager obtained from the provider is cast to OrbFlightSearchScopeManager. If the
     * bound implementation stops implementing that interface, the failure shows up as a
     * ClassCastException when the presenter is built, not at compile time.
     */
    private OrbFlightSearchLoadingPresenter getOrbFlightSearchLoadingPresenter() {
      return new OrbFlightSearchLoadingPresenter(
          getOrbFlightSearchResultProvider(),
          new OrbFlightSearchInputFactory(),
          getAuthenticationRepository(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule),
          getRedemptionFlightSearchDeepLinkProvider(),
          (OrbFlightSearchScopeManager) orbFlightSearchScopeManagerImpProvider.get());
    }

    @Override
    public void inject(OrbFlightSearchLoadingDialogFragment fragment) {
      injectOrbFlightSearchLoadingDialogFragment(fragment);
    }

    private OrbFlightSearchLoadingDialogFragment injectOrbFlightSearchLoadingDialogFragment(
        OrbFlightSearchLoadingDialogFragment instance) {
      OrbFlightSearchLoadingDialogFragment_MembersInjector.injectPresenter(
          instance, getOrbFlightSearchLoadingPresenter());
      OrbFlightSearchLoadingDialogFragment_MembersInjector.injectSearchSuccessLauncher(
          instance, new DefaultFlightSearchSuccessLauncher());
      return instance;
    }
  }

  private final class FlightSearchLoadingDialogFragmentSubcomponentBuilder
      extends FlightSearchLoadingSubcomponentBuilder {
    private FlightSearchLoadingDialogFragment seedInstance;
  }

  /**
   * Object graph for the regular flight-search loading dialog. The builder argument is ignored, as
   * in the other implementations.
   */
  private final class FlightSearchLoadingDialogFragmentSubcomponentImpl
      implements FlightSearchLoadingSubcomponent {
    private FlightSearchLoadingDialogFragmentSubcomponentImpl(
        FlightSearchLoadingDialogFragmentSubcomponentBuilder builder) {}

    private FlightObjectGraph getFlightObjectGraph() {
      return FlightObjectGraphFactory.createFromRetrofit(providesRetrofitProvider.get());
    }

    /**
     * Called twice while building the presenter, once directly and once through the result
     * provider. This yields two FlightsService instances, each from its own object graph.
     */
    private FlightsService getFlightsService() {
      return FlightsServiceFactory.createFromGraph(getFlightObjectGraph());
    }

    private FlexibleDatesRequestFactory getFlexibleDatesRequestFactory() {
      return new FlexibleDatesRequestFactory(getDateFormatter());
    }

    private FlightSearchRequestFactory getFlightSearchRequestFactory() {
      return FlightSearchRequestFactory_Factory.newFlightSearchRequestFactory(getDateFormatter());
    }

    private FlightSearchResultModelMapperV3 getFlightSearchResultModelMapperV3() {
      return FlightSearchResultModelMapperV3_Factory.newFlightSearchResultModelMapperV3(FareFamilyMinimumPriceHelperV3_Factory.newFareFamilyMinimumPriceHelperV3());
    }

    private FlightSearchResultProvider getFlightSearchResultProvider() {
      return new FlightSearchResultProvider(
          getFlightsService(),
          getFlightSearchRequestFactory(),
          getFlightSearchResultModelMapperV3());
    }

    /**
     * Called once per store below, so the recent-search store and the home recent-search store are
     * each built from a separate createFromContext call.
     */
    private FlightSearchDatabaseLibrary getFlightSearchDatabaseLibrary() {
      return FlightSearchDatabaseLibraryFactory.createFromContext(
          DaggerAppComponent.this.providesContextProvider.get());
    }

    private RecentFlightSearchStore getRecentFlightSearchStore() {
      return RecentFlightSearchStoreFactory.createFromLibrary(getFlightSearchDatabaseLibrary());
    }

    private HomeRecentFlightSearchStore getHomeRecentFlightSearchStore() {
      return HomeRecentFlightSearchStoreFactory.createFromLibrary(
          getFlightSearchDatabaseLibrary());
    }

    private FlightSearchKfDetailsProvider getFlightSearchKfDetailsProvider() {
      return new FlightSearchKfDetailsProvider(getKrisFlyerProvider());
    }

    /**
     * The shared ScopeManager is cast to FlightSearchScopeManager. Binding a ScopeManager that
     * does not implement it fails with ClassCastException during injection.
     */
    private FlightSearchLoadingPresenter getFlightSearchLoadingPresenter() {
      return new FlightSearchLoadingPresenter(
          getFlightsService(),
          getFlexibleDatesRequestFactory(),
          getFlightSearchResultProvider(),
          new FlightSearchInputFactory(),
          (FlightSearchScopeManager) scopeManagerProvider.get(),
          getRecentFlightSearchStore(),
          getHomeRecentFlightSearchStore(),
          new RecentFlightSearchFactory(),
          new HomeRecentFlightSearchFactory(),
          new FlexibleDatesTripSegmentModelMapper(),
          getFlightSearchKfDetailsProvider(),
          getAuthenticationRepository(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule));
    }

    @Override
    public void inject(FlightSearchLoadingDialogFragment fragment) {
      injectFlightSearchLoadingDialogFragment(fragment);
    }

    /**
     * The feature flag is set before the presenter and the two launchers, and each value is
     * freshly created for this fragment instance.
     */
    private FlightSearchLoadingDialogFragment injectFlightSearchLoadingDialogFragment(
        FlightSearchLoadingDialogFragment instance) {
      FlightSearchLoadingDialogFragment_MembersInjector.injectAppFeatureFlag(
          instance, getAppFeatureFlagImpl());
      FlightSearchLoadingDialogFragment_MembersInjector.injectPresenter(
          instance, getFlightSearchLoadingPresenter());
      FlightSearchLoadingDialogFragment_MembersInjector.injectSearchSuccessLauncher(
          instance, new DefaultFlightSearchSuccessLauncher());
      FlightSearchLoadingDialogFragment_MembersInjector.injectFlexibleDateSuccessLauncher(
          instance, new FlexibleDateLauncher());
      return instance;
    }
  }
}
