package com.quavalor.common.components;

import androidx.fragment.app.Fragment;
import com.quavalor.booking.FlightSearchLoadingModule;
import com.quavalor.booking.OrbFlightSearchLoadingModule;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;
import com.quavalor.checkin.SummaryCheckedInModule;
import com.quavalor.checkin.SummaryNotCheckedInModule;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.flightsearch.loading.orb.OrbFlightSearchLoadingDialogFragment;
import com.quavalor.flightstatus.FlightStatusFragment;
import com.quavalor.flightstatus.FlightStatusFragmentModule;
import com.quavalor.foundation.home.ContextualHomeFragment;
import com.quavalor.foundation.home.HomeModule_ContextualHomeFragment;
import com.quavalor.krisflyer.ui.login.FingerprintDialogModule;
import com.quavalor.krisflyer.ui.login.NewsAndPromoModule;
import com.quavalor.krisflyer.ui.login.ParentInfoModule;
import com.quavalor.krisflyer.ui.login.PersonalInfoModule;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyer.ui.login.LoginDetailsModule;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPersonalInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.logindetails.JoinKrisFlyerLoginDetailsFragment;
import com.quavalor.krisflyer.ui.login.registration.newsandpromo.JoinKrisFlyerNewsAndPromoFragment;
import com.quavalor.krisflyer.ui.login.registration.parentinfo.JoinKrisFlyerParentInfoFragment;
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
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListActivityInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesMediaTabsFragmentInjector;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaTabsFragment;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;
import com.quavalor.moremenu.MoreMenuFragment;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesInboxFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsFragmentInjector;
import com.quavalor.moremenu.inbox.InboxFragment;
import com.quavalor.moremenu.settings.SettingsFragment;
import com.quavalor.mytrips.ContextualJourneyFragmentModule;
import com.quavalor.mytrips.ContextualJourneyFragmentV2Module;
import com.quavalor.mytrips.ContextualJourneyTripListFragmentModule;
import com.quavalor.mytrips.ViewTripDetailsFragmentModule;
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
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for AppComponent. It holds one provider per fragment subcomponent builder, and
 * fragment injection dispatches to them by fragment class through the map built in
 * ThalesMediaListActivitySubcomponentImpl.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field below holds a Provider of a subcomponent Builder, and each Builder serves as the
   * AndroidInjector.Factory for one fragment class. The fields are not final and are read only
   * when the injector map is built, so that map must not be built before they are assigned.
   */
  private Provider<AccountActivityModule.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

  private Provider<SummaryCheckedInModule.CheckInSummaryCheckedInFragmentSubcomponent.Builder> checkInSummaryCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<SummaryNotCheckedInModule.CheckInSummaryNotCheckedInFragmentSubcomponent.Builder> checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder> contextualHomeFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.Builder> emergencyExitWarningFragmentSubcomponentBuilderProvider;

  private Provider<ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Builder> fareDealsFragmentSubcomponentBuilderProvider;

  private Provider<FingerprintDialogModule.FingerprintDialogFragmentSubcomponent.Builder> fingerprintDialogFragmentSubcomponentBuilderProvider;

  private Provider<ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder> flightScheduleFragmentSubcomponentBuilderProvider;

  private Provider<FlightSearchLoadingModule.FlightSearchLoadingDialogFragmentSubcomponent.Builder> flightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<FlightStatusFragmentModule.FlightStatusFragmentSubcomponent.Builder> flightStatusFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder> inboxFragmentSubcomponentBuilderProvider;

  private Provider<LoginDetailsModule.JoinKrisFlyerLoginDetailsFragmentSubcomponent.Builder> joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;

  private Provider<NewsAndPromoModule.JoinKrisFlyerNewsAndPromoFragmentSubcomponent.Builder> joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;

  private Provider<ParentInfoModule.JoinKrisFlyerParentInfoFragmentSubcomponent.Builder> joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;

  private Provider<PersonalInfoModule.JoinKrisFlyerPersonalInfoFragmentSubcomponent.Builder> joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;

  /**
   * Despite its name, this provider is registered under MoreDetailsFragment, not a class called
   * MembershipCardDetailsFragment. Look up a fragment's injector by its key class, not by the
   * field name.
   */
  private Provider<MembershipCardDialogModule.MembershipCardDetailsFragmentSubcomponent.Builder> membershipCardDetailsFragmentSubcomponentBuilderProvider;

  private Provider<MembershipCardDetailModule.MembershipCardFragmentSubcomponent.Builder> membershipCardFragmentSubcomponentBuilderProvider;

  private Provider<MilesFragmentModule.MilesFragmentSubcomponent.Builder> milesFragmentSubcomponentBuilderProvider;

  /**
   * Registered under StatementFragment.
   */
  private Provider<MilesDetailFragmentModule.MilesStatementFragmentSubcomponent.Builder> milesStatementFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder> moreMenuFragmentSubcomponentBuilderProvider;

  private Provider<ContextualJourneyFragmentModule.MyTripsContextualJourneyFragmentSubcomponent.Builder> myTripsContextualJourneyFragmentSubcomponentBuilderProvider;

  private Provider<ContextualJourneyFragmentV2Module.MyTripsContextualJourneyFragmentV2Subcomponent.Builder> myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;

  private Provider<ContextualJourneyTripListFragmentModule.MyTripsContextualJourneyTripListFragmentSubcomponent.Builder> myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;

  /**
   * Registered under TripDetailsFragment.
   */
  private Provider<ViewTripDetailsFragmentModule.MyTripsViewTripDetailsFragmentSubcomponent.Builder> myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;

  private Provider<OrbFlightSearchLoadingModule.OrbFlightSearchLoadingDialogFragmentSubcomponent.Builder> orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<ProfileDetailFragmentModule.PersonalDetailFragmentSubcomponent.Builder> personalDetailFragmentSubcomponentBuilderProvider;

  private Provider<ProfileFragmentModule.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder> seatMapFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder> seatSelectionFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for the Thales media list activity. As an inner class it reads the outer
   * component's provider fields directly, so every instance of it shares those providers and adds
   * only the media tabs provider declared here.
   */
  private final class ThalesMediaListActivitySubcomponentImpl
      implements
          ThalesModuleInjector_ThalesMediaListActivityInjector.ThalesMediaListActivitySubcomponent {
    /**
     * Belongs to this subcomponent only, so ThalesMediaTabsFragment can be injected only through
     * this subcomponent's dispatching injector.
     */
    private Provider<ThalesMediaModule_ThalesMediaTabsFragmentInjector.ThalesMediaTabsFragmentSubcomponent.Builder>
        thalesMediaTabsFragmentSubcomponentBuilderProvider;

    /**
     * Maps each fragment class to the provider of its injector factory. Lookup is by the exact
     * runtime class, so a subclass of a listed fragment is not matched and needs its own entry.
     * Every call builds a new map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 36 passed here is the expected size and equals the number of put calls below. Keep the
      // two in step when adding or removing a fragment.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(36)
          .put(MyTripsContextualJourneyFragment.class,
              (Provider) myTripsContextualJourneyFragmentSubcomponentBuilderProvider)
          .put(MyTripsContextualJourneyFragmentV2.class,
              (Provider) myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider)
          .put(MyTripsContextualJourneyTripListFragment.class,
              (Provider) myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider)
          .put(TripDetailsFragment.class, (Provider) myTripsViewTripDetailsFragmentSubcomponentBuilderProvider)
          .put(FlightStatusFragment.class, (Provider) flightStatusFragmentSubcomponentBuilderProvider)
          .put(ContextualHomeFragment.class, (Provider) contextualHomeFragmentSubcomponentBuilderProvider)
          .put(FlightSearchLoadingDialogFragment.class,
              (Provider) flightSearchLoadingDialogFragmentSubcomponentBuilderProvider)
          .put(OrbFlightSearchLoadingDialogFragment.class,
              (Provider) orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider)
          .put(CheckInSummaryCheckedInFragment.class,
              (Provider) checkInSummaryCheckedInFragmentSubcomponentBuilderProvider)
          .put(CheckInSummaryNotCheckedInFragment.class,
              (Provider) checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider)
          .put(FlightScheduleFragment.class, (Provider) flightScheduleFragmentSubcomponentBuilderProvider)
          .put(FareDealsFragment.class, (Provider) fareDealsFragmentSubcomponentBuilderProvider)
          .put(SeatMapFragment.class, (Provider) seatMapFragmentSubcomponentBuilderProvider)
          .put(SeatSelectionFragment.class, (Provider) seatSelectionFragmentSubcomponentBuilderProvider)
          .put(EmergencyExitWarningFragment.class, (Provider) emergencyExitWarningFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(InboxFragment.class, (Provider) inboxFragmentSubcomponentBuilderProvider)
          .put(MoreMenuFragment.class, (Provider) moreMenuFragmentSubcomponentBuilderProvider)
          .put(MilesFragment.class, (Provider) milesFragmentSubcomponentBuilderProvider)
          .put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider)
          .put(PersonalDetailFragment.class, (Provider) personalDetailFragmentSubcomponentBuilderProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
          .put(MoreDetailsFragment.class, (Provider) membershipCardDetailsFragmentSubcomponentBuilderProvider)
          .put(MembershipCardFragment.class, (Provider) membershipCardFragmentSubcomponentBuilderProvider)
          .put(StatementFragment.class, (Provider) milesStatementFragmentSubcomponentBuilderProvider)
          .put(FingerprintDialogFragment.class,
              (Provider) fingerprintDialogFragmentSubcomponentBuilderProvider)
          .put(JoinKrisFlyerPersonalInfoFragment.class,
              (Provider) joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider)
          .put(JoinKrisFlyerNewsAndPromoFragment.class,
              (Provider) joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider)
          .put(JoinKrisFlyerParentInfoFragment.class,
              (Provider) joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider)
          .put(JoinKrisFlyerLoginDetailsFragment.class,
              (Provider) joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider)
          .put(ThalesMovieListFragment.class,
              (Provider) thalesMovieListFragmentSubcomponentBuilderProvider)
          .put(ThalesMusicListFragment.class,
              (Provider) thalesMusicListFragmentSubcomponentBuilderProvider)
          .put(ThalesTvListFragment.class,
              (Provider) thalesTvListFragmentSubcomponentBuilderProvider)
          .put(ThalesSpotlightFragment.class,
              (Provider) thalesSpotlightFragmentSubcomponentBuilderProvider)
          .put(ThalesPlaylistFragment.class,
              (Provider) thalesPlaylistFragmentSubcomponentBuilderProvider)
          .put(ThalesMediaTabsFragment.class,
              (Provider) thalesMediaTabsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Returns a new dispatching injector on each call, backed by a freshly built map. Callers that
     * inject many fragments rebuild all 36 entries each time unless they keep the result.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The injector picks the factory whose key equals the fragment's class. A fragment missing
      // from the map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates a new view model factory on each call. The data manager comes from provider.get(),
     * and whether repeated calls return the same instance depends on that provider's scope.
     */
    private ThalesMediaListViewModelFactory getThalesMediaListViewModelFactory() {
      // The cast narrows the provider's result to the interface the factory constructor accepts.
      return new ThalesMediaListViewModelFactory((ThalesFormatDataInterface) thalesFormatDataManagerProvider.get());
    }

    /**
     * Each adapter receives its own new view model factory, so adapters built by separate calls
     * share no factory instance.
     */
    private ThalesMediaListAdapter getThalesMediaListAdapter() {
      return new ThalesMediaListAdapter(getThalesMediaListViewModelFactory());
    }
  }
}
