package com.quavalor.common.components;

import android.content.Context;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.checkin.CheckInConfirmFactory;
import com.quavalor.checkin.PassengerNameFormatter;
import com.quavalor.checkin.SummaryNotCheckedInModule;
import com.quavalor.checkin.passengerdetails.CheckInPassengerFactory;
import com.quavalor.checkin.passengerdetails.RegulatoryDocumentMapper;
import com.quavalor.checkin.passengerdetails.mapping.GenderMapper;
import com.quavalor.checkin.summary.checkedin.CheckInPassengerDetailsMapper;
import com.quavalor.checkin.summary.notcheckedin.PassengerCompletenessChecker;
import com.quavalor.checkin.summary.notcheckedin.UsApisValidator;
import com.quavalor.checkin.summary.notcheckedin.list.NotCheckedInFlightExtractor;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesDateProviderFactory;
import com.quavalor.faredeals.FareDealsApi;
import com.quavalor.faredeals.FareDealsService;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.flightschedule.FlightScheduleFeatureFlagImpl;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlagImpl;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.msl.checkin.confirm.ConfirmService;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDealsFragmentInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector;
import com.quavalor.parallel.faredeals.FareDealsFragment;
import com.quavalor.parallel.faredeals.FareDealsFragment_MembersInjector;
import com.quavalor.parallel.faredeals.FareDealsModule_ProvidesFareDealsObjectGraphFactory;
import com.quavalor.parallel.faredeals.FareDealsModule_ProvidesFareDealsServiceFactory;
import com.quavalor.parallel.faredeals.FareDealsPresenter;
import com.quavalor.parallel.faredeals.list.FareDealsListAdapter;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.parallel.faredeals.list.FareDealsTransformer;
import com.quavalor.parallel.flightschedule.FlightScheduleFragment;
import com.quavalor.parallel.flightschedule.FlightScheduleFragment_MembersInjector;
import com.quavalor.parallel.flightschedule.FlightSchedulePresenter;
import com.quavalor.parallel.flightschedule.FlightScheduleQueryBuilder;
import com.quavalor.seatmap.SeatMapFragment;
import com.quavalor.seatmap.SeatMapFragment_MembersInjector;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributesSeatMapFragmentInjector;
import com.quavalor.seatmap.SeatMapPresenter;
import com.quavalor.seatmap.SeatMapPresenter_Factory;
import com.quavalor.seatmap.SeatMapStateProvider;
import com.quavalor.seatmap.SeatSelectionFragment;
import com.quavalor.seatmap.SeatSelectionFragment_MembersInjector;
import com.quavalor.seatmap.SeatSelectionModule_ProvidesSeatMapTabViewHelperFactory;
import com.quavalor.seatmap.SeatSelectionPresenter;
import com.quavalor.seatmap.support.AisleValidator_Factory;
import com.quavalor.seatmap.support.AlignmentViewModelProvider;
import com.quavalor.seatmap.support.CabinClassColorConverter;
import com.quavalor.seatmap.support.DeckViewModelFactory;
import com.quavalor.seatmap.support.FacilityTransformer;
import com.quavalor.seatmap.support.FacilityViewModelFactory;
import com.quavalor.seatmap.support.LeftCenterRightColumnFactory;
import com.quavalor.seatmap.support.RowInformationViewModelFactory;
import com.quavalor.seatmap.support.RowInformationViewModelFactory_Factory;
import com.quavalor.seatmap.support.SeatBaseViewColumnSpanCalculator;
import com.quavalor.seatmap.support.SeatCharacteristicsHelper;
import com.quavalor.seatmap.support.SeatMapCabinClassCodeConverter;
import com.quavalor.seatmap.support.SeatMapViewModelFactory;
import com.quavalor.seatmap.support.SeatPriceLegendViewModelFactory;
import com.quavalor.seatmap.support.SeatUtilities;
import com.quavalor.seatmap.support.StaticContentSeatEquipmentsModelFactory;
import com.quavalor.seatmap.support.StaticContentViewModelFactory;
import com.quavalor.seatmap.support.TotalAisleCountFactory;
import com.quavalor.seatmap.support.TotalAisleCountFactory_Factory;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;
import com.quavalor.seatmap.v4.seatmap.SeatMapBgProviderV4;
import com.quavalor.seatmap.v4.seatmap.SeatMapDataFactoryV4;
import com.quavalor.seatmap.v4.seatmap.SeatMapDetailRequestFactory;
import com.quavalor.seatmap.v4.seatmap.SeatMapMisMatchPnrHelper;
import com.quavalor.seatmap.v4.seatmap.SeatMapPassengerCacheProvider;
import com.quavalor.seatmap.v4.seatmap.SeatMapProviderV4;
import com.quavalor.seatmap.v4.seatmap.SeatMapServiceProviderV4;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. Every private getter in the nested subcomponents builds a new object on each
 * call, and nothing inside a subcomponent is cached. Only the Provider fields and the outer
 * getters can hand the same object to more than one collaborator.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These Provider fields are read with get() during injection, not when a subcomponent is built.
   * They must all be assigned before the first fragment is injected.
   */
  private Provider<Context> providesContextProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<BranchDeepLinkNavigationHelper>
      providesBranchDeeplinkNavigationHelperProvider;

  private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  private Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  private Provider<SeatMapPassengerCacheProvider> seatMapPassengerCacheProvider;

  private Provider<SeatMapStateProvider> seatMapStateProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  /**
   * Its provider methods are called on this instance during injection, so it has to be set before
   * any subcomponent injects.
   */
  private AppModule appModule;

  /**
   * Injects a SeatSelectionFragment with its presenter and the whole seat-map graph. The graph is
   * rebuilt from scratch on every inject call.
   */
  private final class SeatSelectionFragmentSubcomponentImpl
      implements SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent {

    private SeatSelectionFragmentSubcomponentImpl(SeatSelectionFragmentSubcomponentBuilder builder) {}

    private AlignmentViewModelProvider getAlignmentViewModelProvider() {
      return new AlignmentViewModelProvider(new SeatUtilities());
    }

    private FacilityViewModelFactory getFacilityViewModelFactory() {
      return new FacilityViewModelFactory(getAlignmentViewModelProvider());
    }

    private RowInformationViewModelFactory getRowInformationViewModelFactory() {
      // getAlignmentViewModelProvider() runs twice here, once directly and once inside
      // getFacilityViewModelFactory(). The facility factory and the row factory therefore hold two
      // separate AlignmentViewModelProvider instances, each with its own SeatUtilities.
      return RowInformationViewModelFactory_Factory.newRowInformationViewModelFactory(
          getFacilityViewModelFactory(),
          AisleValidator_Factory.newAisleValidator(),
          new FacilityTransformer(),
          getAlignmentViewModelProvider(),
          new SeatUtilities());
    }

    private StaticContentSeatEquipmentsModelFactory getStaticContentSeatEquipmentsModelFactory() {
      return new StaticContentSeatEquipmentsModelFactory(providesContextProvider.get());
    }

    private StaticContentViewModelFactory getStaticContentViewModelFactory() {
      return new StaticContentViewModelFactory(
          providesContextProvider.get(), getStaticContentSeatEquipmentsModelFactory());
    }

    private TotalAisleCountFactory getTotalAisleCountFactory() {
      // This AisleValidator is a different instance from the one passed to the row information
      // factory.
      return TotalAisleCountFactory_Factory.newTotalAisleCountFactory(
          AisleValidator_Factory.newAisleValidator());
    }

    /**
     * A new SeatMapViewModelFactory is built for each caller, and each one has its own row,
     * static-content and aisle-count factories.
     */
    private SeatMapViewModelFactory getSeatMapViewModelFactory() {
      return new SeatMapViewModelFactory(
          getColumnHeaderViewModelFactory(),
          getRowInformationViewModelFactory(),
          new LeftCenterRightColumnFactory(),
          getStaticContentViewModelFactory(),
          DaggerAppComponent.this.getSeatMapDataHelper(),
          new DeckViewModelFactory(),
          getTotalAisleCountFactory(),
          new SeatBaseViewColumnSpanCalculator(),
          new SeatPriceLegendViewModelFactory());
    }

    private SeatMapDataFactoryV4 getSeatMapDataFactoryV4() {
      return new SeatMapDataFactoryV4(flightSegmentsSessionProvider.get());
    }

    private SeatMapMisMatchPnrHelper getSeatMapMisMatchPnrHelper() {
      return new SeatMapMisMatchPnrHelper(flightSegmentsSessionProvider.get());
    }

    private SeatMapDetailRequestFactory getSeatMapDetailRequestFactory() {
      return new SeatMapDetailRequestFactory(flightSegmentsSessionProvider.get());
    }

    private SeatMapServiceProviderV4 getSeatMapServiceProviderV4() {
      return new SeatMapServiceProviderV4(
          flightSegmentsSessionProvider.get(),
          DaggerAppComponent.this.getMslSeatMapService(),
          getSeatMapDetailRequestFactory());
    }

    /**
     * flightSegmentsSessionProvider.get() is called here and again inside the data factory, the
     * mismatch helper and the service provider. These four share one session only if the provider
     * returns the same object on every call.
     */
    private SeatMapProviderV4 getSeatMapProviderV4() {
      return new SeatMapProviderV4(
          flightSegmentsSessionProvider.get(),
          getSeatMapDataFactoryV4(),
          DaggerAppComponent.this.getSeatMapHelperV4(),
          DaggerAppComponent.this.getSeatMapCacheProviderV4(),
          seatMapPassengerCacheProvider.get(),
          getSeatMapMisMatchPnrHelper(),
          getSeatMapServiceProviderV4());
    }

    /**
     * This builds its own SeatMapProviderV4 through getSeatMapProviderV4(). It is not the provider
     * that the presenter receives directly.
     */
    private SeatMapBgProviderV4 getSeatMapBgProviderV4() {
      return new SeatMapBgProviderV4(
          DaggerAppComponent.this.getSeatMapHelperV4(),
          getSeatMapProviderV4(),
          seatMapStateProvider.get());
    }

    /**
     * getSeatMapProviderV4() runs twice in this graph: once through getSeatMapBgProviderV4() and
     * once as a direct argument. Each call constructs a new SeatMapProviderV4, so the presenter
     * and its background provider hold different instances.
     */
    private SeatSelectionPresenter getSeatSelectionPresenter() {
      return new SeatSelectionPresenter(
          new FlightNumberFormatter(),
          new CarrierIconMapper(),
          new CabinClassColorConverter(),
          DaggerAppComponent.this.getSeatPassengerTransformer(),
          DaggerAppComponent.this.getSeatMapDataHelper(),
          getSeatMapViewModelFactory(),
          new SeatMapCabinClassCodeConverter(),
          getSeatMapBgProviderV4(),
          flightSegmentsSessionProvider.get(),
          DaggerAppComponent.this.getSeatMapHelperV4(),
          getSeatMapProviderV4(),
          DaggerAppComponent.this.getSeatMapOptimizationHelper(),
          seatMapStateProvider.get(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
    }

    /**
     * All three members are assigned before this returns, and the fragment passed in is the one
     * returned.
     */
    private SeatSelectionFragment injectSeatSelectionFragment(SeatSelectionFragment instance) {
      SeatSelectionFragment_MembersInjector.injectPresenter(instance, getSeatSelectionPresenter());
      SeatSelectionFragment_MembersInjector.injectSeatMapTabViewHelper(
          instance, SeatSelectionModule_ProvidesSeatMapTabViewHelperFactory.proxyProvidesSeatMapTabViewHelper());
      SeatSelectionFragment_MembersInjector.injectDialogFactory(
          instance, new AlertDialogFactory());
      return instance;
    }

    @Override
    public void inject(SeatSelectionFragment arg0) {
      injectSeatSelectionFragment(arg0);
    }
  }

  /**
   * Builder for the seat selection subcomponent. build() refuses to run until a fragment has been
   * seeded.
   */
  private final class SeatSelectionFragmentSubcomponentBuilder
      extends SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder {
    private SeatSelectionFragment seedInstance;

    @Override
    public void seedInstance(SeatSelectionFragment instance) {
      // Rejects null at seeding time. Dagger's Preconditions.checkNotNull throws
      // NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent build() {
      // This is reached when build() is called without a prior seedInstance(). The message names
      // the class, e.g. "com.quavalor.seatmap.SeatSelectionFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            "" + SeatSelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new SeatSelectionFragmentSubcomponentImpl(this);
    }
  }

  private final class SeatMapFragmentSubcomponentImpl
      implements SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent {

    /**
     * Each injection gets a new SeatMapPresenter and a new SeatCharacteristicsHelper. The data
     * helper comes from the outer component.
     */
    private SeatMapPresenter getSeatMapPresenter() {
      return SeatMapPresenter_Factory.newSeatMapPresenter(
          new SeatCharacteristicsHelper(), DaggerAppComponent.this.getSeatMapDataHelper());
    }

    private SeatMapFragment injectSeatMapFragment(SeatMapFragment instance) {
      SeatMapFragment_MembersInjector.injectPresenter(instance, getSeatMapPresenter());
      SeatMapFragment_MembersInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }

    private SeatMapFragmentSubcomponentImpl(SeatMapFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SeatMapFragment arg0) {
      injectSeatMapFragment(arg0);
    }
  }

  private final class SeatMapFragmentSubcomponentBuilder
      extends SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder {
    private SeatMapFragment seedInstance;

    @Override
    public void seedInstance(SeatMapFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent build() {
      // Same rule as the other builders: build() without a seeded fragment throws
      // IllegalStateException instead of returning a subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException("" + SeatMapFragment.class.getCanonicalName() + " must be set");
      }
      return new SeatMapFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects a FareDealsFragment, including the login presenter declared on its BaseLoginFragment
   * supertype.
   */
  private final class FareDealsFragmentSubcomponentImpl
      implements ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent {

    private FareDealsFragmentSubcomponentImpl(FareDealsFragmentSubcomponentBuilder builder) {}

    private MoreMenuFeatureFlagImpl getMoreMenuFeatureFlagImpl() {
      return new MoreMenuFeatureFlagImpl(featureFlagConfigProvider.get());
    }

    private FareDealsListViewModelFactory getFareDealsListViewModelFactory() {
      return new FareDealsListViewModelFactory(
          new FareDealsTransformer(),
          new CabinClassCodeConverter(),
          getMoreMenuFeatureFlagImpl());
    }

    /**
     * Built from the shared Retrofit provider. The FareDealsService returned here feeds
     * getFareDealsService(), which returns the FareDealsApi that the presenter uses.
     */
    private FareDealsService getFareDealsObjectGraph() {
      return FareDealsModule_ProvidesFareDealsObjectGraphFactory.proxyProvidesFareDealsObjectGraph(
          providesRetrofitProvider.get());
    }

    private FareDealsApi getFareDealsService() {
      return FareDealsModule_ProvidesFareDealsServiceFactory.proxyProvidesFareDealsService(
          getFareDealsObjectGraph());
    }

    /**
     * A new presenter is built per injection. Its composite disposable comes straight from
     * appModule.
     */
    private FareDealsPresenter getFareDealsPresenter() {
      return new FareDealsPresenter(
          getFareDealsListViewModelFactory(),
          getFareDealsService(),
          DaggerAppComponent.this.getOriginAirportFinder(),
          DaggerAppComponent.this.getSettingsPreferenceProvider(),
          providesBranchDeeplinkNavigationHelperProvider.get(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
    }

    private FareDealsFragment injectFareDealsFragment(FareDealsFragment instance) {
      // Members declared on the BaseLoginFragment supertype are injected before
      // FareDealsFragment's own members.
      BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, getBaseLoginPresenter());
      FareDealsFragment_MembersInjector.injectAppFeatureFlag(
          instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      // Each fragment gets its own adapter instance.
      FareDealsFragment_MembersInjector.injectAdapter(instance, new FareDealsListAdapter());
      FareDealsFragment_MembersInjector.injectPresenter(instance, getFareDealsPresenter());
      FareDealsFragment_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      FareDealsFragment_MembersInjector.injectFirebaseLogProvider(
          instance, firebaseLogProvider.get());
      return instance;
    }

    @Override
    public void inject(FareDealsFragment arg0) {
      injectFareDealsFragment(arg0);
    }
  }

  private final class FareDealsFragmentSubcomponentBuilder
      extends ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Builder {
    private FareDealsFragment seedInstance;

    @Override
    public void seedInstance(FareDealsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            "" + FareDealsFragment.class.getCanonicalName() + " must be set");
      }
      return new FareDealsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects a FlightScheduleFragment with date helpers, settings and a presenter.
   */
  private final class FlightScheduleFragmentSubcomponentImpl
      implements ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent {

    private FlightScheduleFragmentSubcomponentImpl(FlightScheduleFragmentSubcomponentBuilder builder) {}

    /**
     * The presenter's query builder takes its formatter from getDateFormatter(). The fragment gets
     * getDateFormatter() through a separate call, so they share one formatter only if the outer
     * getter returns the same object.
     */
    private FlightScheduleQueryBuilder getFlightScheduleParamFactory() {
      return new FlightScheduleQueryBuilder(DaggerAppComponent.this.getDateFormatter());
    }

    private FlightScheduleFeatureFlagImpl getFlightScheduleFeatureFlagImpl() {
      return new FlightScheduleFeatureFlagImpl(featureFlagConfigProvider.get());
    }

    private FlightSchedulePresenter getFlightSchedulePresenter() {
      return new FlightSchedulePresenter(
          getFlightScheduleParamFactory(), getFlightScheduleFeatureFlagImpl());
    }

    private FlightScheduleFragment injectFlightScheduleFragment(FlightScheduleFragment instance) {
      // The date picker, date provider, formatter and settings are injected first; the presenter
      // is injected last.
      FlightScheduleFragment_MembersInjector.injectDatePickerDialogFactory(instance, DaggerAppComponent.this.getDatePickerDialogFactory());
      // The date provider comes from appModule, which must already be set.
      FlightScheduleFragment_MembersInjector.injectDateProvider(instance, AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule));
      FlightScheduleFragment_MembersInjector.injectDateFormatter(instance, DaggerAppComponent.this.getDateFormatter());
      FlightScheduleFragment_MembersInjector.injectSettingsPreferenceProvider(instance, DaggerAppComponent.this.getSettingsPreferenceProvider());
      FlightScheduleFragment_MembersInjector.injectPresenter(instance, getFlightSchedulePresenter());
      return instance;
    }

    @Override
    public void inject(FlightScheduleFragment arg0) {
      injectFlightScheduleFragment(arg0);
    }
  }

  private final class FlightScheduleFragmentSubcomponentBuilder
      extends ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder {
    private FlightScheduleFragment seedInstance;

    @Override
    public void seedInstance(FlightScheduleFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            "" + FlightScheduleFragment.class.getCanonicalName() + " must be set");
      }
      return new FlightScheduleFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Check-in summary subcomponent for passengers who are not yet checked in. Its getters chain
   * CheckInPassengerFactory into CheckInPassengerDetailsMapper, then into
   * NotCheckedInFlightExtractor, and each call builds the full chain again.
   */
  private final class CheckInSummaryNotCheckedInFragmentSubcomponentImpl
      implements SummaryNotCheckedInModule.SummaryNotCheckedInSubcomponent {

    private ConfirmService getCheckInConfirmSegmentProvider() {
      // The confirm service is created by CheckInConfirmFactory from the outer check-in object
      // graph on every call.
      return CheckInConfirmFactory.provideInstance(DaggerAppComponent.this.getCheckInObjectGraph());
    }

    private CheckInPassengerFactory getCheckInPassengerFactory() {
      // Combines the outer date formatter and country converter with new gender and regulatory
      // document mappers.
      return new CheckInPassengerFactory(DaggerAppComponent.this.getDateFormatter(), new GenderMapper(), DaggerAppComponent.this.getSaaCountryConverter(), new RegulatoryDocumentMapper());
    }

    private CheckInPassengerDetailsMapper getCheckInSegmentPassengerDataHelper() {
      return new CheckInPassengerDetailsMapper(getCheckInPassengerFactory());
    }

    private NotCheckedInFlightExtractor getCheckInCheckedFlightExtractor() {
      return new NotCheckedInFlightExtractor(getCheckInSegmentPassengerDataHelper());
    }

    private SegmentOdInfoFormatter getSegmentOdInfoFormatter() {
      return new SegmentOdInfoFormatter(providesContextProvider.get());
    }

    private PassengerCompletenessChecker getPassengerDetailCompletionValidator() {
      // The completeness checker always receives its own new UsApisValidator.
      return new PassengerCompletenessChecker(new UsApisValidator());
    }

    private PassengerNameFormatter getCheckInPassengerNameHelper() {
      // Wraps the outer name formatter. A new PassengerNameFormatter is built per call.
      return new PassengerNameFormatter(DaggerAppComponent.this.getNameFormatter());
    }

    private CheckInSummaryNotCheckedInFragmentSubcomponentImpl(CheckInSummaryNotCheckedInFragmentSubcomponentBuilder builder) {}

  }
}
