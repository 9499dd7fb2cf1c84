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
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerNewsAndPromoModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerParentInfoModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerPersonalInfoModule;
import com.quavalor.krisflyer.ui.login.LoginDetailsModule;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPersonalInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.logindetails.LoginDetailsFragment;
import com.quavalor.krisflyer.ui.login.registration.parentinfo.ParentInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.personal.RegistrationFragment;
import com.quavalor.krisflyerdashboard.AccountActivityModule;
import com.quavalor.krisflyerdashboard.KrisFlyerProfileModule;
import com.quavalor.krisflyerdashboard.MembershipCardDetailModule;
import com.quavalor.krisflyerdashboard.MembershipCardDialogModule;
import com.quavalor.krisflyerdashboard.MilesActivityModule;
import com.quavalor.krisflyerdashboard.MilesDetailFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileDetailFragmentModule;
import com.quavalor.krisflyerdashboard.membershipcard.details.MoreDetailsFragment;
import com.quavalor.krisflyerdashboard.membershipcard.view.MembershipCardFragment;
import com.quavalor.krisflyerdashboard.pageview.account.AccountFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.detail.StatementFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.detail.PersonalDetailFragment;
import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity;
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

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds the provider of the subcomponent builder for one fragment type. The fields
   * are not final because they are assigned after construction rather than in a constructor. The
   * nested subcomponent reads them when it builds its fragment map, so they must be set before any
   * fragment injection goes through it.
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
  private Provider<JoinKrisFlyerNewsAndPromoModule.JoinKrisFlyerNewsAndPromoFragmentSubcomponent.Builder> joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;
  private Provider<JoinKrisFlyerParentInfoModule.JoinKrisFlyerParentInfoFragmentSubcomponent.Builder> joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;
  private Provider<JoinKrisFlyerPersonalInfoModule.JoinKrisFlyerPersonalInfoFragmentSubcomponent.Builder> joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;
  private Provider<MembershipCardDetailModule.MembershipCardDetailsFragmentSubcomponent.Builder> membershipCardDetailsFragmentSubcomponentBuilderProvider;
  private Provider<MembershipCardDialogModule.MembershipCardFragmentSubcomponent.Builder> membershipCardFragmentSubcomponentBuilderProvider;
  private Provider<MilesActivityModule.MilesFragmentSubcomponent.Builder> milesFragmentSubcomponentBuilderProvider;
  private Provider<MilesDetailFragmentModule.MilesStatementFragmentSubcomponent.Builder> milesStatementFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder> moreMenuFragmentSubcomponentBuilderProvider;
  private Provider<ContextualJourneyModule.MyTripsContextualJourneyFragmentSubcomponent.Builder> myTripsContextualJourneyFragmentSubcomponentBuilderProvider;
  private Provider<ContextualJourneyV2Module.MyTripsContextualJourneyFragmentV2Subcomponent.Builder> myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;
  private Provider<TripListFragmentModule.MyTripsContextualJourneyTripListFragmentSubcomponent.Builder> myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;
  private Provider<TripDetailsV2Module.MyTripsViewTripDetailsFragmentSubcomponent.Builder> myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;
  private Provider<OrbFlightSearchLoadingModule.OrbFlightSearchLoadingDialogFragmentSubcomponent.Builder> orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;
  private Provider<ProfileDetailFragmentModule.PersonalDetailFragmentSubcomponent.Builder> personalDetailFragmentSubcomponentBuilderProvider;
  private Provider<KrisFlyerProfileModule.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;
  private Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder> seatMapFragmentSubcomponentBuilderProvider;
  private Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder> seatSelectionFragmentSubcomponentBuilderProvider;
  private Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  /**
   * An inner (non-static) class, so it can read the app component's builder providers through
   * DaggerAppComponent.this. Its fragment map combines those with the KrisWorld media builders
   * declared below.
   */
  private final class KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponentImpl implements KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity.KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent {
    /**
     * Providers owned by this activity subcomponent; they are used in its fragment map alongside
     * the app-wide ones.
     */
    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder> krisWorldMovieListFragmentSubcomponentBuilderProvider;
    private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;
    private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder> krisWorldTvListFragmentSubcomponentBuilderProvider;
    private Provider<MediaListPresenter> mediaListPresenterProvider;
    private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder> mediaTabsFragmentSubcomponentBuilderProvider;

    /**
     * Private, so instances come only through the matching builder type.
     */
    private KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponentImpl(KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponentBuilder builder) {

      // Assigns the provider fields. It must run before getMapOfClassOfAndProviderOfFactoryOf is
      // called, because that method reads the fields directly and would otherwise map each
      // fragment to null.
      initialize(builder);
    }



    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(36).put(MyTripsContextualJourneyFragment.class, (Provider) DaggerAppComponent.this.myTripsContextualJourneyFragmentSubcomponentBuilderProvider).put(MyTripsContextualJourneyFragmentV2.class, (Provider) DaggerAppComponent.this.myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider).put(MyTripsContextualJourneyTripListFragment.class, (Provider) DaggerAppComponent.this.myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider).put(TripDetailsFragment.class, (Provider) DaggerAppComponent.this.myTripsViewTripDetailsFragmentSubcomponentBuilderProvider).put(FlightStatusFragment.class, (Provider) DaggerAppComponent.this.flightStatusFragmentSubcomponentBuilderProvider).put(ContextualHomeFragment.class, (Provider) DaggerAppComponent.this.contextualHomeFragmentSubcomponentBuilderProvider).put(FlightSearchLoadingDialogFragment.class, (Provider) DaggerAppComponent.this.flightSearchLoadingDialogFragmentSubcomponentBuilderProvider).put(OrbFlightSearchLoadingDialogFragment.class, (Provider) DaggerAppComponent.this.orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider).put(CheckInSummaryCheckedInFragment.class, (Provider) DaggerAppComponent.this.checkInSummaryCheckedInFragmentSubcomponentBuilderProvider).put(CheckInSummaryNotCheckedInFragment.class, (Provider) DaggerAppComponent.this.checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider).put(FlightScheduleFragment.class, (Provider) DaggerAppComponent.this.flightScheduleFragmentSubcomponentBuilderProvider).put(FareDealsFragment.class, (Provider) DaggerAppComponent.this.fareDealsFragmentSubcomponentBuilderProvider).put(SeatMapFragment.class, (Provider) DaggerAppComponent.this.seatMapFragmentSubcomponentBuilderProvider).put(SeatSelectionFragment.class, (Provider) DaggerAppComponent.this.seatSelectionFragmentSubcomponentBuilderProvider).put(EmergencyExitWarningFragment.class, (Provider) DaggerAppComponent.this.emergencyExitWarningFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) DaggerAppComponent.this.settingsFragmentSubcomponentBuilderProvider).put(InboxFragment.class, (Provider) DaggerAppComponent.this.inboxFragmentSubcomponentBuilderProvider).put(MoreMenuFragment.class, (Provider) DaggerAppComponent.this.moreMenuFragmentSubcomponentBuilderProvider).put(MilesFragment.class, (Provider) DaggerAppComponent.this.milesFragmentSubcomponentBuilderProvider).put(AccountFragment.class, (Provider) DaggerAppComponent.this.accountFragmentSubcomponentBuilderProvider).put(PersonalDetailFragment.class, (Provider) DaggerAppComponent.this.personalDetailFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) DaggerAppComponent.this.profileFragmentSubcomponentBuilderProvider).put(MoreDetailsFragment.class, (Provider) DaggerAppComponent.this.membershipCardDetailsFragmentSubcomponentBuilderProvider).put(MembershipCardFragment.class, (Provider) DaggerAppComponent.this.membershipCardFragmentSubcomponentBuilderProvider).put(StatementFragment.class, (Provider) DaggerAppComponent.this.milesStatementFragmentSubcomponentBuilderProvider).put(FingerprintDialogFragment.class, (Provider) DaggerAppComponent.this.fingerprintDialogFragmentSubcomponentBuilderProvider).put(JoinKrisFlyerPersonalInfoFragment.class, (Provider) DaggerAppComponent.this.joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider).put(RegistrationFragment.class, (Provider) DaggerAppComponent.this.joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider).put(ParentInfoFragment.class, (Provider) DaggerAppComponent.this.joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider).put(LoginDetailsFragment.class, (Provider) DaggerAppComponent.this.joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider).put(KrisWorldMovieListFragment.class, (Provider) this.krisWorldMovieListFragmentSubcomponentBuilderProvider).put(KrisWorldTvListFragment.class, (Provider) this.krisWorldTvListFragmentSubcomponentBuilderProvider).put(KrisWorldMusicListFragment.class, (Provider) krisWorldMusicListFragmentSubcomponentBuilderProvider).put(KrisWorldPlayListFragment.class, (Provider) krisWorldPlayListFragmentSubcomponentBuilderProvider).put(KrisWorldSpotlightFragment.class, (Provider) krisWorldSpotlightFragmentSubcomponentBuilderProvider).put(MediaTabsFragment.class, (Provider) this.mediaTabsFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Dispatches injection for a fragment by its runtime class. Dagger's
     * DispatchingAndroidInjector throws IllegalArgumentException from inject when the class has no
     * entry in the map. A fresh map and injector are built on every call, so callers that inject
     * often may want to hold on to the result.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
