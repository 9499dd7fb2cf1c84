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
import com.quavalor.elibrary.persistence.CatalogueSeeAllActivityModule;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity;
import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity_MembersInjector;
import com.quavalor.elibrary.catalogue.contract.BookListPresenter;
import com.quavalor.elibrary.catalogue.data.CatalogueItemManagerFactory;
import com.quavalor.elibrary.catalogue.modules.AllBooksModule;
import com.quavalor.elibrary.catalogue.modules.DownloadsModule;
import com.quavalor.elibrary.catalogue.modules.FavouritesModule;
import com.quavalor.elibrary.catalogue.modules.TabsModule;
import com.quavalor.elibrary.catalogue.presenter.CataloguePresenterFactory;
import com.quavalor.elibrary.catalogue.repository.CatalogueRepositoryFactory;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragmentFactory;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragmentMembersInjector;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragmentFactory;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.FavouritesPreviewPresenterFactory;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.FavouritesFragmentFactory;
import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.elibrary.common.db.DownloadRepository;
import com.quavalor.elibrary.common.db.FavouritesRepository;
import com.quavalor.elibrary.common.schedulers.AppSchedulerProviderFactory;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.catalogue.mapper.CatalogueMapperFactory;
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
import com.quavalor.krisflyerdashboard.MilesFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileDetailFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileFragmentModule;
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
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragmentV2;
import com.quavalor.mytrips.contextualjourney.v2.MyTripsContextualJourneyTripListFragment;
import com.quavalor.mytrips.details.v2.TripDetailsFragment;
import com.quavalor.mytrips.MyTripsContextualJourneyModule;
import com.quavalor.mytrips.MyTripsContextualJourneyV2Module;
import com.quavalor.mytrips.MyTripsTripListModule;
import com.quavalor.mytrips.MyTripsViewTripDetailsModule;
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
 * Root graph that owns the app-wide providers; subcomponents reach them through
 * DaggerAppComponent.this, so they must be set before any subcomponent is built or used.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each of these yields a builder for one fragment's subcomponent, and every builder is keyed
     * by fragment class in the fragment injector map below.
     */
    private Provider<AccountActivityModule.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;
    private Provider<SummaryCheckedInModule.CheckInSummaryCheckedInFragmentSubcomponent.Builder> checkInSummaryCheckedInFragmentSubcomponentBuilderProvider;
    private Provider<SummaryNotCheckedInModule.CheckInSummaryNotCheckedInFragmentSubcomponent.Builder> checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider;
    private Provider<HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder> contextualHomeFragmentSubcomponentBuilderProvider;
    private CatalogueItemManagerFactory eLibraryDownloadPdfProvider;
    private Provider<SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.Builder> emergencyExitWarningFragmentSubcomponentBuilderProvider;
    private Provider<ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Builder> fareDealsFragmentSubcomponentBuilderProvider;
    private Provider<FingerprintDialogModule.FingerprintDialogFragmentSubcomponent.Builder> fingerprintDialogFragmentSubcomponentBuilderProvider;
    private Provider<ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder> flightScheduleFragmentSubcomponentBuilderProvider;
    private Provider<FlightSearchLoadingModule.FlightSearchLoadingSubcomponent.FlightSearchLoadingSubcomponentBuilder> flightSearchLoadingDialogFragmentSubcomponentBuilderProvider;
    private Provider<FlightStatusModule.FlightStatusFragmentSubcomponent.Builder> flightStatusFragmentSubcomponentBuilderProvider;
    private Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder> inboxFragmentSubcomponentBuilderProvider;
    private Provider<LoginDetailsModule.JoinKrisFlyerLoginDetailsFragmentSubcomponent.Builder> joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;
    private Provider<JoinKrisFlyerNewsAndPromoModule.JoinKrisFlyerNewsAndPromoFragmentSubcomponent.Builder> joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;
    private Provider<JoinKrisFlyerParentInfoModule.JoinKrisFlyerParentInfoFragmentSubcomponent.Builder> joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;
    private Provider<JoinKrisFlyerPersonalInfoModule.JoinKrisFlyerPersonalInfoFragmentSubcomponent.Builder> joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;
    private Provider<MembershipCardDialogModule.MembershipCardDetailsFragmentSubcomponent.Builder> membershipCardDetailsFragmentSubcomponentBuilderProvider;
    private Provider<MembershipCardDetailModule.MembershipCardFragmentSubcomponent.Builder> membershipCardFragmentSubcomponentBuilderProvider;
    private Provider<MilesFragmentModule.MilesFragmentSubcomponent.Builder> milesFragmentSubcomponentBuilderProvider;
    private Provider<MilesDetailFragmentModule.MilesStatementFragmentSubcomponent.Builder> milesStatementFragmentSubcomponentBuilderProvider;
    private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder> moreMenuFragmentSubcomponentBuilderProvider;
    private Provider<MyTripsContextualJourneyModule.MyTripsContextualJourneyFragmentSubcomponent.Builder> myTripsContextualJourneyFragmentSubcomponentBuilderProvider;
    private Provider<MyTripsContextualJourneyV2Module.MyTripsContextualJourneyFragmentV2Subcomponent.Builder> myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;
    private Provider<MyTripsTripListModule.MyTripsContextualJourneyTripListFragmentSubcomponent.Builder> myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;
    private Provider<MyTripsViewTripDetailsModule.MyTripsViewTripDetailsFragmentSubcomponent.Builder> myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;
    private Provider<OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.OrbFlightSearchLoadingSubcomponentBuilder> orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;
    private Provider<ProfileDetailFragmentModule.PersonalDetailFragmentSubcomponent.Builder> personalDetailFragmentSubcomponentBuilderProvider;
    private Provider<ProfileFragmentModule.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;
    private Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder> seatMapFragmentSubcomponentBuilderProvider;
    private Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder> seatSelectionFragmentSubcomponentBuilderProvider;
    private Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    // Wires the e-library catalogue see-all screen and the fragments it hosts.
    private final class ELibraryCatalogueSeeAllActivitySubcomponentImpl implements CatalogueSeeAllActivityModule.ELibraryCatalogueSeeAllActivitySubcomponent {
        /**
         * Local to this subcomponent, so the all-books fragment can only be injected while hosted
         * by this activity.
         */
        private Provider<AllBooksModule.AllBooksSubcomponent.AllBooksSubcomponentBuilder> eLibraryAllBooksFragmentSubcomponentBuilderProvider;

        /**
         * Lookup table for DispatchingAndroidInjector, keyed by concrete fragment class. A
         * fragment whose class is not a key here cannot be injected through this activity's
         * injector. The 34 passed to newMapBuilder equals the number of puts, so adding or
         * removing a fragment should change it too. The first 30 entries reuse the root graph's
         * builder providers. The last four are this subcomponent's own e-library builders. The key
         * and provider names do not always match (RegistrationFragment maps to the news-and-promo
         * builder, MoreDetailsFragment to the card-details builder), so check both when editing an
         * entry.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(MyTripsContextualJourneyFragment.class, DaggerAppComponent.this.myTripsContextualJourneyFragmentSubcomponentBuilderProvider).put(MyTripsContextualJourneyFragmentV2.class, DaggerAppComponent.this.myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider).put(MyTripsContextualJourneyTripListFragment.class, DaggerAppComponent.this.myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider).put(TripDetailsFragment.class, DaggerAppComponent.this.myTripsViewTripDetailsFragmentSubcomponentBuilderProvider).put(FlightStatusFragment.class, DaggerAppComponent.this.flightStatusFragmentSubcomponentBuilderProvider).put(ContextualHomeFragment.class, DaggerAppComponent.this.contextualHomeFragmentSubcomponentBuilderProvider).put(FlightSearchLoadingDialogFragment.class, DaggerAppComponent.this.flightSearchLoadingDialogFragmentSubcomponentBuilderProvider).put(OrbFlightSearchLoadingDialogFragment.class, DaggerAppComponent.this.orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider).put(CheckInSummaryCheckedInFragment.class, DaggerAppComponent.this.checkInSummaryCheckedInFragmentSubcomponentBuilderProvider).put(CheckInSummaryNotCheckedInFragment.class, DaggerAppComponent.this.checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider).put(FlightScheduleFragment.class, DaggerAppComponent.this.flightScheduleFragmentSubcomponentBuilderProvider).put(FareDealsFragment.class, DaggerAppComponent.this.fareDealsFragmentSubcomponentBuilderProvider).put(SeatMapFragment.class, DaggerAppComponent.this.seatMapFragmentSubcomponentBuilderProvider).put(SeatSelectionFragment.class, DaggerAppComponent.this.seatSelectionFragmentSubcomponentBuilderProvider).put(EmergencyExitWarningFragment.class, DaggerAppComponent.this.emergencyExitWarningFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, DaggerAppComponent.this.settingsFragmentSubcomponentBuilderProvider).put(InboxFragment.class, DaggerAppComponent.this.inboxFragmentSubcomponentBuilderProvider).put(MoreMenuFragment.class, DaggerAppComponent.this.moreMenuFragmentSubcomponentBuilderProvider).put(MilesFragment.class, DaggerAppComponent.this.milesFragmentSubcomponentBuilderProvider).put(AccountFragment.class, DaggerAppComponent.this.accountFragmentSubcomponentBuilderProvider).put(PersonalDetailFragment.class, DaggerAppComponent.this.personalDetailFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, DaggerAppComponent.this.profileFragmentSubcomponentBuilderProvider).put(MoreDetailsFragment.class, DaggerAppComponent.this.membershipCardDetailsFragmentSubcomponentBuilderProvider).put(MembershipCardFragment.class, DaggerAppComponent.this.membershipCardFragmentSubcomponentBuilderProvider).put(StatementFragment.class, DaggerAppComponent.this.milesStatementFragmentSubcomponentBuilderProvider).put(FingerprintDialogFragment.class, DaggerAppComponent.this.fingerprintDialogFragmentSubcomponentBuilderProvider).put(JoinKrisFlyerPersonalInfoFragment.class, DaggerAppComponent.this.joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider).put(RegistrationFragment.class, DaggerAppComponent.this.joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider).put(ParentInfoFragment.class, DaggerAppComponent.this.joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider).put(LoginDetailsFragment.class, DaggerAppComponent.this.joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider).put(ELibraryDownloadFragment.class, eLibraryDownloadFragmentSubcomponentBuilderProvider).put(ELibraryAllBooksFragment.class, this.eLibraryAllBooksFragmentSubcomponentBuilderProvider).put(ELibraryFavouritesFragment.class, eLibraryFavouritesFragmentSubcomponentBuilderProvider).put(ElibraryTabsFragment.class, elibraryTabsFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Builds a new map and injector on each call. It is called once per activity injection, so
         * every activity instance gets its own injector.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Order matters here: each create call captures the providers passed to it at that moment.
         * A field assigned later in this method would reach the factory as null and only fail when
         * get() is first called.
         */
        private void initialize(final ELibraryCatalogueSeeAllActivitySubcomponentBuilder eLibraryCatalogueSeeAllActivitySubcomponentBuilder) {
            // Each get() returns a new builder, so every fragment instance is injected through a
            // subcomponent of its own.
            eLibraryDownloadFragmentSubcomponentBuilderProvider = new Provider<DownloadsModule.DownloadsSubcomponent.DownloadsSubcomponentBuilder>() {
                @Override
                public DownloadsModule.DownloadsSubcomponent.DownloadsSubcomponentBuilder get() {
                    return new ELibraryDownloadFragmentSubcomponentBuilder();
                }
            };
            this.eLibraryAllBooksFragmentSubcomponentBuilderProvider = new Provider<AllBooksModule.AllBooksSubcomponent.AllBooksSubcomponentBuilder>() {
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

            // Must come before the repository factory on the next line, which takes this provider
            // as an argument.
            eLibraryDownloadPdfProvider = CatalogueItemManagerFactory.create(CatalogueMapperFactory.create(), DaggerAppComponent.this.eLibraryFavouritesManagerProvider, DaggerAppComponent.this.firebaseEventsTrackingProvider);
            // Unscoped factory: get() on it would build a new repository every time. Only the
            // memoised wrapper below is used for injection.
            eLibraryBookListRepositoryProvider = CatalogueRepositoryFactory.create(DaggerAppComponent.this.eLibraryPdfProvider, DaggerAppComponent.this.eLibraryMediaDataManagerProvider, eLibraryDownloadPdfProvider);
            // DoubleCheck memoises the first get(), so every injection through this subcomponent
            // receives the same repository instance.
            provideRepositoryProvider = DoubleCheck.provider(eLibraryBookListRepositoryProvider);
            // The mapper factory is created again here rather than shared with the one in the
            // catalogue item manager, and neither is memoised in this method.
            eLibraryBookListPresenterProvider = CataloguePresenterFactory.create(DaggerAppComponent.this.eLibraryFavouritesManagerProvider, DaggerAppComponent.this.eLibraryMediaDataManagerProvider, DaggerAppComponent.this.userDownloadPolicyProvider, DaggerAppComponent.this.firebaseEventsTrackingProvider, CatalogueMapperFactory.create());
            // Memoised so the activity (injectPresenter) and the all-books fragment (setPresenter)
            // hold the same presenter object. Passing the raw factory instead would give each of
            // them a separate presenter.
            providePresenterProvider = DoubleCheck.provider(eLibraryBookListPresenterProvider);
            // Favourites preview presenter. Like the two above, it is only ever handed out through
            // its memoised wrapper.
            eLibraryFavouritesPresenterProvider = FavouritesPreviewPresenterFactory.create(DaggerAppComponent.this.eLibraryMediaDataManagerProvider, DaggerAppComponent.this.eLibraryFavouritesManagerProvider);
            favouritesPresenterProvider = DoubleCheck.provider(eLibraryFavouritesPresenterProvider);
        }

        /**
         * Assigns the BaseActivity members first, then the see-all activity's own members, and
         * returns the same instance it was given. All fields are set before the call returns, so
         * the activity must not read them any earlier.
         */
        private ELibraryCatalogueSeeAllActivity injectELibraryCatalogueSeeAllActivity(ELibraryCatalogueSeeAllActivity eLibraryCatalogueSeeAllActivity) {
            BaseActivity_MembersInjector.injectAppFeatureFlag(eLibraryCatalogueSeeAllActivity, DaggerAppComponent.this.getAppFeatureFlagImpl());
            // A new state handler per activity; it is not shared across activities.
            BaseActivity_MembersInjector.injectActivityStateHandler(eLibraryCatalogueSeeAllActivity, ActivityStateHandler_Factory.newActivityStateHandler());
            // The fragments this activity hosts are injected through this dispatcher, so any
            // fragment it shows must have a key in the map built above.
            ELibraryCatalogueSeeAllActivity_MembersInjector.injectFragmentInjector(eLibraryCatalogueSeeAllActivity, getDispatchingAndroidInjectorOfFragment());

            // Same memoised instance on every call within this subcomponent.
            ELibraryCatalogueSeeAllActivity_MembersInjector.injectRepository(eLibraryCatalogueSeeAllActivity, provideRepositoryProvider.get());
            ELibraryCatalogueSeeAllActivity_MembersInjector.injectPresenter(eLibraryCatalogueSeeAllActivity, providePresenterProvider.get());
            // The root provider is declared without a type argument, hence the cast. A binding of
            // another type would only fail here, at runtime.
            ELibraryCatalogueSeeAllActivity_MembersInjector.injectThemeManager(eLibraryCatalogueSeeAllActivity, (ThemeManager) DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
            // A new DisposableManager per injected object. The activity and its fragments each
            // dispose their own subscriptions and do not share one manager.
            ELibraryCatalogueSeeAllActivity_MembersInjector.injectDisposableManager(eLibraryCatalogueSeeAllActivity, new DisposableManager());
            // A new scheduler provider per injection, like the disposable manager.
            ELibraryCatalogueSeeAllActivity_MembersInjector.injectBaseScheduler(eLibraryCatalogueSeeAllActivity, AppSchedulerProviderFactory.newAppSchedulerProvider());
            // The favourites manager provider is cast to FavouritesRepository here and in the
            // all-books fragment, so both must stay bound to a type that implements it.
            ELibraryCatalogueSeeAllActivity_MembersInjector.injectItemRepository(eLibraryCatalogueSeeAllActivity, (FavouritesRepository) DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
            // Same cast pattern for downloads. The all-books fragment receives this object as its
            // dao.
            ELibraryCatalogueSeeAllActivity_MembersInjector.injectDownloadRepository(eLibraryCatalogueSeeAllActivity, (DownloadRepository) DaggerAppComponent.this.eLibraryDownloadManagerProvider.get());
            return eLibraryCatalogueSeeAllActivity;
        }

        /**
         * Nested inside the activity subcomponent so that it reads the activity's memoised
         * presenter and the root graph's providers. It holds no bindings of its own.
         */
        private final class ElibraryTabsFragmentSubcomponentImpl implements TabsModule.TabsSubcomponent {
            /**
             * The builder is accepted but not used, because this subcomponent keeps no
             * per-instance state.
             */
            private ElibraryTabsFragmentSubcomponentImpl(ElibraryTabsFragmentSubcomponentBuilder elibraryTabsFragmentSubcomponentBuilder) {
            }

            /**
             * Creates the all-books fragment and injects it in one step. The fragment's members
             * are therefore set before the fragment is returned to the caller.
             */
            private ELibraryAllBooksFragment getELibraryAllBooksFragment() {
                return injectELibraryAllBooksFragment(ELibraryAllBooksFragmentFactory.newEmptyFragment());
            }

            /**
             * Same pattern for the favourites tab: the factory makes an empty fragment, and the
             * matching inject method fills it.
             */
            private ELibraryFavouritesFragment getELibraryFavouritesFragment() {
                return injectELibraryFavouritesFragment(FavouritesFragmentFactory.createEmpty());
            }

            /**
             * Same pattern for the downloads tab.
             */
            private ELibraryDownloadFragment getELibraryDownloadFragment() {
                return injectELibraryDownloadFragment(ELibraryDownloadFragmentFactory.newInstance());
            }

            /**
             * Takes its presenter from the enclosing activity's memoised provider
             * (ELibraryCatalogueSeeAllActivitySubcomponentImpl.this), so this tab and the activity
             * act on one presenter.
             */
            private ELibraryAllBooksFragment injectELibraryAllBooksFragment(ELibraryAllBooksFragment eLibraryAllBooksFragment) {
                ELibraryAllBooksFragmentMembersInjector.setThemeManager(eLibraryAllBooksFragment, (ThemeManager) DaggerAppComponent.this.eLibraryThemeManagerProvider.get());
                // Gets its own DisposableManager, separate from the activity's.
                ELibraryAllBooksFragmentMembersInjector.setDisposableManager(eLibraryAllBooksFragment, new DisposableManager());
                ELibraryAllBooksFragmentMembersInjector.setBaseScheduler(eLibraryAllBooksFragment, AppSchedulerProviderFactory.newAppSchedulerProvider());
                // Cast from the memoised presenter provider. That provider must keep yielding a
                // BookListPresenter for this to succeed.
                ELibraryAllBooksFragmentMembersInjector.setPresenter(eLibraryAllBooksFragment, (BookListPresenter) ELibraryCatalogueSeeAllActivitySubcomponentImpl.this.providePresenterProvider.get());
                // Setter names differ from the activity's injector methods, but these are the same
                // favourites and downloads objects the activity receives.
                ELibraryAllBooksFragmentMembersInjector.setDatabase(eLibraryAllBooksFragment, (FavouritesRepository) DaggerAppComponent.this.eLibraryFavouritesManagerProvider.get());
                ELibraryAllBooksFragmentMembersInjector.setDao(eLibraryAllBooksFragment, (DownloadRepository) DaggerAppComponent.this.eLibraryDownloadManagerProvider.get());
                return eLibraryAllBooksFragment;
            }

            /**
             * Entry point used by the tabs fragment; it only delegates to the member injection.
             */
            @Override
            public void inject(ElibraryTabsFragment elibraryTabsFragment) {
                injectElibraryTabsFragment(elibraryTabsFragment);
            }
        }
        /**
         * Entry point called through the activity's AndroidInjector; it delegates to the member
         * injection above.
         */
        @Override
        public void inject(ELibraryCatalogueSeeAllActivity eLibraryCatalogueSeeAllActivity) {
            injectELibraryCatalogueSeeAllActivity(eLibraryCatalogueSeeAllActivity);
        }
    }
}
