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
import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSeeAllActivity;
import com.quavalor.krisworld.medialist.di.MediaModule_MovieListFragment;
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
import com.quavalor.mytrips.MyTripsContextualJourneyModule;
import com.quavalor.mytrips.MyTripsContextualJourneyV2Module;
import com.quavalor.mytrips.MyTripsTripListModule;
import com.quavalor.mytrips.MyTripsViewTripDetailsModule;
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
 * This is the application-level component. It holds one builder provider per fragment
 * subcomponent, and its nested activity subcomponent collects these providers into a class-keyed
 * injector map.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field below supplies the builder for one fragment's subcomponent. The builder is handed
   * out as an AndroidInjector.Factory keyed by the fragment class in the activity's injector map.
   * The field names follow the module subcomponents, not always the fragment classes they serve.
   * The pairing in that map is what decides which subcomponent injects which fragment.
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
  private Provider<FlightStatusModule.FlightStatusFragmentSubcomponent.Builder> flightStatusFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder> inboxFragmentSubcomponentBuilderProvider;
  /**
   * This login-details builder is the one registered for LoginDetailsFragment.
   */
  private Provider<LoginDetailsModule.JoinKrisFlyerLoginDetailsFragmentSubcomponent.Builder> joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;
  /**
   * This news-and-promo builder is registered for RegistrationFragment.
   */
  private Provider<JoinKrisFlyerNewsAndPromoModule.JoinKrisFlyerNewsAndPromoFragmentSubcomponent.Builder> joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;
  private Provider<JoinKrisFlyerParentInfoModule.JoinKrisFlyerParentInfoFragmentSubcomponent.Builder> joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;
  private Provider<JoinKrisFlyerPersonalInfoModule.JoinKrisFlyerPersonalInfoFragmentSubcomponent.Builder> joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;
  /**
   * This builder is registered for MoreDetailsFragment, not for a class with
   * "MembershipCardDetails" in its name.
   */
  private Provider<MembershipCardDialogModule.MembershipCardDetailsFragmentSubcomponent.Builder> membershipCardDetailsFragmentSubcomponentBuilderProvider;
  private Provider<MembershipCardDetailModule.MembershipCardFragmentSubcomponent.Builder> membershipCardFragmentSubcomponentBuilderProvider;
  private Provider<MilesFragmentModule.MilesFragmentSubcomponent.Builder> milesFragmentSubcomponentBuilderProvider;
  private Provider<MilesDetailFragmentModule.MilesStatementFragmentSubcomponent.Builder> milesStatementFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder> moreMenuFragmentSubcomponentBuilderProvider;
  private Provider<MyTripsContextualJourneyModule.MyTripsContextualJourneyFragmentSubcomponent.Builder> myTripsContextualJourneyFragmentSubcomponentBuilderProvider;
  private Provider<MyTripsContextualJourneyV2Module.MyTripsContextualJourneyFragmentV2Subcomponent.Builder> myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;
  private Provider<MyTripsTripListModule.MyTripsContextualJourneyTripListFragmentSubcomponent.Builder> myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;
  private Provider<MyTripsViewTripDetailsModule.MyTripsViewTripDetailsFragmentSubcomponent.Builder> myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;
  private Provider<OrbFlightSearchLoadingModule.OrbFlightSearchLoadingDialogFragmentSubcomponent.Builder> orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;
  private Provider<ProfileDetailFragmentModule.PersonalDetailFragmentSubcomponent.Builder> personalDetailFragmentSubcomponentBuilderProvider;
  private Provider<ProfileFragmentModule.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;
  private Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder> seatMapFragmentSubcomponentBuilderProvider;
  private Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder> seatSelectionFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  /**
   * This is an inner, non-static class so it can read the enclosing component's provider fields.
   * Fragments hosted by the see-all media activity can therefore use both the app-wide builders
   * and the ones held here.
   */
  private final class KrisWorldSeeAllMediaActivitySubcomponentImpl implements KrisWorldModuleInjector_KrisWorldSeeAllActivity.KrisWorldSeeAllMediaActivitySubcomponent {
    /**
     * This builder provider lives on the activity subcomponent, not on the enclosing component.
     * The movie-list fragment's injector is tied to one see-all activity instance rather than to
     * the app component.
     */
    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder> krisWorldMovieListFragmentSubcomponentBuilderProvider;

    // Maps each fragment class to the builder of its injecting subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity 36 equals the number of put calls below: 30 providers from the enclosing
      // component plus the KrisWorld entries. Adding or removing a fragment means changing this
      // count too. Each fragment class should appear once as a key. The key is the exact class, so
      // a subclass of a listed fragment gets no entry of its own.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(36)
            .put(MyTripsContextualJourneyFragment.class, (Provider) myTripsContextualJourneyFragmentSubcomponentBuilderProvider)
            .put(MyTripsContextualJourneyFragmentV2.class, (Provider) myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider)
            .put(MyTripsContextualJourneyTripListFragment.class, (Provider) myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider)
            .put(TripDetailsFragment.class, (Provider) myTripsViewTripDetailsFragmentSubcomponentBuilderProvider)
            .put(FlightStatusFragment.class, (Provider) flightStatusFragmentSubcomponentBuilderProvider)
            .put(ContextualHomeFragment.class, (Provider) contextualHomeFragmentSubcomponentBuilderProvider)
            .put(FlightSearchLoadingDialogFragment.class, (Provider) flightSearchLoadingDialogFragmentSubcomponentBuilderProvider)
            .put(OrbFlightSearchLoadingDialogFragment.class, (Provider) orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider)
            .put(CheckInSummaryCheckedInFragment.class, (Provider) checkInSummaryCheckedInFragmentSubcomponentBuilderProvider)
            .put(CheckInSummaryNotCheckedInFragment.class, (Provider) checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider)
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
            .put(FingerprintDialogFragment.class, (Provider) fingerprintDialogFragmentSubcomponentBuilderProvider)
            .put(JoinKrisFlyerPersonalInfoFragment.class, (Provider) joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider)
            .put(RegistrationFragment.class, (Provider) joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider)
            .put(ParentInfoFragment.class, (Provider) joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider)
            .put(LoginDetailsFragment.class, (Provider) joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider)
            .put(KrisWorldMovieListFragment.class, (Provider) krisWorldMovieListFragmentSubcomponentBuilderProvider)
            .put(KrisWorldTvListFragment.class, (Provider) krisWorldTvListFragmentSubcomponentBuilderProvider)
            .put(KrisWorldMusicListFragment.class, (Provider) krisWorldMusicListFragmentSubcomponentBuilderProvider)
            .put(KrisWorldPlayListFragment.class, (Provider) krisWorldPlayListFragmentSubcomponentBuilderProvider)
            .put(KrisWorldSpotlightFragment.class, (Provider) krisWorldSpotlightFragmentSubcomponentBuilderProvider)
            .put(MediaTabsFragment.class, (Provider) mediaTabsFragmentSubcomponentBuilderProvider)
            .build();
    }

    /**
     * This returns the injector that fragments of this activity are injected through. It
     * dispatches on the fragment's runtime class.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new map and a new injector are built on every call, and the enclosing component's
      // provider fields are read at that moment. Those fields must already be assigned before this
      // runs. When inject() is called for a fragment whose class is not a key in the map, the
      // dispatching injector throws instead of skipping it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

  }
}
