package com.quavalor.common.components;

import androidx.fragment.app.Fragment;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.booking.FlightSearchLoadingModule;
import com.quavalor.booking.OrbFlightSearchLoadingModule;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;
import com.quavalor.checkin.SummaryCheckedInModule;
import com.quavalor.checkin.SummaryNotCheckedInModule;
import com.quavalor.elibrary.catalogue.CatalogueContract;
import com.quavalor.elibrary.catalogue.favouritesseeall.view.ELibraryFavouritesSeeAllActivity;
import com.quavalor.elibrary.catalogue.favouritesseeall.view.ELibraryFavouritesSeeAllActivity_MembersInjector;
import com.quavalor.elibrary.catalogue.modules.AllBooksModule;
import com.quavalor.elibrary.catalogue.modules.ELibrarymodule;
import com.quavalor.elibrary.catalogue.modules.FavouritesModule;
import com.quavalor.elibrary.catalogue.modules.TabsModule;
import com.quavalor.elibrary.catalogue.presenter2.CataloguePresenterFactory;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragmentFactory;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragmentMembersInjector;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragmentFactory;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.FavouritesPresenterFactory;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.FavouritesPreviewPresenterFactory;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.FavouritesFragmentFactory;
import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.elibrary.common.db.DownloadsDatabase;
import com.quavalor.elibrary.common.db.FavouritesDatabase;
import com.quavalor.elibrary.common.scheduler.AppSchedulerProvider_Factory2;
import com.quavalor.elibrary.catalogue.mapper.CatalogueMapperFactory;
import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.persistence.DisposableManager2;
import com.quavalor.elibrary.persistence.ELibraryFavouritesSeeAllActivityModule;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.flightsearch.loading.orb.OrbFlightSearchLoadingDialogFragment;
import com.quavalor.flightstatus.FlightStatusFragment;
import com.quavalor.flightstatus.FlightStatusFragmentModule;
import com.quavalor.foundation.home.ContextualHomeFragment;
import com.quavalor.foundation.home.HomeModule_ContextualHomeFragment;
import com.quavalor.krisflyer.ui.login.FingerprintModule;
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
import com.quavalor.krisflyerdashboard.MilesActivityModule;
import com.quavalor.krisflyerdashboard.MilesDetailFragmentModule;
import com.quavalor.krisflyerdashboard.PersonalDetailFragmentModule;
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
import com.quavalor.mytrips.MyTripsModule;
import com.quavalor.mytrips.MyTripsV2Module;
import com.quavalor.mytrips.TripDetailsV2Module;
import com.quavalor.mytrips.TripListFragmentModule;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragmentV2;
import com.quavalor.mytrips.contextualjourney.v2.MyTripsContextualJourneyTripListFragment;
import com.quavalor.mytrips.details.v2.TripDetailsFragment;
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
 * The root injector. Each builder provider field below yields a builder for the subcomponent that
 * injects one screen. The field names need not match the screens they serve, because the fragment
 * map keys decide that.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountActivityModule.AccountActivitySubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;
  private Provider<SummaryCheckedInModule.SummaryCheckedInSubcomponent.Builder> checkInSummaryCheckedInFragmentSubcomponentBuilderProvider;
  private Provider<SummaryNotCheckedInModule.SummaryNotCheckedInSubcomponent.Builder> checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider;
  private Provider<HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder> contextualHomeFragmentSubcomponentBuilderProvider;
  private Provider<FavouritesManager> eLibraryFavouritesManagerProvider;
  private Provider<SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.Builder> emergencyExitWarningFragmentSubcomponentBuilderProvider;
  private Provider<ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Builder> fareDealsFragmentSubcomponentBuilderProvider;
  private Provider<FingerprintModule.FingerprintDialogSubcomponent.Builder> fingerprintDialogFragmentSubcomponentBuilderProvider;
  private Provider<ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder> flightScheduleFragmentSubcomponentBuilderProvider;
  private Provider<FlightSearchLoadingModule.FlightSearchLoadingSubcomponent.Builder> flightSearchLoadingDialogFragmentSubcomponentBuilderProvider;
  private Provider<FlightStatusFragmentModule.FlightStatusSubcomponent.Builder> flightStatusFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder> inboxFragmentSubcomponentBuilderProvider;
  private Provider<LoginDetailsModule.LoginDetailsSubcomponent.Builder> joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;
  private Provider<RegistrationAccountModule.RegistrationAccountSubcomponent.Builder> joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;
  private Provider<RegistrationPersonalModule.RegistrationPersonalSubcomponent.Builder> joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;
  private Provider<RegistrationConfirmModule.RegistrationConfirmSubcomponent.Builder> joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;
  private Provider<MembershipCardDetailModule.MembershipCardDetailSubcomponent.Builder> membershipCardDetailsFragmentSubcomponentBuilderProvider;
  private Provider<MembershipCardDialogModule.MembershipCardDialogSubcomponent.Builder> membershipCardFragmentSubcomponentBuilderProvider;
  private Provider<MilesActivityModule.MilesActivitySubcomponent.Builder> milesFragmentSubcomponentBuilderProvider;
  private Provider<MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.Builder> milesStatementFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder> moreMenuFragmentSubcomponentBuilderProvider;
  private Provider<MyTripsModule.MyTripsFragmentSubcomponent.Builder> myTripsContextualJourneyFragmentSubcomponentBuilderProvider;
  private Provider<MyTripsV2Module.MyTripsFragmentSubcomponentV2.Builder> myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;
  private Provider<TripListFragmentModule.TripListFragmentSubcomponent.Builder> myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;
  private Provider<TripDetailsV2Module.TripDetailsV2Subcomponent.Builder> myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;
  private Provider<OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.Builder> orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;
  private Provider<PersonalDetailFragmentModule.PersonalDetailFragmentSubcomponent.Builder> personalDetailFragmentSubcomponentBuilderProvider;
  private Provider<KrisFlyerProfileModule.KrisFlyerProfileSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;
  private Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder> seatMapFragmentSubcomponentBuilderProvider;
  private Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder> seatSelectionFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  // Injects the e-library favourites see-all activity and the fragments shown inside it.
  private final class ELibraryFavouritesSeeAllActivitySubcomponentImpl implements ELibraryFavouritesSeeAllActivityModule.ELibraryFavouritesSeeAllActivitySubcomponent {
    /**
     * Held per activity subcomponent, so each see-all activity has its own source of all-books
     * builders.
     */
    private Provider<AllBooksModule.AllBooksSubcomponent.AllBooksSubcomponentBuilder> eLibraryAllBooksFragmentSubcomponentBuilderProvider;

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map key, not the field name, decides which builder serves a fragment, and lookup is by
      // the fragment's exact runtime class, so a subclass of a listed fragment finds no entry. The
      // 34 passed to newMapBuilder matches the 34 put calls below and only sizes the map. Keep it
      // in step when adding or removing entries. The raw (Provider) casts let builder providers of
      // unrelated static types share one map, so a builder that is not an AndroidInjector.Factory
      // fails only when that fragment is injected.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(MyTripsContextualJourneyFragment.class, (Provider) myTripsContextualJourneyFragmentSubcomponentBuilderProvider).put(MyTripsContextualJourneyFragmentV2.class, (Provider) myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider).put(MyTripsContextualJourneyTripListFragment.class, (Provider) myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider).put(TripDetailsFragment.class, (Provider) myTripsViewTripDetailsFragmentSubcomponentBuilderProvider).put(FlightStatusFragment.class, (Provider) flightStatusFragmentSubcomponentBuilderProvider).put(ContextualHomeFragment.class, (Provider) contextualHomeFragmentSubcomponentBuilderProvider).put(FlightSearchLoadingDialogFragment.class, (Provider) flightSearchLoadingDialogFragmentSubcomponentBuilderProvider).put(OrbFlightSearchLoadingDialogFragment.class, (Provider) orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider).put(CheckInSummaryCheckedInFragment.class, (Provider) checkInSummaryCheckedInFragmentSubcomponentBuilderProvider).put(CheckInSummaryNotCheckedInFragment.class, (Provider) checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider).put(FlightScheduleFragment.class, (Provider) flightScheduleFragmentSubcomponentBuilderProvider).put(FareDealsFragment.class, (Provider) fareDealsFragmentSubcomponentBuilderProvider).put(SeatMapFragment.class, (Provider) seatMapFragmentSubcomponentBuilderProvider).put(SeatSelectionFragment.class, (Provider) seatSelectionFragmentSubcomponentBuilderProvider).put(EmergencyExitWarningFragment.class, (Provider) emergencyExitWarningFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(InboxFragment.class, (Provider) inboxFragmentSubcomponentBuilderProvider).put(MoreMenuFragment.class, (Provider) moreMenuFragmentSubcomponentBuilderProvider).put(MilesFragment.class, (Provider) milesFragmentSubcomponentBuilderProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider).put(PersonalDetailFragment.class, (Provider) personalDetailFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(MoreDetailsFragment.class, (Provider) membershipCardDetailsFragmentSubcomponentBuilderProvider).put(MembershipCardFragment.class, (Provider) membershipCardFragmentSubcomponentBuilderProvider).put(StatementFragment.class, (Provider) milesStatementFragmentSubcomponentBuilderProvider).put(FingerprintDialogFragment.class, (Provider) fingerprintDialogFragmentSubcomponentBuilderProvider).put(JoinKrisFlyerPersonalInfoFragment.class, (Provider) joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider).put(RegistrationFragment.class, (Provider) joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider).put(ParentInfoFragment.class, (Provider) joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider).put(LoginDetailsFragment.class, (Provider) joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider).put(ELibraryDownloadFragment.class, (Provider) eLibraryDownloadFragmentSubcomponentBuilderProvider).put(ELibraryAllBooksFragment.class, (Provider) eLibraryAllBooksFragmentSubcomponentBuilderProvider).put(ELibraryFavouritesFragment.class, (Provider) eLibraryFavouritesFragmentSubcomponentBuilderProvider).put(ElibraryTabsFragment.class, (Provider) elibraryTabsFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Every call builds a new dispatching injector over a freshly built map. The builder providers
     * inside it are shared fields, so only the map and the injector are new each time.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final ELibraryFavouritesSeeAllActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection gets its own subcomponent.
      // These four providers must be assigned before any fragment is injected, since the map reads
      // these fields.
      eLibraryDownloadFragmentSubcomponentBuilderProvider = new Provider<ELibrarymodule.DownloadsSubcomponent.DownloadsSubcomponentBuilder>() {
        @Override
        public ELibrarymodule.DownloadsSubcomponent.DownloadsSubcomponentBuilder get() {
          return new ELibraryDownloadFragmentSubcomponentBuilder();
        }
      };
      eLibraryAllBooksFragmentSubcomponentBuilderProvider = new Provider<AllBooksModule.AllBooksSubcomponent.AllBooksSubcomponentBuilder>() {
        @Override
        public AllBooksModule.AllBooksSubcomponent.AllBooksSubcomponentBuilder get() {
          return new ELibraryAllBooksFragmentSubcomponentBuilder();
        }
      };
      eLibraryFavouritesFragmentSubcomponentBuilderProvider = new Provider<FavouritesModule.FavouritesSubcomponent.FavouritesSubcomponentBuilder>() {
        @Override
        public FavouritesModule.FavouritesSubcomponent.FavouritesSubcomponentBuilder get() {
          return new ELibraryFavouritesFragmentSubcomponentBuilder();
        }
      };
      elibraryTabsFragmentSubcomponentBuilderProvider = new Provider<TabsModule.TabsSubcomponent.TabsSubcomponentBuilder>() {
        @Override
        public TabsModule.TabsSubcomponent.TabsSubcomponentBuilder get() {
          return new ElibraryTabsFragmentSubcomponentBuilder();
        }
      };

      // Each presenter factory keeps the provider references it is given now, so the manager,
      // media, policy and tracking providers must already be assigned when initialize runs. Each
      // DoubleCheck wrap then makes its presenter a single instance, created on first get() and
      // reused for every later injection through this subcomponent. The wrap must follow the
      // factory assignment, because it takes the factory reference at call time.
      eLibraryFavouritesListPresenterProvider = FavouritesPresenterFactory.create(eLibraryMediaDataManagerProvider, eLibraryFavouritesManagerProvider);
      FavouritesListPresenterProvider = DoubleCheck.provider(eLibraryFavouritesListPresenterProvider);
      eLibraryBookListPresenterProvider = CataloguePresenterFactory.create(eLibraryFavouritesManagerProvider,eLibraryMediaDataManagerProvider,userDownloadPolicyProvider,firebaseEventsTrackingProvider, CatalogueMapperFactory.create());
      providePresenterProvider = DoubleCheck.provider(eLibraryBookListPresenterProvider);
      eLibraryFavouritesPresenterProvider = FavouritesPreviewPresenterFactory.create(eLibraryMediaDataManagerProvider,eLibraryFavouritesManagerProvider);
      favouritesPresenterProvider = DoubleCheck.provider(eLibraryFavouritesPresenterProvider);
    }

    /**
     * The injected activity is the same instance passed in. The returned reference is dropped.
     */
    @Override public void inject(ELibraryFavouritesSeeAllActivity activity) {
      injectELibraryFavouritesSeeAllActivity(activity);
    }

    private ELibraryFavouritesSeeAllActivity injectELibraryFavouritesSeeAllActivity(ELibraryFavouritesSeeAllActivity instance) {
      // The base activity members are injected first, then the members declared by this activity.
      // Each call stands alone, and later steps do not read what earlier ones set.
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      ELibraryFavouritesSeeAllActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // This presenter comes from a DoubleCheck wrap, so re-injecting the activity through the
      // same subcomponent hands back the same presenter instance.
      ELibraryFavouritesSeeAllActivity_MembersInjector.injectPresenter(instance, FavouritesListPresenterProvider.get());
      ELibraryFavouritesSeeAllActivity_MembersInjector.injectThemeManager(instance, eLibraryThemeManagerProvider.get());
      // A new DisposableManager2 is made for each injection, so the activity never shares its
      // disposables with the fragments, which get their own instances.
      ELibraryFavouritesSeeAllActivity_MembersInjector.injectDisposableManager(instance, new DisposableManager2());
      // A new scheduler provider is created on every injection. None is cached here.
      ELibraryFavouritesSeeAllActivity_MembersInjector.injectBaseScheduler(instance, AppSchedulerProvider_Factory2.newAppSchedulerProvider());
      // The object bound as the favourites manager is also used as the favourites database, so the
      // cast throws ClassCastException if the bound manager does not implement FavouritesDatabase.
      // The downloads cast on the next line follows the same rule.
      ELibraryFavouritesSeeAllActivity_MembersInjector.injectFavouritesDb(instance, (FavouritesDatabase) eLibraryFavouritesManagerProvider.get());
      ELibraryFavouritesSeeAllActivity_MembersInjector.injectDownloadsDb(instance, (DownloadsDatabase) eLibraryDownloadManagerProvider.get());
      return instance;
    }

    /**
     * This subcomponent holds no state of its own and ignores its builder, so every dependency it
     * injects comes from the enclosing subcomponent's providers.
     */
    private final class ElibraryTabsFragmentSubcomponentImpl implements TabsModule.TabsSubcomponent {
      private ElibraryTabsFragmentSubcomponentImpl(ElibraryTabsFragmentSubcomponentBuilder builder) {
      }

      /**
       * Each call makes a new, empty all-books fragment and injects it before returning. Nothing
       * is cached, so two calls give two fragments.
       */
      private ELibraryAllBooksFragment getELibraryAllBooksFragment() {
        return injectELibraryAllBooksFragment(ELibraryAllBooksFragmentFactory.newEmptyFragment());
      }

      /**
       * Each call returns a newly created favourites fragment, injected before it is returned.
       */
      private ELibraryFavouritesFragment getELibraryFavouritesFragment() {
        return injectELibraryFavouritesFragment(FavouritesFragmentFactory.createEmpty());
      }

      /**
       * Each call returns a newly created downloads fragment, injected before it is returned.
       */
      private ELibraryDownloadFragment getELibraryDownloadFragment() {
        return injectELibraryDownloadFragment(ELibraryDownloadFragmentFactory.newInstance());
      }


      /**
       * This only delegates. The tabs fragment's own members are set by
       * injectElibraryTabsFragment.
       */
      @Override public void inject(ElibraryTabsFragment fragment) {
        injectElibraryTabsFragment(fragment);
      }

      private ELibraryAllBooksFragment injectELibraryAllBooksFragment(ELibraryAllBooksFragment instance) {
        ELibraryAllBooksFragmentMembersInjector.setThemeManager(instance, eLibraryThemeManagerProvider.get());
        // Each fragment gets its own DisposableManager2, separate from the activity's.
        ELibraryAllBooksFragmentMembersInjector.setDisposableManager(instance, new DisposableManager2());
        ELibraryAllBooksFragmentMembersInjector.setBaseScheduler(instance, AppSchedulerProvider_Factory2.newAppSchedulerProvider());
        // The all-books presenter is the single instance held by providePresenterProvider, so
        // every all-books fragment injected through this activity subcomponent shares it. The cast
        // throws if the catalogue factory's presenter does not implement
        // CatalogueContract.Presenter.
        ELibraryAllBooksFragmentMembersInjector.setPresenter(instance, (CatalogueContract.Presenter) providePresenterProvider.get());
        // As in the activity, the favourites manager and downloads manager instances are cast to
        // their database types. A bound object that lacks the matching interface fails here.
        ELibraryAllBooksFragmentMembersInjector.setDatabase(instance, (FavouritesDatabase) eLibraryFavouritesManagerProvider.get());
        ELibraryAllBooksFragmentMembersInjector.setDao(instance, (DownloadsDatabase) eLibraryDownloadManagerProvider.get());
        return instance;
      }
    }

  }

}
