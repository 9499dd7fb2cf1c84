package com.quavalor.common.components;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.booking.FlightSearchLoadingModule;
import com.quavalor.booking.OrbFlightSearchLoadingModule;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;
import com.quavalor.checkin.SummaryCheckedInModule;
import com.quavalor.checkin.SummaryNotCheckedInModule;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity_MembersInjector;
import com.quavalor.elibrary.catalogue.modules.AllBooksModule;
import com.quavalor.elibrary.catalogue.modules.DownloadsModule;
import com.quavalor.elibrary.catalogue.modules.FavouritesModule;
import com.quavalor.elibrary.catalogue.modules.TabsModule;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragmentFactory;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragmentFactory;
import com.quavalor.elibrary.catalogue.view.favourites.view.FavouritesFragmentFactory;
import com.quavalor.elibrary.common.db.FavouritesDatabase;
import com.quavalor.elibrary.common.scheduler.AppSchedulerProvider_Factory2;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.util.ComponentFactory;
import com.quavalor.elibrary.catalogue.mapper.CatalogueMapperFactory;
import com.quavalor.elibrary.persistence.DetailsPageActivityModule;
import com.quavalor.elibrary.persistence.DisposableManager2;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.elibrary.common.db.FavouritesEventBus;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.flightsearch.loading.orb.OrbFlightSearchLoadingDialogFragment;
import com.quavalor.flightstatus.FlightStatusFragment;
import com.quavalor.flightstatus.FlightStatusModule;
import com.quavalor.foundation.home.ContextualHomeFragment;
import com.quavalor.foundation.home.HomeModule_ContextualHomeFragment;
import com.quavalor.krisflyer.ui.login.FingerprintDialogModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerNewsAndPromoModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerParentInfoModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerPersonalInfoModule;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyer.ui.login.LoginDetailsModule;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPersonalInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.logindetails.LoginDetailsFragment;
import com.quavalor.krisflyer.ui.login.registration.personal.RegistrationFragment;
import com.quavalor.krisflyer.ui.login.registration.parentinfo.ParentInfoFragment;
import com.quavalor.krisflyerdashboard.MembershipCardDialogModule;
import com.quavalor.krisflyerdashboard.MembershipCardDetailModule;
import com.quavalor.krisflyerdashboard.MilesDetailFragmentModule;
import com.quavalor.krisflyerdashboard.MilesModule;
import com.quavalor.krisflyerdashboard.ProfileDetailFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileModule;
import com.quavalor.krisflyerdashboard.AccountActivityModule;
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
 * App-wide component. Each field holds a provider of a subcomponent builder, and those providers
 * are what the fragment injector map hands out. Field names do not decide which fragment a builder
 * serves; only the class keys in the map below do.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountActivityModule.AccountActivitySubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;
  private Provider<SummaryCheckedInModule.SummaryCheckedInSubcomponent.Builder> checkInSummaryCheckedInFragmentSubcomponentBuilderProvider;
  private Provider<SummaryNotCheckedInModule.SummaryNotCheckedInSubcomponent.Builder> checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider;
  private Provider<HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder> contextualHomeFragmentSubcomponentBuilderProvider;
  private Provider<FavouritesEventBus> eLibraryDownloadManagerProvider;
  private Provider<SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.Builder> emergencyExitWarningFragmentSubcomponentBuilderProvider;
  private Provider<ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Builder> fareDealsFragmentSubcomponentBuilderProvider;
  private Provider<FingerprintDialogModule.FingerprintDialogSubcomponent.Builder> fingerprintDialogFragmentSubcomponentBuilderProvider;
  private Provider<ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder> flightScheduleFragmentSubcomponentBuilderProvider;
  private Provider<FlightSearchLoadingModule.FlightSearchLoadingSubcomponent.Builder> flightSearchLoadingDialogFragmentSubcomponentBuilderProvider;
  private Provider<FlightStatusModule.FlightStatusSubcomponent.Builder> flightStatusFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder> inboxFragmentSubcomponentBuilderProvider;
  private Provider<LoginDetailsModule.LoginDetailsSubcomponent.Builder> joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;
  private Provider<JoinKrisFlyerNewsAndPromoModule.JoinKrisFlyerNewsAndPromoSubcomponent.Builder> joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;
  private Provider<JoinKrisFlyerParentInfoModule.JoinKrisFlyerParentInfoSubcomponent.Builder> joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;
  private Provider<JoinKrisFlyerPersonalInfoModule.JoinKrisFlyerPersonalInfoSubcomponent.Builder> joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;
  private Provider<MembershipCardDialogModule.MembershipCardDialogSubcomponent.Builder> membershipCardDetailsFragmentSubcomponentBuilderProvider;
  private Provider<MembershipCardDetailModule.MembershipCardDetailSubcomponent.Builder> membershipCardFragmentSubcomponentBuilderProvider;
  private Provider<MilesModule.MilesSubcomponent.Builder> milesFragmentSubcomponentBuilderProvider;
  private Provider<MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.Builder> milesStatementFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder> moreMenuFragmentSubcomponentBuilderProvider;
  private Provider<ContextualJourneyModule.ContextualJourneySubcomponent.Builder> myTripsContextualJourneyFragmentSubcomponentBuilderProvider;
  private Provider<ContextualJourneyV2Module.ContextualJourneyV2Subcomponent.Builder> myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;
  private Provider<ContextualJourneyTripListModule.ContextualJourneyTripListSubcomponent.Builder> myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;
  private Provider<ViewTripDetailsModule.ViewTripDetailsSubcomponent.Builder> myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;
  private Provider<OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.Builder> orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;
  private Provider<ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder> personalDetailFragmentSubcomponentBuilderProvider;
  private Provider<ProfileModule.ProfileSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;
  private Provider<Context> providesContextProvider;
  private Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder> seatMapFragmentSubcomponentBuilderProvider;
  private Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder> seatSelectionFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for one ELibraryDetailsPageActivity. Its scoped presenter and repository live as
   * long as this instance, so every fragment injected through it shares them.
   */
  private final class ELibraryDetailsPageActivitySubcomponentImpl implements DetailsPageActivityModule.DetailsPageActivitySubcomponent {

    private Provider<AllBooksModule.AllBooksSubcomponent.Builder> eLibraryAllBooksFragmentSubcomponentBuilderProvider;

    /**
     * Builds the fragment-class to builder-provider map that the fragment dispatcher looks up. The
     * capacity of 34 matches the 34 entries. Keep both in step when adding or removing a fragment.
     * The raw (Provider) casts are needed because a Provider of a specific subcomponent Builder is
     * not, by generics, a Provider of AndroidInjector.Factory. The keys are exact classes. A
     * fragment whose class is absent here cannot be injected through this dispatcher and fails at
     * injection time. RegistrationFragment is served by the news-and-promo builder, and
     * MoreDetailsFragment by the membership-card dialog builder. The map reads the provider fields
     * when it is called, so initialize and the outer setup must already have run or it stores
     * nulls.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(MyTripsContextualJourneyFragment.class, (Provider) myTripsContextualJourneyFragmentSubcomponentBuilderProvider).put(MyTripsContextualJourneyFragmentV2.class, (Provider) myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider).put(MyTripsContextualJourneyTripListFragment.class, (Provider) myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider).put(TripDetailsFragment.class, (Provider) myTripsViewTripDetailsFragmentSubcomponentBuilderProvider).put(FlightStatusFragment.class, (Provider) flightStatusFragmentSubcomponentBuilderProvider).put(ContextualHomeFragment.class, (Provider) contextualHomeFragmentSubcomponentBuilderProvider).put(FlightSearchLoadingDialogFragment.class, (Provider) flightSearchLoadingDialogFragmentSubcomponentBuilderProvider).put(OrbFlightSearchLoadingDialogFragment.class, (Provider) orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider).put(CheckInSummaryCheckedInFragment.class, (Provider) checkInSummaryCheckedInFragmentSubcomponentBuilderProvider).put(CheckInSummaryNotCheckedInFragment.class, (Provider) checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider).put(FlightScheduleFragment.class, (Provider) flightScheduleFragmentSubcomponentBuilderProvider).put(FareDealsFragment.class, (Provider) fareDealsFragmentSubcomponentBuilderProvider).put(SeatMapFragment.class, (Provider) seatMapFragmentSubcomponentBuilderProvider).put(SeatSelectionFragment.class, (Provider) seatSelectionFragmentSubcomponentBuilderProvider).put(EmergencyExitWarningFragment.class, (Provider) emergencyExitWarningFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(InboxFragment.class, (Provider) inboxFragmentSubcomponentBuilderProvider).put(MoreMenuFragment.class, (Provider) moreMenuFragmentSubcomponentBuilderProvider).put(MilesFragment.class, (Provider) milesFragmentSubcomponentBuilderProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider).put(PersonalDetailFragment.class, (Provider) personalDetailFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(MoreDetailsFragment.class, (Provider) membershipCardDetailsFragmentSubcomponentBuilderProvider).put(MembershipCardFragment.class, (Provider) membershipCardFragmentSubcomponentBuilderProvider).put(StatementFragment.class, (Provider) milesStatementFragmentSubcomponentBuilderProvider).put(FingerprintDialogFragment.class, (Provider) fingerprintDialogFragmentSubcomponentBuilderProvider).put(JoinKrisFlyerPersonalInfoFragment.class, (Provider) joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider).put(RegistrationFragment.class, (Provider) joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider).put(ParentInfoFragment.class, (Provider) joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider).put(LoginDetailsFragment.class, (Provider) joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider).put(ELibraryDownloadFragment.class, (Provider) eLibraryDownloadFragmentSubcomponentBuilderProvider).put(ELibraryAllBooksFragment.class, (Provider) eLibraryAllBooksFragmentSubcomponentBuilderProvider).put(ELibraryFavouritesFragment.class, (Provider) eLibraryFavouritesFragmentSubcomponentBuilderProvider).put(ElibraryTabsFragment.class, (Provider) elibraryTabsFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a fresh map and dispatcher on every call; nothing is cached here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Sets up this subcomponent's providers. It must run before inject. The factories below
     * capture the outer provider fields as they are at this moment, so those fields must already
     * be assigned. A field that is still null is captured as null and only fails later, when the
     * presenter is created.
     */
    private void initialize(final ELibraryDetailsPageActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection gets its own unscoped
      // subcomponent.
      eLibraryDownloadFragmentSubcomponentBuilderProvider = new Provider<DownloadsModule.DownloadsSubcomponent.Builder>() {

        @Override
        public DownloadsModule.DownloadsSubcomponent.Builder get(        ) {
          return new ELibraryDownloadFragmentSubcomponentBuilder();
        }

      }
      ;
      this.eLibraryAllBooksFragmentSubcomponentBuilderProvider = new Provider<AllBooksModule.AllBooksSubcomponent.Builder>() {

        @Override
        public AllBooksModule.AllBooksSubcomponent.Builder get(        ) {
          return new ELibraryAllBooksFragmentSubcomponentBuilder();
        }

      }
      ;
      eLibraryFavouritesFragmentSubcomponentBuilderProvider = new Provider<FavouritesModule.FavouritesSubcomponent.Builder>() {

        @Override
        public FavouritesModule.FavouritesSubcomponent.Builder get(        ) {
          return new ELibraryFavouritesFragmentSubcomponentBuilder();
        }

      }
      ;
      elibraryTabsFragmentSubcomponentBuilderProvider = new Provider<TabsModule.TabsSubcomponent.Builder>() {

        @Override
        public TabsModule.TabsSubcomponent.Builder get(        ) {
          return new ElibraryTabsFragmentSubcomponentBuilder();
        }

      }
      ;
      // The factory receives providers, not values, so the dependencies are resolved only when a
      // presenter is actually created.
      eLibraryDetailPresenterProvider = com.quavalor.elibrary.catalogue.details.presenter.DetailsPresenterFactory.createFactory(provideELibraryDownloadProviderInterfaceProvider, eLibraryDownloadManagerProvider, ComponentFactory.getInstance(), providesNotificationHandlerProvider, providesContextProvider, eLibraryMediaDataManagerProvider, eLibraryFavouritesManagerProvider, userDownloadPolicyProvider, firebaseEventsTrackingProvider);
      // DoubleCheck makes the presenter a single lazily created instance per subcomponent. The
      // unwrapped factory stays in its own field, and calling it directly creates a new presenter
      // each time. The factory must be assigned before it is wrapped here.
      presenterProvider = DoubleCheck.provider(eLibraryDetailPresenterProvider);
      eLibraryDetailRepositoryProvider = com.quavalor.elibrary.catalogue.details.provider.DownloadItemProviderFactory.createFactory(userDownloadPolicyProvider);
      // The same single-instance wrapping applies to the repository. Every injection from this
      // subcomponent receives the same repository object.
      repositoryProvider = DoubleCheck.provider(eLibraryDetailRepositoryProvider);
      // The catalogue mapper comes from a fresh factory call, not from a field, so it does not
      // depend on any earlier setup step.
      eLibraryBookListPresenterProvider = com.quavalor.elibrary.catalogue.presenter2.CataloguePresenterFactory.create(eLibraryFavouritesManagerProvider, eLibraryMediaDataManagerProvider, userDownloadPolicyProvider, firebaseEventsTrackingProvider, CatalogueMapperFactory.create());
      // The book-list presenter is shared across every injection from this subcomponent, through
      // this wrapped provider.
      providePresenterProvider = DoubleCheck.provider(eLibraryBookListPresenterProvider);
      eLibraryFavouritesPresenterProvider = com.quavalor.elibrary.catalogue.view.favourites.presenter.FavouritesPreviewPresenterFactory.create(eLibraryMediaDataManagerProvider, eLibraryFavouritesManagerProvider);
      // The favourites presenter follows the same rule: one instance per subcomponent, created on
      // first use.
      favouritesPresenterProvider = DoubleCheck.provider(eLibraryFavouritesPresenterProvider);
    }

    /**
     * Entry point for the activity. It delegates so the member-injection steps stay in one place.
     */
    @Override
    public void inject(ELibraryDetailsPageActivity activity) {
      injectELibraryDetailsPageActivity(activity);
    }

    /**
     * Base-class members are set first, then the activity's own. Some dependencies are created
     * fresh per activity: the state handler, the DisposableManager2, the scheduler provider and
     * the fragment dispatcher. Presenter and repository come from the scoped providers and are
     * shared within this subcomponent.
     */
    private ELibraryDetailsPageActivity injectELibraryDetailsPageActivity(ELibraryDetailsPageActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      // The fragment dispatcher is built here, at injection time, from the map above. Fragments
      // attached later resolve against whatever that map held when the activity was injected.
      ELibraryDetailsPageActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // A new disposable manager for each activity, so disposing one activity's subscriptions
      // cannot affect another's.
      ELibraryDetailsPageActivity_MembersInjector.injectDisposableManager(instance, new DisposableManager2());
      // The provider's value is cast to ThemeManager. If the provider returns another type, this
      // throws ClassCastException at injection time.
      ELibraryDetailsPageActivity_MembersInjector.injectThemeManager(instance, (ThemeManager) eLibraryThemeManagerProvider.get());
      ELibraryDetailsPageActivity_MembersInjector.injectBaseScheduler(instance, AppSchedulerProvider_Factory2.newAppSchedulerProvider());
      // This returns the DoubleCheck-held presenter. A second injection from the same subcomponent
      // gets the same object.
      ELibraryDetailsPageActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      ELibraryDetailsPageActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
      // The favourites-manager provider is reused as the database and cast to FavouritesDatabase.
      // A provider of a different type would fail with ClassCastException here.
      ELibraryDetailsPageActivity_MembersInjector.injectDatabase(instance, (FavouritesDatabase) eLibraryFavouritesManagerProvider.get());
      ELibraryDetailsPageActivity_MembersInjector.injectEventsTracking(instance, firebaseEventsTrackingProvider.get());
      // Returns the same instance it was given, now with all members set.
      return instance;
    }

    /**
     * Subcomponent for the tabs fragment. It can create the three catalogue child fragments, each
     * already member-injected.
     */
    private final class ElibraryTabsFragmentSubcomponentImpl implements TabsModule.TabsSubcomponent {
      private ElibraryTabsFragmentSubcomponentImpl(final ElibraryTabsFragmentSubcomponentBuilder builder) {}

      /**
       * Creates the fragment through its factory and injects its members before returning it, so
       * the caller never sees an uninjected fragment.
       */
      private ELibraryAllBooksFragment getELibraryAllBooksFragment() {
        return injectELibraryAllBooksFragment(ELibraryAllBooksFragmentFactory.newEmptyFragment());
      }

      /**
       * The favourites fragment is built through its own factory and injected before it is
       * returned.
       */
      private ELibraryFavouritesFragment getELibraryFavouritesFragment() {
        return injectELibraryFavouritesFragment(FavouritesFragmentFactory.createEmpty());
      }

      /**
       * The download fragment is built through its own factory, a different entry point from the
       * other two, and injected the same way.
       */
      private ELibraryDownloadFragment getELibraryDownloadFragment() {
        return injectELibraryDownloadFragment(ELibraryDownloadFragmentFactory.newInstance());
      }

      /**
       * Injection entry for the tabs fragment. It delegates to the member-injection helper.
       */
      @Override
      public void inject(ElibraryTabsFragment fragment) {
          injectElibraryTabsFragment(fragment);
      }
    }
  }
}
