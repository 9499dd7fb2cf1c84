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
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyer.ui.login.LoginDetailsModule;
import com.quavalor.krisflyer.ui.login.RegistrationAccountModule;
import com.quavalor.krisflyer.ui.login.RegistrationConfirmModule;
import com.quavalor.krisflyer.ui.login.RegistrationPersonalModule;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPersonalInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.logindetails.LoginDetailsFragment;
import com.quavalor.krisflyer.ui.login.registration.personal.RegistrationFragment;
import com.quavalor.krisflyer.ui.login.registration.parentinfo.ParentInfoFragment;
import com.quavalor.krisflyerdashboard.MembershipCardDialogModule;
import com.quavalor.krisflyerdashboard.MembershipCardDetailModule;
import com.quavalor.krisflyerdashboard.MilesDetailFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileDetailFragmentModule;
import com.quavalor.krisflyerdashboard.AccountActivityModule;
import com.quavalor.krisflyerdashboard.KrisFlyerProfileModule;
import com.quavalor.krisflyerdashboard.MilesActivityModule;
import com.quavalor.krisflyerdashboard.membershipcard.view.MembershipCardFragment;
import com.quavalor.krisflyerdashboard.membershipcard.details.MoreDetailsFragment;
import com.quavalor.krisflyerdashboard.pageview.account.AccountFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.detail.StatementFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.detail.PersonalDetailFragment;
import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity;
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
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injection graph. Each field holds a Provider of a per-fragment subcomponent builder. The
 * fields have no initializer, so each stays null until assigned, and anything that reads one
 * earlier gets null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider below gets its fragment key in the map of the KrisWorld subcomponent.
   * What pairs a builder with a fragment is the key class, not the field name. For example,
   * MoreDetailsFragment is served by membershipCardDetailsFragmentSubcomponentBuilderProvider.
   */
  private Provider<HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder>
      contextualHomeFragmentSubcomponentBuilderProvider;

  private Provider<FlightSearchLoadingModule.FlightSearchLoadingSubcomponent.Builder>
      flightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.Builder>
      orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<SummaryCheckedInModule.SummaryCheckedInSubcomponent.Builder>
      checkInSummaryCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<SummaryNotCheckedInModule.SummaryNotCheckedInSubcomponent.Builder>
      checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder>
      flightScheduleFragmentSubcomponentBuilderProvider;

  private Provider<ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Builder>
      fareDealsFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder>
      seatMapFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder>
      seatSelectionFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.Builder>
      emergencyExitWarningFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder>
      settingsFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder>
      inboxFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder>
      moreMenuFragmentSubcomponentBuilderProvider;

  private Provider<MilesActivityModule.MilesActivitySubcomponent.Builder>
      milesFragmentSubcomponentBuilderProvider;

  private Provider<AccountActivityModule.AccountActivitySubcomponent.Builder>
      accountFragmentSubcomponentBuilderProvider;

  private Provider<ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder>
      personalDetailFragmentSubcomponentBuilderProvider;

  private Provider<KrisFlyerProfileModule.KrisFlyerProfileSubcomponent.Builder>
      profileFragmentSubcomponentBuilderProvider;

  private Provider<MembershipCardDialogModule.MembershipCardDialogSubcomponent.Builder>
      membershipCardDetailsFragmentSubcomponentBuilderProvider;

  private Provider<MembershipCardDetailModule.MembershipCardDetailSubcomponent.Builder>
      membershipCardFragmentSubcomponentBuilderProvider;

  private Provider<ContextualJourneyModule.ContextualJourneyFragmentSubcomponent.Builder>
      myTripsContextualJourneyFragmentSubcomponentBuilderProvider;

  private Provider<ContextualJourneyV2Module.ContextualJourneyFragmentV2Subcomponent.Builder>
      myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;

  private Provider<TripListFragmentModule.TripListFragmentSubcomponent.Builder>
      myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;

  private Provider<TripDetailsV2Module.TripDetailsV2Subcomponent.Builder>
      myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;

  private Provider<MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.Builder>
      milesStatementFragmentSubcomponentBuilderProvider;

  private Provider<FingerprintDialogModule.FingerprintDialogSubcomponent.Builder>
      fingerprintDialogFragmentSubcomponentBuilderProvider;

  private Provider<RegistrationConfirmModule.RegistrationConfirmSubcomponent.Builder>
      joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;

  private Provider<RegistrationAccountModule.RegistrationAccountSubcomponent.Builder>
      joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;

  private Provider<RegistrationPersonalModule.RegistrationPersonalSubcomponent.Builder>
      joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;

  private Provider<LoginDetailsModule.LoginDetailsSubcomponent.Builder>
      joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;

  private Provider<FlightStatusFragmentModule.FlightStatusFragmentSubcomponent.Builder>
      flightStatusFragmentSubcomponentBuilderProvider;

  /**
   * Activity-scoped subcomponent. It is an inner class, so its fragment map can reach the root
   * providers through the enclosing instance, alongside the KrisWorld providers it declares
   * itself.
   */
  private final class KrisWorldPlaylistMediaSeeAllActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity.KrisWorldPlaylistMediaSeeAllActivitySubcomponent {
    /**
     * Builder providers owned by this subcomponent rather than the root. They must be set before
     * the fragment map is built, or the map will hold null values for the KrisWorld fragments.
     */
    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>
        krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder>
        krisWorldTvListFragmentSubcomponentBuilderProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder>
        mediaTabsFragmentSubcomponentBuilderProvider;

    /**
     * The builder is only handed to initialize, so every field that initialize assigns is in place
     * before any other method of this instance can run.
     */
    private KrisWorldPlaylistMediaSeeAllActivitySubcomponentImpl(
        KrisWorldPlaylistMediaSeeAllActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each fragment class to the provider of the builder that injects it. The root fragments
     * and the KrisWorld fragments share one map, so fragments hosted in this activity can be
     * injected whichever graph owns their builder. A new map is built on every call, so provider
     * fields are read at call time, not captured once.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 36 passed to newMapBuilder is only a sizing hint. It matches the 36 put calls below:
      // 30 keys for root fragments and 6 for KrisWorld fragments. Adding or removing a key without
      // updating it costs only a resize, not a failure.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(36)
          .put(
              MyTripsContextualJourneyFragment.class,
              (Provider) myTripsContextualJourneyFragmentSubcomponentBuilderProvider)
          .put(
              MyTripsContextualJourneyFragmentV2.class,
              (Provider) myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider)
          .put(
              MyTripsContextualJourneyTripListFragment.class,
              (Provider) myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider)
          .put(
              TripDetailsFragment.class,
              (Provider) myTripsViewTripDetailsFragmentSubcomponentBuilderProvider)
          .put(
              FlightStatusFragment.class,
              (Provider) flightStatusFragmentSubcomponentBuilderProvider)
          .put(
              ContextualHomeFragment.class,
              (Provider) contextualHomeFragmentSubcomponentBuilderProvider)
          .put(
              FlightSearchLoadingDialogFragment.class,
              (Provider) flightSearchLoadingDialogFragmentSubcomponentBuilderProvider)
          .put(
              OrbFlightSearchLoadingDialogFragment.class,
              (Provider) orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider)
          .put(
              CheckInSummaryCheckedInFragment.class,
              (Provider) checkInSummaryCheckedInFragmentSubcomponentBuilderProvider)
          .put(
              CheckInSummaryNotCheckedInFragment.class,
              (Provider) checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider)
          .put(
              FlightScheduleFragment.class,
              (Provider) flightScheduleFragmentSubcomponentBuilderProvider)
          .put(FareDealsFragment.class, (Provider) fareDealsFragmentSubcomponentBuilderProvider)
          .put(SeatMapFragment.class, (Provider) seatMapFragmentSubcomponentBuilderProvider)
          .put(
              SeatSelectionFragment.class, (Provider) seatSelectionFragmentSubcomponentBuilderProvider)
          .put(
              EmergencyExitWarningFragment.class,
              (Provider) emergencyExitWarningFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(InboxFragment.class, (Provider) inboxFragmentSubcomponentBuilderProvider)
          .put(MoreMenuFragment.class, (Provider) moreMenuFragmentSubcomponentBuilderProvider)
          .put(MilesFragment.class, (Provider) milesFragmentSubcomponentBuilderProvider)
          .put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider)
          .put(
              PersonalDetailFragment.class,
              (Provider) personalDetailFragmentSubcomponentBuilderProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
          .put(
              MoreDetailsFragment.class,
              (Provider) membershipCardDetailsFragmentSubcomponentBuilderProvider)
          .put(
              MembershipCardFragment.class,
              (Provider) membershipCardFragmentSubcomponentBuilderProvider)
          .put(StatementFragment.class, (Provider) milesStatementFragmentSubcomponentBuilderProvider)
          .put(
              FingerprintDialogFragment.class,
              (Provider) fingerprintDialogFragmentSubcomponentBuilderProvider)
          .put(
              JoinKrisFlyerPersonalInfoFragment.class,
              (Provider) joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider)
          .put(
              RegistrationFragment.class,
              (Provider) joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider)
          .put(
              ParentInfoFragment.class,
              (Provider) joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider)
          .put(
              LoginDetailsFragment.class,
              (Provider) joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider)
          .put(
              KrisWorldMovieListFragment.class,
              (Provider) krisWorldMovieListFragmentSubcomponentBuilderProvider)
          .put(
              KrisWorldTvListFragment.class,
              (Provider) krisWorldTvListFragmentSubcomponentBuilderProvider)
          .put(
              KrisWorldMusicListFragment.class,
              (Provider) krisWorldMusicListFragmentSubcomponentBuilderProvider)
          .put(
              KrisWorldPlayListFragment.class,
              (Provider) krisWorldPlayListFragmentSubcomponentBuilderProvider)
          .put(
              KrisWorldSpotlightFragment.class,
              (Provider) krisWorldSpotlightFragmentSubcomponentBuilderProvider)
          .put(
              MediaTabsFragment.class,
              (Provider) mediaTabsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a fresh dispatching injector from a fresh map on each call, so two calls never share
     * one injector instance. Lookup goes by the fragment's own class. A subclass of a mapped
     * fragment, or a fragment missing from the map, is not injected through its parent's entry,
     * and the injector rejects it at inject time.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

}
