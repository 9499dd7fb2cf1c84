package com.quavalor.common.components;
import com.quavalor.booking.PassengersSelectionModule;
import com.quavalor.booking.flightsearch.PromoCodeDetailsModule;
import com.quavalor.booking.flightsearch.PromoCodeSearchModule;
import com.quavalor.booking.orb.OrbCompareFareTypesModule;
import com.quavalor.booking.orb.OrbFlightSearchScopeManagerFactory;
import com.quavalor.booking.orb.OrbFlightSelectionModule;
import com.quavalor.checkin.CheckInSessionProviderFactory;
import com.quavalor.checkin.CountryPickerModule;
import com.quavalor.checkin.BoardingPassDetailsModule;
import com.quavalor.checkin.CancelActivityModule;
import com.quavalor.checkin.CancelConfirmModule;
import com.quavalor.checkin.CompletedModule;
import com.quavalor.checkin.ConfirmFailureModule;
import com.quavalor.checkin.EstaErrorModule;
import com.quavalor.checkin.PartialErrorModule;
import com.quavalor.checkin.PassengerDetailsModule;
import com.quavalor.checkin.StatePickerModule;
import com.quavalor.checkin.SummaryModule;
import com.quavalor.checkin.TravelDocumentModule;
import com.quavalor.checkin.ViewBoardingPassModule;
import com.quavalor.checkin.CityPickerModule;
import com.quavalor.checkin.CountryCodePickerModule;
import com.quavalor.common.ScopeManager_Factory;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesApplicationFactory;
import com.quavalor.common.modules.AppModule_ProvidesBaseEncryptionLibraryFactory;
import com.quavalor.common.modules.AppModule_ProvidesContextFactory;
import com.quavalor.common.modules.AppModule_ProvidesEncryptionProviderFactory;
import com.quavalor.database.trip.TripDao2;
import com.quavalor.database.trip.TripRepositoryClientFactory;
import com.quavalor.elibrary.persistence.CatalogueSearchActivityModule;
import com.quavalor.elibrary.persistence.CatalogueSeeAllActivityModule;
import com.quavalor.elibrary.persistence.FavouritesSeeAllActivityModule;
import com.quavalor.elibrary.persistence.FilterActivityModule;
import com.quavalor.elibrary.persistence.DetailsPageActivityModule;
import com.quavalor.elibrary.persistence.FilterSelectionActivityModule;
import com.quavalor.elibrary.persistence.MainActivityModule;
import com.quavalor.flightstatus.FlightStatusByFlightNumberSelectCityModule;
import com.quavalor.flightstatus.FlightStatusByRouteSelectFlightModule;
import com.quavalor.flightstatus.FlightStatusFlightDetailsModule;
import com.quavalor.krisflyer.EcardDataFactory;
import com.quavalor.krisflyer.ui.login.CreatePasswordModule;
import com.quavalor.krisflyer.ui.login.CreatePasswordSuccessModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerSecurityQuestionModule;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginModule;
import com.quavalor.krisflyer.ui.login.KrisFlyerPinLoginModule;
import com.quavalor.krisflyer.ui.login.LoginExpiredModule;
import com.quavalor.krisflyer.ui.login.VerificationModule;
import com.quavalor.krisflyer.ui.login.VerifyOtpModule;
import com.quavalor.krisflyerdashboard.KrisFlyerDashboardModule;
import com.quavalor.krisflyerdashboard.MembershipCardModule;
import com.quavalor.krisflyerdashboard.MilesDetailModule;
import com.quavalor.krisflyerdashboard.ProfileDetailModule;
import com.quavalor.krisflyerdashboard.AboutQualificationActivityModule;
import com.quavalor.moremenu.settings.workmanager.UpdateWorkerFactory_Factory;
import com.quavalor.moremenu.settings.workmanager.WorkerComponent;
import com.quavalor.mytrips.AddTripModule;
import com.quavalor.mytrips.AirportMapModule;
import com.quavalor.mytrips.BaggageDetailsModule;
import com.quavalor.mytrips.TripDaoFactory;
import com.quavalor.mytrips.TripDatabaseFactory;
import com.quavalor.mytrips.ViewTripDetailsModule;
import com.quavalor.mytrips.ViewTripDetailsV2Module;
import com.quavalor.splashscreen.localisation.PreferenceLocalizationModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root dependency-injection component for the app. It holds two kinds of bindings. App-lifetime
 * objects are wrapped in DoubleCheck, so each is built at most once per component instance.
 * Per-screen subcomponent builders are handed out fresh on every request. Anything memoised here
 * lives as long as this component, so it should be created once and kept for the life of the
 * process.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  /**
   * The subcomponent builder provider fields are only declared here. Each is assigned in
   * initialize and, once assigned, returns a new builder on every get().
   */
  private Provider<BaggageDetailsModule.BaggageDetailsActivitySubcomponent.Builder> baggageDetailsActivitySubcomponentBuilderProvider;

  private Provider<AirportMapModule.AirportMapActivitySubcomponent.Builder> airportMapActivitySubcomponentBuilderProvider;

  private Provider<FlightStatusByFlightNumberSelectCityModule.FlightStatusByFlightNumberSelectCityActivitySubcomponent.Builder> flightStatusByFlightNumberSelectCityActivitySubcomponentBuilderProvider;

  private Provider<com.quavalor.branchdeeplink.SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity.BranchDeepLinkNavActivitySubcomponent.Builder> branchDeepLinkNavActivitySubcomponentBuilderProvider;

  private Provider<com.quavalor.airport.ui.AirportInjectorsModule_AirportPickerActivityInjector.AirportPickerActivitySubcomponent.Builder> airportPickerActivitySubcomponentBuilderProvider;

  private Provider<PassengerDetailsModule.CheckInPassengerDetailsActivitySubcomponent.Builder> checkInPassengerDetailsActivitySubcomponentBuilderProvider;

  private Provider<CountryPickerModule.CountryPickerActivitySubcomponent.Builder> countryPickerActivitySubcomponentBuilderProvider;

  private Provider<CountryCodePickerModule.CountryCodePickerActivitySubcomponent.Builder> countryCodePickerActivitySubcomponentBuilderProvider;

  private Provider<CityPickerModule.CityPickerActivitySubcomponent.Builder> cityPickerActivitySubcomponentBuilderProvider;

  private Provider<CompletedModule.CheckInCompletedActivitySubcomponent.Builder> checkInCompletedActivitySubcomponentBuilderProvider;

  private Provider<ViewBoardingPassModule.CheckInViewBoardingPassActivitySubcomponent.Builder> checkInViewBoardingPassActivitySubcomponentBuilderProvider;

  private Provider<BoardingPassDetailsModule.CheckInBoardingPassDetailsActivitySubcomponent.Builder> checkInBoardingPassDetailsActivitySubcomponentBuilderProvider;

  private Provider<CancelActivityModule.CheckInCancelActivitySubcomponent.Builder> checkInCancelActivitySubcomponentBuilderProvider;

  private Provider<CancelConfirmModule.CheckInCancelConfirmActivitySubcomponent.Builder> checkInCancelConfirmActivitySubcomponentBuilderProvider;

  private Provider<PartialErrorModule.CheckInPartialErrorActivitySubcomponent.Builder> checkInPartialErrorActivitySubcomponentBuilderProvider;

  private Provider<EstaErrorModule.CheckInESTAErrorActivitySubcomponent.Builder> checkInESTAErrorActivitySubcomponentBuilderProvider;

  private Provider<TravelDocumentModule.CheckInTravelDocumentActivitySubcomponent.Builder> checkInTravelDocumentActivitySubcomponentBuilderProvider;

  private Provider<ConfirmFailureModule.CheckInConfirmFailureActivitySubcomponent.Builder> checkInConfirmFailureActivitySubcomponentBuilderProvider;

  private Provider<SummaryModule.CheckInSummaryActivitySubcomponent.Builder> checkInSummaryActivitySubcomponentBuilderProvider;

  private Provider<com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareListingActivityInjector.FareListingActivitySubcomponent.Builder> fareListingActivitySubcomponentBuilderProvider;

  private Provider<com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsActivityInjector.FareDetailsActivitySubcomponent.Builder> fareDetailsActivitySubcomponentBuilderProvider;

  private Provider<com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector.FareDetailsActivityV2Subcomponent.Builder> fareDetailsActivityV2SubcomponentBuilderProvider;

  private Provider<com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector.FareDetailsCalendarActivitySubcomponent.Builder> fareDetailsCalendarActivitySubcomponentBuilderProvider;

  private Provider<com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector.FareDetailsPassengerSelectionActivitySubcomponent.Builder> fareDetailsPassengerSelectionActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule.ELibraryMainActivitySubcomponent.Builder> eLibraryMainActivitySubcomponentBuilderProvider;

  private Provider<CatalogueSeeAllActivityModule.ELibraryCatalogueSeeAllActivitySubcomponent.Builder> eLibraryCatalogueSeeAllActivitySubcomponentBuilderProvider;

  private Provider<FavouritesSeeAllActivityModule.ELibraryFavouritesSeeAllActivitySubcomponent.Builder> eLibraryFavouritesSeeAllActivitySubcomponentBuilderProvider;

  private Provider<FilterActivityModule.ELibraryCatalogueFilterActivitySubcomponent.Builder> eLibraryCatalogueFilterActivitySubcomponentBuilderProvider;

  private Provider<CatalogueSearchActivityModule.ELibraryCatalogueSearchActivitySubcomponent.Builder> eLibraryCatalogueSearchActivitySubcomponentBuilderProvider;

  private Provider<DetailsPageActivityModule.ELibraryDetailsPageActivitySubcomponent.Builder> eLibraryDetailsPageActivitySubcomponentBuilderProvider;

  private Provider<FilterSelectionActivityModule.ELibraryFilterSelectionActivitySubcomponent.Builder> eLibraryFilterSelectionActivitySubcomponentBuilderProvider;

  private Provider<com.quavalor.krisworld.di.KrisWorldModuleInjector_ConnectToSeatActivity.ConnectToSeatActivitySubcomponent.Builder> connectToSeatActivitySubcomponentBuilderProvider;

  private Provider<AboutQualificationActivityModule.AboutQualificationActivitySubcomponent.Builder> aboutQualificationActivitySubcomponentBuilderProvider;

  private Provider<CreatePasswordModule.CreatePasswordActivitySubcomponent.Builder> createPasswordActivitySubcomponentBuilderProvider;

  private Provider<CreatePasswordSuccessModule.CreatePasswordSuccessActivitySubcomponent.Builder> createPasswordSuccessActivitySubcomponentBuilderProvider;

  /**
   * Exposes the trip store under the TripDao2 type. It is assigned in initialize as the memoised
   * end of the trip database chain.
   */
  private Provider<TripDao2> bindTripStoreProvider;

  /**
   * Wires every provider from the supplied Builder and must finish before any provider field is
   * read. Steps are ordered so each factory receives providers that were already assigned above
   * it. A factory's create() captures the current field value, so moving a dependent line above
   * its dependency hands that factory a null provider. The null only fails later, on the first
   * get(). builder.appModule and builder.krisFlyerModule are read here, so both must already be
   * set on the builder.
   */
  private void initialize(final Builder builder) {
    // The application provider comes first because the two scope managers below capture it.
    // DoubleCheck makes the module method run at most once, on the first get(), and returns that
    // same object afterwards.
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));

    // Memoised, so every consumer of the scope manager shares one instance for the lifetime of
    // this component.
    this.scopeManagerProvider = DoubleCheck.provider(ScopeManager_Factory.create(providesApplicationProvider));

    // Uses the same memoised application provider as the scope manager above, so both receive the
    // identical application object.
    this.orbFlightSearchScopeManagerImpProvider = DoubleCheck.provider(OrbFlightSearchScopeManagerFactory.create(providesApplicationProvider));

    // Kept as a field so later bindings can reach the KrisFlyer module after initialize returns.
    // It is the same reference that the membership card storage line below reads from the builder.
    this.krisFlyerModule = builder.krisFlyerModule;

    // The context provider must be assigned before the two encryption bindings and the trip
    // database, which all capture it.
    this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(builder.appModule));

    // One encryption library per component. The trip database below captures this memoised
    // provider, so the database and any other consumer use the same library instance.
    this.providesBaseEncryptionLibraryProvider =
        DoubleCheck.provider(AppModule_ProvidesBaseEncryptionLibraryFactory.create(builder.appModule, providesContextProvider));

    // The trip chain must be built in this order: database, then DAO, then repository client, then
    // the memoised binding. Each step takes the provider produced by the line before it. These
    // intermediate providers are not wrapped in DoubleCheck here.
    this.providesTripDatabaseLibraryProvider =
        TripDatabaseFactory.newInstance(providesContextProvider, providesBaseEncryptionLibraryProvider);

    this.providesTripRepositoryProvider = TripDaoFactory.newInstance(providesTripDatabaseLibraryProvider);

    // The repository client provider is wrapped in DoubleCheck only on the next line. Code that
    // wants the shared trip store should use bindTripStoreProvider, not this field.
    this.tripStoreProvider = TripRepositoryClientFactory.create(providesTripRepositoryProvider);

    // DoubleCheck calls tripStoreProvider.get() at most once, so the whole database, DAO and
    // client chain is resolved a single time through this binding. Every TripDao2 injected from
    // this component is that one instance.
    this.bindTripStoreProvider = DoubleCheck.provider(tripStoreProvider);

    // This is a separate memoised binding from the base encryption library above, even though both
    // come from the app module with the same context provider. The two are not interchangeable.
    this.providesEncryptionProvider = DoubleCheck.provider(AppModule_ProvidesEncryptionProviderFactory.create(builder.appModule, providesContextProvider));

    // In-memory membership card storage, memoised. Its contents are shared across every screen
    // injected from this component and last as long as the component does.
    this.providesMembershipCardInMemoryStorageProvider = DoubleCheck.provider(EcardDataFactory.create(builder.krisFlyerModule));

    // This factory takes no inputs, so this line has no ordering constraint. Being memoised, all
    // check-in screens share one session holder for the life of this component.
    this.providesCheckInSessionProvider = DoubleCheck.provider(CheckInSessionProviderFactory.create());

    // The worker builder provider is not memoised. Each get() returns a new
    // WorkManagerComponentBuilder, so state set on one worker's builder never reaches another. It
    // must be assigned before the worker factory below, which captures it.
    this.workerSubComponentBuilderProvider = new Provider<WorkerComponent.Builder>() {
      @Override
      public WorkerComponent.Builder get() {
        return new WorkManagerComponentBuilder();
      }
    };

    // One worker factory per component. It keeps the unmemoised builder provider, so every worker
    // it creates still gets its own fresh builder.
    this.workManagerFactoryProvider = DoubleCheck.provider(UpdateWorkerFactory_Factory.create(workerSubComponentBuilderProvider));

    // From here on, each per-screen binding follows the same pattern. An anonymous Provider
    // returns a new subcomponent builder on every get(). None of them is wrapped in DoubleCheck,
    // because a builder is seeded with one screen instance. Sharing a builder would let a second
    // screen overwrite the first screen's seed.
    this.webViewProgressActivitySubcomponentBuilderProvider = new Provider<com.quavalor.base.webview.WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release.WebViewProgressActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.base.webview.WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release.WebViewProgressActivitySubcomponent.Builder get() {
        return new WebViewProgressActivitySubcomponentBuilder();
      }
    };

    // The three my-trips screens and baggage details each get their own builder type. Per the
    // field types, the trip details screen and its V2 variant are bound under separate modules, so
    // changing one does not affect the other.
    this.myTripsAddTripActivitySubcomponentBuilderProvider = new Provider<AddTripModule.MyTripsAddTripActivitySubcomponent.Builder>() {
      @Override
      public AddTripModule.MyTripsAddTripActivitySubcomponent.Builder get() {
        return new MyTripsAddTripActivitySubcomponentBuilder();
      }
    };

    this.myTripsViewTripDetailsActivitySubcomponentBuilderProvider = new Provider<ViewTripDetailsModule.MyTripsViewTripDetailsActivitySubcomponent.Builder>() {
      @Override
      public ViewTripDetailsModule.MyTripsViewTripDetailsActivitySubcomponent.Builder get() {
        return new MyTripsViewTripDetailsActivitySubcomponentBuilder();
      }
    };

    this.myTripsViewTripDetailsActivityV2SubcomponentBuilderProvider = new Provider<ViewTripDetailsV2Module.MyTripsViewTripDetailsActivityV2Subcomponent.Builder>() {
      @Override
      public ViewTripDetailsV2Module.MyTripsViewTripDetailsActivityV2Subcomponent.Builder get() {
        return new MyTripsViewTripDetailsActivityV2SubcomponentBuilder();
      }
    };

    this.baggageDetailsActivitySubcomponentBuilderProvider = new Provider<BaggageDetailsModule.BaggageDetailsActivitySubcomponent.Builder>() {
      @Override
      public BaggageDetailsModule.BaggageDetailsActivitySubcomponent.Builder get() {
        return new BaggageDetailsActivitySubcomponentBuilder();
      }
    };

    this.airportMapActivitySubcomponentBuilderProvider = new Provider<AirportMapModule.AirportMapActivitySubcomponent.Builder>() {
      @Override
      public AirportMapModule.AirportMapActivitySubcomponent.Builder get() {
        return new AirportMapActivitySubcomponentBuilder();
      }
    };

    // This web view builder is bound under a different module type than the web view progress
    // builder above. The two are separate bindings and are not interchangeable.
    this.webViewActivitySubcomponentBuilderProvider = new Provider<com.quavalor.baseui.webview.WebViewFeatureModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.baseui.webview.WebViewFeatureModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder get() {
        return new WebViewActivitySubcomponentBuilder();
      }
    };

    this.odPickerActivitySubcomponentBuilderProvider = new Provider<com.quavalor.odpicker.OdPickerModule_OdPickerActivityInjector.OdPickerActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.odpicker.OdPickerModule_OdPickerActivityInjector.OdPickerActivitySubcomponent.Builder get() {
        return new OdPickerActivitySubcomponentBuilder();
      }
    };

    this.helpContactUsCityOfficeActivitySubcomponentBuilderProvider = new Provider<com.quavalor.odpicker.OdPickerModule_HelpContactUsCityOfficeActivityInjector.HelpContactUsCityOfficeActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.odpicker.OdPickerModule_HelpContactUsCityOfficeActivityInjector.HelpContactUsCityOfficeActivitySubcomponent.Builder get() {
        return new HelpContactUsCityOfficeActivitySubcomponentBuilder();
      }
    };

    this.flightStatusByRouteSelectFlightActivitySubcomponentBuilderProvider = new Provider<FlightStatusByRouteSelectFlightModule.FlightStatusByRouteSelectFlightActivitySubcomponent.Builder>() {
      @Override
      public FlightStatusByRouteSelectFlightModule.FlightStatusByRouteSelectFlightActivitySubcomponent.Builder get() {
        return new FlightStatusByRouteSelectFlightActivitySubcomponentBuilder();
      }
    };

    this.flightStatusByFlightNumberSelectCityActivitySubcomponentBuilderProvider = new Provider<FlightStatusByFlightNumberSelectCityModule.FlightStatusByFlightNumberSelectCityActivitySubcomponent.Builder>() {
      @Override
      public FlightStatusByFlightNumberSelectCityModule.FlightStatusByFlightNumberSelectCityActivitySubcomponent.Builder get() {
        return new FlightStatusByFlightNumberSelectCityActivitySubcomponentBuilder();
      }
    };

    this.flightStatusFlightDetailsActivitySubcomponentBuilderProvider = new Provider<FlightStatusFlightDetailsModule.FlightStatusFlightDetailsActivitySubcomponent.Builder>() {
      @Override
      public FlightStatusFlightDetailsModule.FlightStatusFlightDetailsActivitySubcomponent.Builder get() {
        return new FlightStatusFlightDetailsActivitySubcomponentBuilder();
      }
    };

    // Splash and branch deep link builders come from the same injector module but are separate
    // bindings. Each get() still yields its own builder.
    this.splashScreenActivitySubcomponentBuilderProvider = new Provider<com.quavalor.branchdeeplink.SplashActivityInjectorsModule_ContributesSplashScreenActivity.SplashScreenActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.branchdeeplink.SplashActivityInjectorsModule_ContributesSplashScreenActivity.SplashScreenActivitySubcomponent.Builder get() {
        return new SplashScreenActivitySubcomponentBuilder();
      }
    };

    this.branchDeepLinkNavActivitySubcomponentBuilderProvider = new Provider<com.quavalor.branchdeeplink.SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity.BranchDeepLinkNavActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.branchdeeplink.SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity.BranchDeepLinkNavActivitySubcomponent.Builder get() {
        return new BranchDeepLinkNavActivitySubcomponentBuilder();
      }
    };

    this.promoCodeSearchActivitySubcomponentBuilderProvider = new Provider<PromoCodeSearchModule.PromoCodeSearchActivitySubcomponent.Builder>() {
      @Override
      public PromoCodeSearchModule.PromoCodeSearchActivitySubcomponent.Builder get() {
        return new PromoCodeSearchActivitySubcomponentBuilder();
      }
    };

    this.promoCodeDetailsActivitySubcomponentBuilderProvider = new Provider<PromoCodeDetailsModule.PromoCodeDetailsActivitySubcomponent.Builder>() {
      @Override
      public PromoCodeDetailsModule.PromoCodeDetailsActivitySubcomponent.Builder get() {
        return new PromoCodeDetailsActivitySubcomponentBuilder();
      }
    };

    this.airportPickerActivitySubcomponentBuilderProvider = new Provider<com.quavalor.airport.ui.AirportInjectorsModule_AirportPickerActivityInjector.AirportPickerActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.airport.ui.AirportInjectorsModule_AirportPickerActivityInjector.AirportPickerActivitySubcomponent.Builder get() {
        return new AirportPickerActivitySubcomponentBuilder();
      }
    };

    // Passenger selection for booking is bound here. The fare details passenger selection screen
    // further down uses a different module and builder.
    this.passengersSelectionActivitySubcomponentBuilderProvider = new Provider<PassengersSelectionModule.PassengersSelectionActivitySubcomponent.Builder>() {
      @Override
      public PassengersSelectionModule.PassengersSelectionActivitySubcomponent.Builder get() {
        return new PassengersSelectionActivitySubcomponentBuilder();
      }
    };

    // The check-in screen builders run from here through the summary screen. Each is fresh per
    // get(). Any state shared between these screens has to come from a memoised app-level binding
    // such as the check-in session provider, not from the builders themselves.
    this.checkInPassengerDetailsActivitySubcomponentBuilderProvider = new Provider<PassengerDetailsModule.CheckInPassengerDetailsActivitySubcomponent.Builder>() {
      @Override
      public PassengerDetailsModule.CheckInPassengerDetailsActivitySubcomponent.Builder get() {
        return new CheckInPassengerDetailsActivitySubcomponentBuilder();
      }
    };

    this.countryPickerActivitySubcomponentBuilderProvider = new Provider<CountryPickerModule.CountryPickerActivitySubcomponent.Builder>() {
      @Override
      public CountryPickerModule.CountryPickerActivitySubcomponent.Builder get() {
        return new CountryPickerActivitySubcomponentBuilder();
      }
    };

    this.countryCodePickerActivitySubcomponentBuilderProvider = new Provider<CountryCodePickerModule.CountryCodePickerActivitySubcomponent.Builder>() {
      @Override
      public CountryCodePickerModule.CountryCodePickerActivitySubcomponent.Builder get() {
        return new CountryCodePickerActivitySubcomponentBuilder();
      }
    };

    this.statePickerActivitySubcomponentBuilderProvider = new Provider<StatePickerModule.StatePickerActivitySubcomponent.Builder>() {
      @Override
      public StatePickerModule.StatePickerActivitySubcomponent.Builder get() {
        return new StatePickerActivitySubcomponentBuilder();
      }
    };

    // City picker for check-in. The settings city picker below is a distinct binding with its own
    // builder type.
    this.cityPickerActivitySubcomponentBuilderProvider = new Provider<CityPickerModule.CityPickerActivitySubcomponent.Builder>() {
      @Override
      public CityPickerModule.CityPickerActivitySubcomponent.Builder get() {
        return new CityPickerActivitySubcomponentBuilder();
      }
    };

    this.checkInCompletedActivitySubcomponentBuilderProvider = new Provider<CompletedModule.CheckInCompletedActivitySubcomponent.Builder>() {
      @Override
      public CompletedModule.CheckInCompletedActivitySubcomponent.Builder get() {
        return new CheckInCompletedActivitySubcomponentBuilder();
      }
    };

    this.checkInViewBoardingPassActivitySubcomponentBuilderProvider = new Provider<ViewBoardingPassModule.CheckInViewBoardingPassActivitySubcomponent.Builder>() {
      @Override
      public ViewBoardingPassModule.CheckInViewBoardingPassActivitySubcomponent.Builder get() {
        return new CheckInViewBoardingPassActivitySubcomponentBuilder();
      }
    };

    this.checkInBoardingPassDetailsActivitySubcomponentBuilderProvider = new Provider<BoardingPassDetailsModule.CheckInBoardingPassDetailsActivitySubcomponent.Builder>() {
      @Override
      public BoardingPassDetailsModule.CheckInBoardingPassDetailsActivitySubcomponent.Builder get() {
        return new CheckInBoardingPassDetailsActivitySubcomponentBuilder();
      }
    };

    this.checkInCancelActivitySubcomponentBuilderProvider = new Provider<CancelActivityModule.CheckInCancelActivitySubcomponent.Builder>() {
      @Override
      public CancelActivityModule.CheckInCancelActivitySubcomponent.Builder get() {
        return new CheckInCancelActivitySubcomponentBuilder();
      }
    };

    this.checkInCancelConfirmActivitySubcomponentBuilderProvider = new Provider<CancelConfirmModule.CheckInCancelConfirmActivitySubcomponent.Builder>() {
      @Override
      public CancelConfirmModule.CheckInCancelConfirmActivitySubcomponent.Builder get() {
        return new CheckInCancelConfirmActivitySubcomponentBuilder();
      }
    };

    this.checkInPartialErrorActivitySubcomponentBuilderProvider = new Provider<PartialErrorModule.CheckInPartialErrorActivitySubcomponent.Builder>() {
      @Override
      public PartialErrorModule.CheckInPartialErrorActivitySubcomponent.Builder get() {
        return new CheckInPartialErrorActivitySubcomponentBuilder();
      }
    };

    this.checkInESTAErrorActivitySubcomponentBuilderProvider = new Provider<EstaErrorModule.CheckInESTAErrorActivitySubcomponent.Builder>() {
      @Override
      public EstaErrorModule.CheckInESTAErrorActivitySubcomponent.Builder get() {
        return new CheckInESTAErrorActivitySubcomponentBuilder();
      }
    };

    this.checkInTravelDocumentActivitySubcomponentBuilderProvider = new Provider<TravelDocumentModule.CheckInTravelDocumentActivitySubcomponent.Builder>() {
      @Override
      public TravelDocumentModule.CheckInTravelDocumentActivitySubcomponent.Builder get() {
        return new CheckInTravelDocumentActivitySubcomponentBuilder();
      }
    };

    this.checkInConfirmFailureActivitySubcomponentBuilderProvider = new Provider<ConfirmFailureModule.CheckInConfirmFailureActivitySubcomponent.Builder>() {
      @Override
      public ConfirmFailureModule.CheckInConfirmFailureActivitySubcomponent.Builder get() {
        return new CheckInConfirmFailureActivitySubcomponentBuilder();
      }
    };

    this.checkInSummaryActivitySubcomponentBuilderProvider = new Provider<SummaryModule.CheckInSummaryActivitySubcomponent.Builder>() {
      @Override
      public SummaryModule.CheckInSummaryActivitySubcomponent.Builder get() {
        return new CheckInSummaryActivitySubcomponentBuilder();
      }
    };

    // The parallel features injector module contributes the help FAQ builders and the five fare
    // screen builders below. All follow the same fresh-builder-per-get() rule.
    this.helpFaqActivitySubcomponentBuilderProvider = new Provider<com.quavalor.parallel.ParallelFeaturesInjectorsModule_HelpFaqActivityInjector.HelpFaqActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.parallel.ParallelFeaturesInjectorsModule_HelpFaqActivityInjector.HelpFaqActivitySubcomponent.Builder get() {
        return new HelpFaqActivitySubcomponentBuilder();
      }
    };

    this.helpFaqTopicActivitySubcomponentBuilderProvider = new Provider<com.quavalor.parallel.ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector.HelpFaqTopicActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.parallel.ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector.HelpFaqTopicActivitySubcomponent.Builder get() {
        return new HelpFaqTopicActivitySubcomponentBuilder();
      }
    };

    this.fareListingActivitySubcomponentBuilderProvider = new Provider<com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareListingActivityInjector.FareListingActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareListingActivityInjector.FareListingActivitySubcomponent.Builder get() {
        return new FareListingActivitySubcomponentBuilder();
      }
    };

    this.fareDetailsActivitySubcomponentBuilderProvider = new Provider<com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsActivityInjector.FareDetailsActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsActivityInjector.FareDetailsActivitySubcomponent.Builder get() {
        return new FareDetailsActivitySubcomponentBuilder();
      }
    };

    // The V2 fare details builder is a separate subcomponent from the original fare details one.
    // Injecting one never yields the other.
    this.fareDetailsActivityV2SubcomponentBuilderProvider = new Provider<com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector.FareDetailsActivityV2Subcomponent.Builder>() {
      @Override
      public com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector.FareDetailsActivityV2Subcomponent.Builder get() {
        return new FareDetailsActivityV2SubcomponentBuilder();
      }
    };

    this.fareDetailsCalendarActivitySubcomponentBuilderProvider = new Provider<com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector.FareDetailsCalendarActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector.FareDetailsCalendarActivitySubcomponent.Builder get() {
        return new FareDetailsCalendarActivitySubcomponentBuilder();
      }
    };

    this.fareDetailsPassengerSelectionActivitySubcomponentBuilderProvider = new Provider<com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector.FareDetailsPassengerSelectionActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector.FareDetailsPassengerSelectionActivitySubcomponent.Builder get() {
        return new FareDetailsPassengerSelectionActivitySubcomponentBuilder();
      }
    };

    this.seatSelectionActivitySubcomponentBuilderProvider = new Provider<com.quavalor.seatmap.SeatMapInjectorsModule_ContributeSeatSelectionActivityInjector.SeatSelectionActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.seatmap.SeatMapInjectorsModule_ContributeSeatSelectionActivityInjector.SeatSelectionActivitySubcomponent.Builder get() {
        return new SeatSelectionActivitySubcomponentBuilder();
      }
    };

    this.settingsLocationPickerActivitySubcomponentBuilderProvider = new Provider<com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsLocationPickerActivityInjector.SettingsLocationPickerActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsLocationPickerActivityInjector.SettingsLocationPickerActivitySubcomponent.Builder get() {
        return new SettingsLocationPickerActivitySubcomponentBuilder();
      }
    };

    this.settingsCityPickerActivitySubcomponentBuilderProvider = new Provider<com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsCityPickerActivityInjector.SettingsCityPickerActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsCityPickerActivityInjector.SettingsCityPickerActivitySubcomponent.Builder get() {
        return new SettingsCityPickerActivitySubcomponentBuilder();
      }
    };

    // The e-library screen builders are grouped here. The field types place the filter screen and
    // the filter selection screen under different modules, so they are wired independently.
    this.eLibraryMainActivitySubcomponentBuilderProvider = new Provider<MainActivityModule.ELibraryMainActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule.ELibraryMainActivitySubcomponent.Builder get() {
        return new ELibraryMainActivitySubcomponentBuilder();
      }
    };

    this.eLibraryCatalogueSeeAllActivitySubcomponentBuilderProvider = new Provider<CatalogueSeeAllActivityModule.ELibraryCatalogueSeeAllActivitySubcomponent.Builder>() {
      @Override
      public CatalogueSeeAllActivityModule.ELibraryCatalogueSeeAllActivitySubcomponent.Builder get() {
        return new ELibraryCatalogueSeeAllActivitySubcomponentBuilder();
      }
    };

    this.eLibraryFavouritesSeeAllActivitySubcomponentBuilderProvider = new Provider<FavouritesSeeAllActivityModule.ELibraryFavouritesSeeAllActivitySubcomponent.Builder>() {
      @Override
      public FavouritesSeeAllActivityModule.ELibraryFavouritesSeeAllActivitySubcomponent.Builder get() {
        return new ELibraryFavouritesSeeAllActivitySubcomponentBuilder();
      }
    };

    this.eLibraryCatalogueFilterActivitySubcomponentBuilderProvider = new Provider<FilterActivityModule.ELibraryCatalogueFilterActivitySubcomponent.Builder>() {
      @Override
      public FilterActivityModule.ELibraryCatalogueFilterActivitySubcomponent.Builder get() {
        return new ELibraryCatalogueFilterActivitySubcomponentBuilder();
      }
    };

    this.eLibraryCatalogueSearchActivitySubcomponentBuilderProvider = new Provider<CatalogueSearchActivityModule.ELibraryCatalogueSearchActivitySubcomponent.Builder>() {
      @Override
      public CatalogueSearchActivityModule.ELibraryCatalogueSearchActivitySubcomponent.Builder get() {
        return new ELibraryCatalogueSearchActivitySubcomponentBuilder();
      }
    };

    this.eLibraryDetailsPageActivitySubcomponentBuilderProvider = new Provider<DetailsPageActivityModule.ELibraryDetailsPageActivitySubcomponent.Builder>() {
      @Override
      public DetailsPageActivityModule.ELibraryDetailsPageActivitySubcomponent.Builder get() {
        return new ELibraryDetailsPageActivitySubcomponentBuilder();
      }
    };

    this.eLibraryFilterSelectionActivitySubcomponentBuilderProvider = new Provider<FilterSelectionActivityModule.ELibraryFilterSelectionActivitySubcomponent.Builder>() {
      @Override
      public FilterSelectionActivityModule.ELibraryFilterSelectionActivitySubcomponent.Builder get() {
        return new ELibraryFilterSelectionActivitySubcomponentBuilder();
      }
    };

    // The ORB flight selection and fare type comparison builders. Any scope they share comes from
    // the memoised orbFlightSearchScopeManagerImpProvider built near the top, not from these
    // builders.
    this.orbFlightSelectionActivitySubcomponentBuilderProvider = new Provider<OrbFlightSelectionModule.OrbFlightSelectionActivitySubcomponent.Builder>() {
      @Override
      public OrbFlightSelectionModule.OrbFlightSelectionActivitySubcomponent.Builder get() {
        return new OrbFlightSelectionActivitySubcomponentBuilder();
      }
    };

    this.orbCompareFareTypesActivitySubcomponentBuilderProvider = new Provider<OrbCompareFareTypesModule.OrbCompareFareTypesActivitySubcomponent.Builder>() {
      @Override
      public OrbCompareFareTypesModule.OrbCompareFareTypesActivitySubcomponent.Builder get() {
        return new OrbCompareFareTypesActivitySubcomponentBuilder();
      }
    };

    // KrisWorld screen builders, including the connect-to-seat screen, all from the KrisWorld
    // injector module. Each get() returns a new builder.
    this.krisWorldMediaListActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListActivity.KrisWorldMediaListActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListActivity.KrisWorldMediaListActivitySubcomponent.Builder get() {
        return new KrisWorldMediaListActivitySubcomponentBuilder();
      }
    };

    this.krisWorldSeeAllMediaActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSeeAllActivity.KrisWorldSeeAllMediaActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSeeAllActivity.KrisWorldSeeAllMediaActivitySubcomponent.Builder get() {
        return new KrisWorldSeeAllMediaActivitySubcomponentBuilder();
      }
    };

    this.krisWorldMediaSearchActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaSearchActivity.KrisWorldMediaSearchActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaSearchActivity.KrisWorldMediaSearchActivitySubcomponent.Builder get() {
        return new KrisWorldMediaSearchActivitySubcomponentBuilder();
      }
    };

    this.krisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity.KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity.KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent.Builder get() {
        return new KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentBuilder();
      }
    };

    this.krisWorldSpotlightContinueWatchingSeeAllActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity.KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity.KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent.Builder get() {
        return new KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponentBuilder();
      }
    };

    this.krisWorldPlaylistMediaSeeAllActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity.KrisWorldPlaylistMediaSeeAllActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity.KrisWorldPlaylistMediaSeeAllActivitySubcomponent.Builder get() {
        return new KrisWorldPlaylistMediaSeeAllActivitySubcomponentBuilder();
      }
    };

    this.krisWorldMediaListItemDetailsActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity.KrisWorldMediaListItemDetailsActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity.KrisWorldMediaListItemDetailsActivitySubcomponent.Builder get() {
        return new KrisWorldMediaListItemDetailsActivitySubcomponentBuilder();
      }
    };

    this.krisWorldMediaFilterActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaFilterActivity.KrisWorldMediaFilterActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaFilterActivity.KrisWorldMediaFilterActivitySubcomponent.Builder get() {
        return new KrisWorldMediaFilterActivitySubcomponentBuilder();
      }
    };

    this.krisWorldFilterSelectionActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldFilterSelectionActivity.KrisWorldFilterSelectionActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldFilterSelectionActivity.KrisWorldFilterSelectionActivitySubcomponent.Builder get() {
        return new KrisWorldFilterSelectionActivitySubcomponentBuilder();
      }
    };

    this.connectToSeatActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.di.KrisWorldModuleInjector_ConnectToSeatActivity.ConnectToSeatActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.di.KrisWorldModuleInjector_ConnectToSeatActivity.ConnectToSeatActivitySubcomponent.Builder get() {
        return new ConnectToSeatActivitySubcomponentBuilder();
      }
    };

    // Builders from the thales injector module. They sit alongside the KrisWorld media screens but
    // use separate subcomponent types, so the two media list stacks are wired independently.
    this.thalesMediaListActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListActivityInjector.ThalesMediaListActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListActivityInjector.ThalesMediaListActivitySubcomponent.Builder get() {
        return new ThalesMediaListActivitySubcomponentBuilder();
      }
    };

    this.thalesMediaListSeeAllActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListSeeAllActivityInjector.ThalesMediaListSeeAllActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListSeeAllActivityInjector.ThalesMediaListSeeAllActivitySubcomponent.Builder get() {
        return new ThalesMediaListSeeAllActivitySubcomponentBuilder();
      }
    };

    this.thalesMediaListItemDetailActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListItemDetailActivityInjector.ThalesMediaListItemDetailActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListItemDetailActivityInjector.ThalesMediaListItemDetailActivitySubcomponent.Builder get() {
        return new ThalesMediaListItemDetailActivitySubcomponentBuilder();
      }
    };

    this.thalesMediaListFilterActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListFilterActivity.ThalesMediaListFilterActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListFilterActivity.ThalesMediaListFilterActivitySubcomponent.Builder get() {
        return new ThalesMediaListFilterActivitySubcomponentBuilder();
      }
    };

    this.thalesPlaylistSeeAllActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesPlaylistSeeAllActivity.ThalesPlaylistSeeAllActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesPlaylistSeeAllActivity.ThalesPlaylistSeeAllActivitySubcomponent.Builder get() {
        return new ThalesPlaylistSeeAllActivitySubcomponentBuilder();
      }
    };

    this.thalesAudioSubtitleActivitySubcomponentBuilderProvider = new Provider<com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesAudioSubtitleActivity.ThalesAudioSubtitleActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesAudioSubtitleActivity.ThalesAudioSubtitleActivitySubcomponent.Builder get() {
        return new ThalesAudioSubtitleActivitySubcomponentBuilder();
      }
    };

    // KrisFlyer dashboard builders. Screens that need membership card data reach the memoised
    // in-memory storage built above, so they all see the same stored card.
    this.krisFlyerDashboardActivitySubcomponentBuilderProvider = new Provider<KrisFlyerDashboardModule.KrisFlyerDashboardActivitySubcomponent.Builder>() {
      @Override
      public KrisFlyerDashboardModule.KrisFlyerDashboardActivitySubcomponent.Builder get() {
        return new KrisFlyerDashboardActivitySubcomponentBuilder();
      }
    };

    this.aboutQualificationActivitySubcomponentBuilderProvider = new Provider<AboutQualificationActivityModule.AboutQualificationActivitySubcomponent.Builder>() {
      @Override
      public AboutQualificationActivityModule.AboutQualificationActivitySubcomponent.Builder get() {
        return new AboutQualificationActivitySubcomponentBuilder();
      }
    };

    this.membershipCardActivitySubcomponentBuilderProvider = new Provider<MembershipCardModule.MembershipCardActivitySubcomponent.Builder>() {
      @Override
      public MembershipCardModule.MembershipCardActivitySubcomponent.Builder get() {
        return new MembershipCardActivitySubcomponentBuilder();
      }
    };

    this.profileDetailActivitySubcomponentBuilderProvider = new Provider<ProfileDetailModule.ProfileDetailActivitySubcomponent.Builder>() {
      @Override
      public ProfileDetailModule.ProfileDetailActivitySubcomponent.Builder get() {
        return new ProfileDetailActivitySubcomponentBuilder();
      }
    };

    this.milesDetailActivitySubcomponentBuilderProvider = new Provider<MilesDetailModule.MilesDetailActivitySubcomponent.Builder>() {
      @Override
      public MilesDetailModule.MilesDetailActivitySubcomponent.Builder get() {
        return new MilesDetailActivitySubcomponentBuilder();
      }
    };

    // KrisFlyer login, verification, OTP, password and join builders. Each screen's builder is new
    // per get(), so nothing entered on one screen's builder carries over to the next.
    this.krisFlyerLoginActivitySubcomponentBuilderProvider = new Provider<KrisFlyerLoginModule.KrisFlyerLoginActivitySubcomponent.Builder>() {
      @Override
      public KrisFlyerLoginModule.KrisFlyerLoginActivitySubcomponent.Builder get() {
        return new KrisFlyerLoginActivitySubcomponentBuilder();
      }
    };

    this.verificationActivitySubcomponentBuilderProvider = new Provider<VerificationModule.VerificationActivitySubcomponent.Builder>() {
      @Override
      public VerificationModule.VerificationActivitySubcomponent.Builder get() {
        return new VerificationActivitySubcomponentBuilder();
      }
    };

    this.loginExpiredActivitySubcomponentBuilderProvider = new Provider<LoginExpiredModule.LoginExpiredActivitySubcomponent.Builder>() {
      @Override
      public LoginExpiredModule.LoginExpiredActivitySubcomponent.Builder get() {
        return new LoginExpiredActivitySubcomponentBuilder();
      }
    };

    this.verifyOtpActivitySubcomponentBuilderProvider = new Provider<VerifyOtpModule.VerifyOtpActivitySubcomponent.Builder>() {
      @Override
      public VerifyOtpModule.VerifyOtpActivitySubcomponent.Builder get() {
        return new VerifyOtpActivitySubcomponentBuilder();
      }
    };

    this.createPasswordActivitySubcomponentBuilderProvider = new Provider<CreatePasswordModule.CreatePasswordActivitySubcomponent.Builder>() {
      @Override
      public CreatePasswordModule.CreatePasswordActivitySubcomponent.Builder get() {
        return new CreatePasswordActivitySubcomponentBuilder();
      }
    };

    this.createPasswordSuccessActivitySubcomponentBuilderProvider = new Provider<CreatePasswordSuccessModule.CreatePasswordSuccessActivitySubcomponent.Builder>() {
      @Override
      public CreatePasswordSuccessModule.CreatePasswordSuccessActivitySubcomponent.Builder get() {
        return new CreatePasswordSuccessActivitySubcomponentBuilder();
      }
    };

    this.joinKrisFlyerActivitySubcomponentBuilderProvider = new Provider<JoinKrisFlyerModule.JoinKrisFlyerActivitySubcomponent.Builder>() {
      @Override
      public JoinKrisFlyerModule.JoinKrisFlyerActivitySubcomponent.Builder get() {
        return new JoinKrisFlyerActivitySubcomponentBuilder();
      }
    };

    this.krisFlyerPinLoginActivitySubcomponentBuilderProvider = new Provider<KrisFlyerPinLoginModule.KrisFlyerPinLoginActivitySubcomponent.Builder>() {
      @Override
      public KrisFlyerPinLoginModule.KrisFlyerPinLoginActivitySubcomponent.Builder get() {
        return new KrisFlyerPinLoginActivitySubcomponentBuilder();
      }
    };

    this.joinKrisFlyerSecurityQuestionActivitySubcomponentBuilderProvider = new Provider<JoinKrisFlyerSecurityQuestionModule.JoinKrisFlyerSecurityQuestionActivitySubcomponent.Builder>() {
      @Override
      public JoinKrisFlyerSecurityQuestionModule.JoinKrisFlyerSecurityQuestionActivitySubcomponent.Builder get() {
        return new JoinKrisFlyerSecurityQuestionActivitySubcomponentBuilder();
      }
    };

    // Language picker and language assistant come from the same module but are bound to separate
    // builders.
    this.languagePickerActivitySubcomponentBuilderProvider = new Provider<com.quavalor.translator.assistant.module.LanguageModule_ProvideLanguagePickerActivity.LanguagePickerActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.translator.assistant.module.LanguageModule_ProvideLanguagePickerActivity.LanguagePickerActivitySubcomponent.Builder get() {
        return new LanguagePickerActivitySubcomponentBuilder();
      }
    };

    this.languageAssistantActivitySubcomponentBuilderProvider = new Provider<com.quavalor.translator.assistant.module.LanguageModule_ProvideLanguageAssistantActivity.LanguageAssistantActivitySubcomponent.Builder>() {
      @Override
      public com.quavalor.translator.assistant.module.LanguageModule_ProvideLanguageAssistantActivity.LanguageAssistantActivitySubcomponent.Builder get() {
        return new LanguageAssistantActivitySubcomponentBuilder();
      }
    };

    // This is the last subcomponent builder assigned. Every provider field read by this component
    // is set only after initialize has reached this point, so nothing should read them earlier.
    this.preferenceLocalizationActivitySubcomponentBuilderProvider = new Provider<PreferenceLocalizationModule.PreferenceLocalizationActivitySubcomponent.Builder>() {
      @Override
      public PreferenceLocalizationModule.PreferenceLocalizationActivitySubcomponent.Builder get() {
        return new PreferenceLocalizationActivitySubcomponentBuilder();
      }
    };
  }

}
