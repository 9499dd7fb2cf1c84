package com.quavalor.common.components;

import androidx.fragment.app.Fragment;
import com.quavalor.booking.FlightSearchLoadingModule;
import com.quavalor.booking.OrbFlightSearchLoadingModule;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;
import com.quavalor.checkin.SummaryCheckedInModule;
import com.quavalor.checkin.SummaryNotCheckedInModule;
import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.elibrary.persistence.DisposableManager2;
import com.quavalor.elibrary.persistence.DisposableManagerFactory;
import com.quavalor.elibrary.persistence.MainActivityModule;
import com.quavalor.elibrary.catalogue.injector.AllBooksFragmentModule;
import com.quavalor.elibrary.catalogue.injector.DownloadFragmentModule;
import com.quavalor.elibrary.catalogue.injector.FavouritesFragmentModule;
import com.quavalor.elibrary.catalogue.injector.TabsFragmentModule;
import com.quavalor.elibrary.catalogue.data.CatalogueItemManagerFactory;
import com.quavalor.elibrary.catalogue.presenter.CataloguePresenterFactory;
import com.quavalor.elibrary.catalogue.repository.BookListRepositoryFactory;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragmentFactory;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragmentMembersInjector;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragmentFactory;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.FavouritesPreviewPresenterFactory;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.FavouritesFragmentFactory;
import com.quavalor.elibrary.catalogue.view.favourites.view.FavouritesFragmentMembersInjector;
import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.elibrary.common.ElibraryTabsFragment_Factory;
import com.quavalor.elibrary.common.db.DownloadDao;
import com.quavalor.elibrary.common.db.FavouritesDatabase;
import com.quavalor.elibrary.common.db.FavouritesEventBus;
import com.quavalor.elibrary.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.elibrary.catalogue.mapper.CatalogueMapperFactory;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.flightsearch.loading.orb.OrbFlightSearchLoadingDialogFragment;
import com.quavalor.flightstatus.FlightStatusFragment;
import com.quavalor.flightstatus.FlightStatusModule;
import com.quavalor.foundation.home.ContextualHomeFragment;
import com.quavalor.foundation.home.HomeModule_ContextualHomeFragment;
import com.quavalor.krisflyer.ui.login.FingerprintDialogModule;
import com.quavalor.krisflyer.ui.login.LoginDetailsModule;
import com.quavalor.krisflyer.ui.login.RegistrationAccountModule;
import com.quavalor.krisflyer.ui.login.RegistrationConfirmModule;
import com.quavalor.krisflyer.ui.login.RegistrationPersonalModule;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPersonalInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.logindetails.LoginDetailsFragment;
import com.quavalor.krisflyer.ui.login.registration.personal.RegistrationFragment;
import com.quavalor.krisflyer.ui.login.registration.parentinfo.ParentInfoFragment;
import com.quavalor.krisflyerdashboard.AccountActivityModule;
import com.quavalor.krisflyerdashboard.KrisFlyerProfileModule;
import com.quavalor.krisflyerdashboard.MembershipCardDetailModule;
import com.quavalor.krisflyerdashboard.MembershipCardDialogModule;
import com.quavalor.krisflyerdashboard.MilesDetailFragmentModule;
import com.quavalor.krisflyerdashboard.MilesFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileDetailFragmentModule;
import com.quavalor.krisflyerdashboard.membershipcard.view.MembershipCardFragment;
import com.quavalor.krisflyerdashboard.membershipcard.details.MoreDetailsFragment;
import com.quavalor.krisflyerdashboard.pageview.account.AccountFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.detail.StatementFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.detail.PersonalDetailFragment;
import com.quavalor.moremenu.MoreMenuFragment;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesInboxFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsFragmentInjector;
import com.quavalor.moremenu.inbox.InboxFragment;
import com.quavalor.moremenu.settings.SettingsFragment;
import com.quavalor.mytrips.ContextualJourneyModule;
import com.quavalor.mytrips.ContextualJourneyTripListModule;
import com.quavalor.mytrips.ContextualJourneyV2Module;
import com.quavalor.mytrips.ViewTripDetailsModule;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragmentV2;
import com.quavalor.mytrips.contextualjourney.v2.MyTripsContextualJourneyTripListFragment;
import com.quavalor.mytrips.details.v2.TripDetailsV2Fragment;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDealsFragmentInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector;
import com.quavalor.parallel.faredeals.FareDealsFragment;
import com.quavalor.parallel.flightschedule.FlightScheduleFragment;
import com.quavalor.seatmap.SeatMapFragment;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector;
import com.quavalor.seatmap.SeatMapInjectorsModule_ContributesSeatMapFragmentInjector;
import com.quavalor.seatmap.SeatSelectionFragment;
import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one builder provider per fragment subcomponent, and the nested
 * ELibraryMainActivity subcomponent reuses them so that its fragment injector can reach fragments
 * outside the e-library.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These fields are not final and are not set by a constructor. Each stays null until it is
   * assigned, and any map built before that would carry a null value for its fragment.
   */
  private Provider<AccountActivityModule.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;
  private Provider<SummaryCheckedInModule.SummaryCheckedInSubcomponent.Builder> checkInSummaryCheckedInFragmentSubcomponentBuilderProvider;
  private Provider<SummaryNotCheckedInModule.SummaryNotCheckedInSubcomponent.Builder> checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider;
  private Provider<HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder> contextualHomeFragmentSubcomponentBuilderProvider;
  /**
   * Declared as FavouritesEventBus, but ELibraryAllBooksFragment injection casts the same value to
   * DownloadDao. Whatever this supplies must therefore implement both types, or that cast throws
   * ClassCastException.
   */
  private Provider<FavouritesEventBus> eLibraryDownloadManagerProvider;
  private Provider<SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.Builder> emergencyExitWarningFragmentSubcomponentBuilderProvider;
  private Provider<ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Builder> fareDealsFragmentSubcomponentBuilderProvider;
  private Provider<FingerprintDialogModule.FingerprintDialogSubcomponent.Builder> fingerprintDialogFragmentSubcomponentBuilderProvider;
  private Provider<ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder> flightScheduleFragmentSubcomponentBuilderProvider;
  private Provider<FlightSearchLoadingModule.FlightSearchLoadingSubcomponent.Builder> flightSearchLoadingDialogFragmentSubcomponentBuilderProvider;
  private Provider<FlightStatusModule.FlightStatusSubcomponent.Builder> flightStatusFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder> inboxFragmentSubcomponentBuilderProvider;
  private Provider<LoginDetailsModule.LoginDetailsSubcomponent.Builder> joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;
  private Provider<RegistrationAccountModule.RegistrationAccountSubcomponent.Builder> joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;
  private Provider<RegistrationPersonalModule.RegistrationPersonalSubcomponent.Builder> joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;
  private Provider<RegistrationConfirmModule.RegistrationConfirmSubcomponent.Builder> joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;
  private Provider<MembershipCardDialogModule.MembershipCardDialogSubcomponent.Builder> membershipCardDetailsFragmentSubcomponentBuilderProvider;
  private Provider<MembershipCardDetailModule.MembershipCardDetailSubcomponent.Builder> membershipCardFragmentSubcomponentBuilderProvider;
  private Provider<MilesFragmentModule.MilesFragmentSubcomponent.Builder> milesFragmentSubcomponentBuilderProvider;
  private Provider<MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.Builder> milesStatementFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder> moreMenuFragmentSubcomponentBuilderProvider;
  private Provider<ContextualJourneyModule.ContextualJourneySubcomponent.Builder> myTripsContextualJourneyFragmentSubcomponentBuilderProvider;
  private Provider<ContextualJourneyV2Module.ContextualJourneyV2Subcomponent.Builder> myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;
  private Provider<ContextualJourneyTripListModule.ContextualJourneyTripListSubcomponent.Builder> myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;
  private Provider<ViewTripDetailsModule.ViewTripDetailsSubcomponent.Builder> myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;
  private Provider<OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.Builder> orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;
  private Provider<ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder> personalDetailFragmentSubcomponentBuilderProvider;
  private Provider<KrisFlyerProfileModule.KrisFlyerProfileSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;
  private Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder> seatMapFragmentSubcomponentBuilderProvider;
  private Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder> seatSelectionFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  /**
   * Non-static inner class, so every instance is tied to one DaggerAppComponent and reads its
   * providers through DaggerAppComponent.this.
   */
  private final class ELibraryMainActivitySubcomponentImpl implements MainActivityModule.ELibraryMainActivitySubcomponent {
    private Provider<AllBooksFragmentModule.AllBooksSubcomponent.Builder> eLibraryAllBooksFragmentSubcomponentBuilderProvider;

    /**
     * Keys are the exact fragment classes the dispatcher looks up. A fragment whose runtime class
     * is missing here cannot be injected through this dispatcher.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 34 passed in is the expected entry count and matches the puts below. Provider fields
      // are read at the moment the map is built, so this must run after initialize() and after the
      // outer fields are assigned, or null values go in. The raw (Provider) casts are needed
      // because each field holds Provider<SomeSubcomponent.Builder>, and Java generics will not
      // widen that to Provider<AndroidInjector.Factory<? extends Fragment>>.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34)
          .put(MyTripsContextualJourneyFragment.class, (Provider) DaggerAppComponent.this.myTripsContextualJourneyFragmentSubcomponentBuilderProvider)
          .put(MyTripsContextualJourneyFragmentV2.class, (Provider) DaggerAppComponent.this.myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider)
          .put(MyTripsContextualJourneyTripListFragment.class, (Provider) DaggerAppComponent.this.myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider)
          .put(TripDetailsV2Fragment.class, (Provider) DaggerAppComponent.this.myTripsViewTripDetailsFragmentSubcomponentBuilderProvider)
          .put(FlightStatusFragment.class, (Provider) DaggerAppComponent.this.flightStatusFragmentSubcomponentBuilderProvider)
          .put(ContextualHomeFragment.class, (Provider) DaggerAppComponent.this.contextualHomeFragmentSubcomponentBuilderProvider)
          .put(FlightSearchLoadingDialogFragment.class, (Provider) DaggerAppComponent.this.flightSearchLoadingDialogFragmentSubcomponentBuilderProvider)
          .put(OrbFlightSearchLoadingDialogFragment.class, (Provider) DaggerAppComponent.this.orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider)
          .put(CheckInSummaryCheckedInFragment.class, (Provider) DaggerAppComponent.this.checkInSummaryCheckedInFragmentSubcomponentBuilderProvider)
          .put(CheckInSummaryNotCheckedInFragment.class, (Provider) DaggerAppComponent.this.checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider)
          .put(FlightScheduleFragment.class, (Provider) DaggerAppComponent.this.flightScheduleFragmentSubcomponentBuilderProvider)
          .put(FareDealsFragment.class, (Provider) DaggerAppComponent.this.fareDealsFragmentSubcomponentBuilderProvider)
          .put(SeatMapFragment.class, (Provider) DaggerAppComponent.this.seatMapFragmentSubcomponentBuilderProvider)
          .put(SeatSelectionFragment.class, (Provider) DaggerAppComponent.this.seatSelectionFragmentSubcomponentBuilderProvider)
          .put(EmergencyExitWarningFragment.class, (Provider) DaggerAppComponent.this.emergencyExitWarningFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) DaggerAppComponent.this.settingsFragmentSubcomponentBuilderProvider)
          .put(InboxFragment.class, (Provider) DaggerAppComponent.this.inboxFragmentSubcomponentBuilderProvider)
          .put(MoreMenuFragment.class, (Provider) DaggerAppComponent.this.moreMenuFragmentSubcomponentBuilderProvider)
          .put(MilesFragment.class, (Provider) DaggerAppComponent.this.milesFragmentSubcomponentBuilderProvider)
          .put(AccountFragment.class, (Provider) DaggerAppComponent.this.accountFragmentSubcomponentBuilderProvider)
          .put(PersonalDetailFragment.class, (Provider) DaggerAppComponent.this.personalDetailFragmentSubcomponentBuilderProvider)
          .put(ProfileFragment.class, (Provider) DaggerAppComponent.this.profileFragmentSubcomponentBuilderProvider)
          .put(MoreDetailsFragment.class, (Provider) DaggerAppComponent.this.membershipCardDetailsFragmentSubcomponentBuilderProvider)
          .put(MembershipCardFragment.class, (Provider) DaggerAppComponent.this.membershipCardFragmentSubcomponentBuilderProvider)
          .put(StatementFragment.class, (Provider) DaggerAppComponent.this.milesStatementFragmentSubcomponentBuilderProvider)
          .put(FingerprintDialogFragment.class, (Provider) DaggerAppComponent.this.fingerprintDialogFragmentSubcomponentBuilderProvider)
          .put(JoinKrisFlyerPersonalInfoFragment.class, (Provider) DaggerAppComponent.this.joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider)
          .put(RegistrationFragment.class, (Provider) DaggerAppComponent.this.joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider)
          .put(ParentInfoFragment.class, (Provider) DaggerAppComponent.this.joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider)
          .put(LoginDetailsFragment.class, (Provider) DaggerAppComponent.this.joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider)
          .put(ELibraryDownloadFragment.class, (Provider) eLibraryDownloadFragmentSubcomponentBuilderProvider)
          .put(ELibraryAllBooksFragment.class, (Provider) eLibraryAllBooksFragmentSubcomponentBuilderProvider)
          .put(ELibraryFavouritesFragment.class, (Provider) eLibraryFavouritesFragmentSubcomponentBuilderProvider)
          .put(ElibraryTabsFragment.class, (Provider) elibraryTabsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new map and a new dispatcher on every call; nothing is cached between calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The order of assignments matters. Each raw provider is created before DoubleCheck wraps it,
     * the wrapped presenter providers exist before the fragment providers that take them, and the
     * three fragment providers exist before the tabs provider. Reversing any step would pass null
     * into a factory.
     */
    private void initialize(final ELibraryMainActivitySubcomponentBuilder builder) {
      // CatalogueMapperFactory.create() is called again further down, and this factory is not
      // wrapped in DoubleCheck, so no sharing of a mapper is added here.
      eLibraryBookListPresenterProvider = CataloguePresenterFactory.create(DaggerAppComponent.this.eLibraryFavouritesManagerProvider, DaggerAppComponent.this.eLibraryMediaDataManagerProvider, DaggerAppComponent.this.userDownloadPolicyProvider, DaggerAppComponent.this.firebaseEventsTrackingProvider, CatalogueMapperFactory.create());
      // DoubleCheck memoizes the value, so within one subcomponent instance the all-books fragment
      // and the download fragment get the same presenter object.
      providePresenterProvider = DoubleCheck.provider((Provider) eLibraryBookListPresenterProvider);
      // DisposableManagerFactory and AppSchedulerProvider_Factory are not wrapped in DoubleCheck
      // here, so this method adds no sharing for them.
      eLibraryAllBooksFragmentProvider = ELibraryAllBooksFragmentFactory.create(DaggerAppComponent.this.eLibraryThemeManagerProvider, DisposableManagerFactory.create(), (Provider) AppSchedulerProvider_Factory.create(), providePresenterProvider, DaggerAppComponent.this.eLibraryFavouritesManagerProvider, DaggerAppComponent.this.eLibraryDownloadManagerProvider);
      eLibraryFavouritesPresenterProvider = FavouritesPreviewPresenterFactory.create(DaggerAppComponent.this.eLibraryMediaDataManagerProvider, DaggerAppComponent.this.eLibraryFavouritesManagerProvider);
      // Kept separate from providePresenterProvider: the favourites screen has its own memoized
      // presenter, not the catalogue one.
      favouritesPresenterProvider = DoubleCheck.provider((Provider) eLibraryFavouritesPresenterProvider);
      eLibraryFavouritesFragmentProvider = FavouritesFragmentFactory.create(DaggerAppComponent.this.eLibraryThemeManagerProvider, DisposableManagerFactory.create(), (Provider) AppSchedulerProvider_Factory.create(), favouritesPresenterProvider, DaggerAppComponent.this.eLibraryFavouritesManagerProvider);
      eLibraryDownloadFragmentProvider = ELibraryDownloadFragmentFactory.create(DaggerAppComponent.this.eLibraryThemeManagerProvider, DisposableManagerFactory.create(), DaggerAppComponent.this.eLibraryDownloadManagerProvider, DaggerAppComponent.this.eLibraryFavouritesManagerProvider, providePresenterProvider, (Provider) AppSchedulerProvider_Factory.create());
      // Wrapped in DoubleCheck, so one subcomponent instance hands out a single tabs fragment on
      // every get().
      elibraryTabsFragmentProvider = DoubleCheck.provider(ElibraryTabsFragment_Factory.create(DaggerAppComponent.this.eLibraryThemeManagerProvider, eLibraryAllBooksFragmentProvider, eLibraryFavouritesFragmentProvider, eLibraryDownloadFragmentProvider, DisposableManagerFactory.create()));
      // Must be assigned before the repository provider below, which takes it as an argument.
      eLibraryDownloadPdfProvider = CatalogueItemManagerFactory.create(CatalogueMapperFactory.create(), DaggerAppComponent.this.eLibraryFavouritesManagerProvider, DaggerAppComponent.this.firebaseEventsTrackingProvider);
      eLibraryBookListRepositoryProvider = BookListRepositoryFactory.create(DaggerAppComponent.this.eLibraryPdfProvider, DaggerAppComponent.this.eLibraryMediaDataManagerProvider, eLibraryDownloadPdfProvider);
      // Memoized like the presenters, so one repository per subcomponent instance.
      provideRepositoryProvider = DoubleCheck.provider((Provider) eLibraryBookListRepositoryProvider);
      // Each get() returns a new builder, so every fragment injection gets its own subcomponent
      // rather than a shared one.
      eLibraryDownloadFragmentSubcomponentBuilderProvider =
          new Provider<DownloadFragmentModule.DownloadsSubcomponent.Builder>() {
            @Override
            public DownloadFragmentModule.DownloadsSubcomponent.Builder get() {
              return new ELibraryDownloadFragmentSubcomponentBuilder();
            }
          };
      // Like the download builder provider: a new builder per get().
      eLibraryAllBooksFragmentSubcomponentBuilderProvider =
          new Provider<AllBooksFragmentModule.AllBooksSubcomponent.Builder>() {
            @Override
            public AllBooksFragmentModule.AllBooksSubcomponent.Builder get() {
              return new ELibraryAllBooksFragmentSubcomponentBuilder();
            }
          };
      // Like the download builder provider: a new builder per get().
      eLibraryFavouritesFragmentSubcomponentBuilderProvider =
          new Provider<FavouritesFragmentModule.FavouritesSubcomponent.Builder>() {
            @Override
            public FavouritesFragmentModule.FavouritesSubcomponent.Builder get() {
              return new ELibraryFavouritesFragmentSubcomponentBuilder();
            }
          };
      // A new builder per get(). This is separate from elibraryTabsFragmentProvider, which is
      // memoized.
      elibraryTabsFragmentSubcomponentBuilderProvider =
          new Provider<TabsFragmentModule.TabsSubcomponent.Builder>() {
            @Override
            public TabsFragmentModule.TabsSubcomponent.Builder get() {
              return new ElibraryTabsFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Delegates to the private member-injection method for the activity.
     */
    @Override
    public void inject(ELibraryMainActivity elibrarMainActivity) {
      injectELibraryMainActivity(elibrarMainActivity);
    }

    /**
     * Sets members directly on an existing fragment and returns the same instance. Theme manager,
     * presenter and both managers come from providers. The presenter is the memoized one, shared
     * with the download fragment.
     */
    private ELibraryAllBooksFragment injectELibraryAllBooksFragment(ELibraryAllBooksFragment instance) {
      ELibraryAllBooksFragmentMembersInjector.setThemeManager(instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
      // A new DisposableManager2 for each injected fragment, so disposables are never shared
      // between fragments.
      ELibraryAllBooksFragmentMembersInjector.setDisposableManager(instance, new DisposableManager2());
      // A new scheduler provider for each injection, made directly rather than through a provider.
      ELibraryAllBooksFragmentMembersInjector.setBaseScheduler(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
      ELibraryAllBooksFragmentMembersInjector.setPresenter(instance, providePresenterProvider.get());
      // The favourites manager is used here as a FavouritesDatabase. The cast throws
      // ClassCastException at injection time unless the provided object is one.
      ELibraryAllBooksFragmentMembersInjector.setDatabase(instance, (FavouritesDatabase) DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
      // The value is declared as FavouritesEventBus but cast to DownloadDao. It throws
      // ClassCastException unless the object implements DownloadDao as well.
      ELibraryAllBooksFragmentMembersInjector.setDao(instance, (DownloadDao) DaggerAppComponent.this.eLibraryDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Same pattern as the all-books injection, but with the favourites presenter and no
     * DownloadDao. The favourites manager is passed as provided, without a cast.
     */
    private ELibraryFavouritesFragment injectELibraryFavouritesFragment(ELibraryFavouritesFragment instance) {
      FavouritesFragmentMembersInjector.setThemeManager(instance, DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
      // Each favourites fragment gets its own DisposableManager2.
      FavouritesFragmentMembersInjector.setDisposableManager(instance, new DisposableManager2());
      FavouritesFragmentMembersInjector.setBaseScheduler(instance, AppSchedulerProvider_Factory.newAppSchedulerProvider());
      // Memoized by DoubleCheck, so repeated injections within one subcomponent receive the same
      // favourites presenter.
      FavouritesFragmentMembersInjector.setPresenter(instance, favouritesPresenterProvider.get());
      FavouritesFragmentMembersInjector.setFavouritesManager(instance, DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
      return instance;
    }

  }

}
