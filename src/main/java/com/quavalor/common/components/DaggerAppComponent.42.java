package com.quavalor.common.components;

import androidx.fragment.app.Fragment;
import com.quavalor.booking.FlightSearchLoadingModule;
import com.quavalor.booking.OrbFlightSearchLoadingModule;
import com.quavalor.checkin.SummaryCheckedInModule;
import com.quavalor.checkin.SummaryNotCheckedInModule;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.flightsearch.loading.orb.OrbFlightSearchLoadingDialogFragment;
import com.quavalor.flightstatus.FlightStatusFragment;
import com.quavalor.flightstatus.FlightStatusFragmentModule;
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
import com.quavalor.krisflyerdashboard.MembershipCardDialogModule;
import com.quavalor.krisflyerdashboard.MembershipCardFragmentModule;
import com.quavalor.krisflyerdashboard.MilesActivityModule;
import com.quavalor.krisflyerdashboard.MilesDetailFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileDetailFragmentModule;
import com.quavalor.krisflyerdashboard.membershipcard.view.MembershipCardFragment;
import com.quavalor.krisflyerdashboard.membershipcard.details.MoreDetailsFragment;
import com.quavalor.krisflyerdashboard.pageview.account.AccountFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.detail.StatementFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.detail.PersonalDetailFragment;
import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.medialist.di.MediaModule_MediaTabsFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MovieListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_TvListFragment;
import com.quavalor.krisworld.medialist.presenter.MediaListPresenter;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;
import com.quavalor.moremenu.MoreMenuFragment;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesInboxFragmentInjector;
import com.quavalor.moremenu.MoreMenuInjectorModule_ContributesSettingsFragmentInjector;
import com.quavalor.moremenu.inbox.InboxFragment;
import com.quavalor.moremenu.settings.SettingsFragment;
import com.quavalor.mytrips.ContextualJourneyModule;
import com.quavalor.mytrips.ContextualJourneyV2Module;
import com.quavalor.mytrips.TripDetailsModule;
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
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide injector that holds one subcomponent builder provider per injectable fragment;
 * the nested activity subcomponent reads these fields directly to build its fragment map.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Field names, module names and map keys don't always line up here (an account module feeds
   * AccountFragment), so the key passed to put decides which fragment a builder serves, not the
   * field name.
   */
  private Provider<AccountActivityModule.AccountActivitySubcomponent.Builder>
      accountFragmentSubcomponentBuilderProvider;

  private Provider<SummaryCheckedInModule.SummaryCheckedInSubcomponent.Builder>
      checkInSummaryCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<SummaryNotCheckedInModule.SummaryNotCheckedInSubcomponent.Builder>
      checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder>
      contextualHomeFragmentSubcomponentBuilderProvider;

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

  private Provider<FlightStatusFragmentModule.FlightStatusFragmentSubcomponent.Builder>
      flightStatusFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder>
      inboxFragmentSubcomponentBuilderProvider;

  private Provider<LoginDetailsModule.LoginDetailsSubcomponent.Builder>
      joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;

  /**
   * Despite its name, this provider is keyed under RegistrationFragment in the fragment map, and
   * the next two are keyed under ParentInfoFragment and JoinKrisFlyerPersonalInfoFragment.
   */
  private Provider<RegistrationAccountModule.RegistrationAccountSubcomponent.Builder>
      joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;

  private Provider<RegistrationPersonalModule.RegistrationPersonalSubcomponent.Builder>
      joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;

  private Provider<RegistrationConfirmModule.RegistrationConfirmSubcomponent.Builder>
      joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under MoreDetailsFragment, not a class named after membership card details.
   */
  private Provider<MembershipCardDialogModule.MembershipCardDialogSubcomponent.Builder>
      membershipCardDetailsFragmentSubcomponentBuilderProvider;

  private Provider<MembershipCardFragmentModule.MembershipCardFragmentSubcomponent.Builder>
      membershipCardFragmentSubcomponentBuilderProvider;

  private Provider<MilesActivityModule.MilesActivitySubcomponent.Builder>
      milesFragmentSubcomponentBuilderProvider;

  private Provider<MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.Builder>
      milesStatementFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder>
      moreMenuFragmentSubcomponentBuilderProvider;

  private Provider<ContextualJourneyModule.ContextualJourneySubcomponent.Builder>
      myTripsContextualJourneyFragmentSubcomponentBuilderProvider;

  private Provider<ContextualJourneyV2Module.ContextualJourneyV2Subcomponent.Builder>
      myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;

  private Provider<TripListFragmentModule.TripListFragmentSubcomponent.Builder>
      myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;

  private Provider<TripDetailsModule.TripDetailsSubcomponent.Builder>
      myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;

  private Provider<OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.Builder>
      orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder>
      personalDetailFragmentSubcomponentBuilderProvider;

  private Provider<KrisFlyerProfileModule.KrisFlyerProfileSubcomponent.Builder>
      profileFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector
          .SeatMapFragmentSubcomponent.Builder>
      seatMapFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector
          .SeatSelectionFragmentSubcomponent.Builder>
      seatSelectionFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder>
      settingsFragmentSubcomponentBuilderProvider;

  /**
   * Declared as a non-static inner class so it can read the outer component's provider fields and
   * merge them with its own in one fragment map.
   */
  private final class KrisWorldMediaSearchActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldMediaSearchActivity.KrisWorldMediaSearchActivitySubcomponent {
    /**
     * Only this subcomponent holds the media tab, movie list and TV list builders, so those
     * fragments can be injected only while this subcomponent's injector is the one asked.
     */
    private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder>
        mediaTabsFragmentSubcomponentBuilderProvider;

    private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>
        krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder>
        krisWorldTvListFragmentSubcomponentBuilderProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    /**
     * Runs initialize before anything else, because the fragment map reads the provider fields
     * when it is built; a field still unset at that point would go into the map as null.
     */
    private KrisWorldMediaSearchActivitySubcomponentImpl(
        KrisWorldMediaSearchActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    // Maps each fragment class to the builder of the subcomponent that injects it.
    private Map<
            Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 36 is the expected entry count and matches the puts below (27 outer fields plus media
      // and KrisWorld entries). Keep it in step when adding or removing a fragment, or the map is
      // sized wrongly. Each key must be unique: putting the same class twice keeps only the later
      // provider. Lookup is by the fragment's exact runtime class, so a subclass of a listed
      // fragment needs its own entry, and the put order has no effect on which builder is chosen.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(36)
          .put(MyTripsContextualJourneyFragment.class, myTripsContextualJourneyFragmentSubcomponentBuilderProvider)
          .put(MyTripsContextualJourneyFragmentV2.class, myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider)
          .put(MyTripsContextualJourneyTripListFragment.class, myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider)
          .put(TripDetailsFragment.class, myTripsViewTripDetailsFragmentSubcomponentBuilderProvider)
          .put(FlightStatusFragment.class, flightStatusFragmentSubcomponentBuilderProvider)
          .put(ContextualHomeFragment.class, contextualHomeFragmentSubcomponentBuilderProvider)
          .put(FlightSearchLoadingDialogFragment.class, flightSearchLoadingDialogFragmentSubcomponentBuilderProvider)
          .put(OrbFlightSearchLoadingDialogFragment.class, orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider)
          .put(CheckInSummaryCheckedInFragment.class, checkInSummaryCheckedInFragmentSubcomponentBuilderProvider)
          .put(CheckInSummaryNotCheckedInFragment.class, checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider)
          .put(FlightScheduleFragment.class, flightScheduleFragmentSubcomponentBuilderProvider)
          .put(FareDealsFragment.class, fareDealsFragmentSubcomponentBuilderProvider)
          .put(SeatMapFragment.class, seatMapFragmentSubcomponentBuilderProvider)
          .put(SeatSelectionFragment.class, seatSelectionFragmentSubcomponentBuilderProvider)
          .put(EmergencyExitWarningFragment.class, emergencyExitWarningFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, settingsFragmentSubcomponentBuilderProvider)
          .put(InboxFragment.class, inboxFragmentSubcomponentBuilderProvider)
          .put(MoreMenuFragment.class, moreMenuFragmentSubcomponentBuilderProvider)
          .put(MilesFragment.class, milesFragmentSubcomponentBuilderProvider)
          .put(AccountFragment.class, accountFragmentSubcomponentBuilderProvider)
          .put(PersonalDetailFragment.class, personalDetailFragmentSubcomponentBuilderProvider)
          .put(ProfileFragment.class, profileFragmentSubcomponentBuilderProvider)
          .put(MoreDetailsFragment.class, membershipCardDetailsFragmentSubcomponentBuilderProvider)
          .put(MembershipCardFragment.class, membershipCardFragmentSubcomponentBuilderProvider)
          .put(StatementFragment.class, milesStatementFragmentSubcomponentBuilderProvider)
          .put(FingerprintDialogFragment.class, fingerprintDialogFragmentSubcomponentBuilderProvider)
          .put(JoinKrisFlyerPersonalInfoFragment.class, joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider)
          .put(RegistrationFragment.class, joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider)
          .put(ParentInfoFragment.class, joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider)
          .put(LoginDetailsFragment.class, joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider)
          .put(KrisWorldMovieListFragment.class, krisWorldMovieListFragmentSubcomponentBuilderProvider)
          .put(KrisWorldTvListFragment.class, krisWorldTvListFragmentSubcomponentBuilderProvider)
          .put(KrisWorldMusicListFragment.class, krisWorldMusicListFragmentSubcomponentBuilderProvider)
          .put(KrisWorldPlayListFragment.class, krisWorldPlayListFragmentSubcomponentBuilderProvider)
          .put(KrisWorldSpotlightFragment.class, krisWorldSpotlightFragmentSubcomponentBuilderProvider)
          .put(MediaTabsFragment.class, mediaTabsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a fresh map and a fresh dispatching injector on every call, so providers assigned
     * after one call are seen by the next. A fragment whose class has no entry is not injected:
     * Dagger's dispatching injector reports it through maybeInject returning false, and inject
     * throws for it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
