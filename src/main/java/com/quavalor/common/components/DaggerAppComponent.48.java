package com.quavalor.common.components;

import androidx.fragment.app.Fragment;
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
import com.quavalor.krisflyer.ui.login.LoginDetailsModule;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPersonalInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.personal.RegistrationFragment;
import com.quavalor.krisflyer.ui.login.registration.parentinfo.ParentInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.logindetails.LoginDetailsFragment;
import com.quavalor.krisflyerdashboard.AccountActivityModule;
import com.quavalor.krisflyerdashboard.MembershipCardDetailModule;
import com.quavalor.krisflyerdashboard.MembershipCardDialogModule;
import com.quavalor.krisflyerdashboard.MilesDetailFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileDetailFragmentModule;
import com.quavalor.krisflyerdashboard.pageview.account.AccountFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.detail.StatementFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.detail.PersonalDetailFragment;
import com.quavalor.krisflyerdashboard.membershipcard.details.MoreDetailsFragment;
import com.quavalor.krisflyerdashboard.membershipcard.view.MembershipCardFragment;
import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListActivity;
import com.quavalor.krisworld.medialist.di.MediaModule_MediaTabsFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MovieListFragment;
import com.quavalor.krisworld.medialist.presenter.MediaListPresenter;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment_Factory;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;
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
   * Each field below holds the builder provider for one fragment's subcomponent. A fragment is
   * injectable through the dispatcher only while its class is keyed to one of these in the map.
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

  private Provider<com.quavalor.krisflyer.ui.login.FingerprintDialogModule.FingerprintDialogSubcomponent.Builder>
      fingerprintDialogFragmentSubcomponentBuilderProvider;

  private Provider<ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder>
      flightScheduleFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.booking.FlightSearchLoadingModule.FlightSearchLoadingSubcomponent.Builder>
      flightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<FlightStatusFragmentModule.FlightStatusFragmentSubcomponent.Builder>
      flightStatusFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder>
      inboxFragmentSubcomponentBuilderProvider;

  private Provider<LoginDetailsModule.LoginDetailsSubcomponent.Builder>
      joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;

  /**
   * The field name does not decide where this builder is used; the map keys it to
   * RegistrationFragment. Go by the key class when tracing a fragment to its subcomponent.
   */
  private Provider<com.quavalor.krisflyer.ui.login.RegistrationAccountModule.RegistrationAccountSubcomponent
              .Builder>
      joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.krisflyer.ui.login.RegistrationPersonalModule.RegistrationPersonalSubcomponent
              .Builder>
      joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.krisflyer.ui.login.RegistrationConfirmModule.RegistrationConfirmSubcomponent
              .Builder>
      joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;

  /**
   * Keyed to MoreDetailsFragment in the map, while the next builder serves MembershipCardFragment.
   * The two are easy to swap by name.
   */
  private Provider<MembershipCardDialogModule.MembershipCardDialogSubcomponent.Builder>
      membershipCardDetailsFragmentSubcomponentBuilderProvider;

  private Provider<MembershipCardDetailModule.MembershipCardDetailSubcomponent.Builder>
      membershipCardFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.krisflyerdashboard.MilesActivityModule.MilesActivitySubcomponent.Builder>
      milesFragmentSubcomponentBuilderProvider;

  private Provider<MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.Builder>
      milesStatementFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder>
      moreMenuFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.mytrips.ContextualJourneyModule.ContextualJourneySubcomponent.Builder>
      myTripsContextualJourneyFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.mytrips.ContextualJourneyV2Module.ContextualJourneyV2Subcomponent.Builder>
      myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;

  private Provider<com.quavalor.mytrips.TripListFragmentModule.TripListFragmentSubcomponent.Builder>
      myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.mytrips.TripDetailsV2Module.TripDetailsV2Subcomponent.Builder>
      myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.booking.OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.Builder>
      orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder>
      personalDetailFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.krisflyerdashboard.KrisFlyerProfileModule.KrisFlyerProfileSubcomponent.Builder>
      profileFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder>
      seatMapFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder>
      seatSelectionFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder>
      settingsFragmentSubcomponentBuilderProvider;

  /**
   * Inner, not static, so the map can mix the parent's app-wide fragment builders with the
   * KrisWorld builders held here. Only this activity's injector can reach the KrisWorld entries.
   */
  private final class KrisWorldMediaListActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldMediaListActivity.KrisWorldMediaListActivitySubcomponent {

    /**
     * KrisWorld fragment builders live on this subcomponent rather than the app component, so they
     * exist only while this activity's subcomponent does.
     */
    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>
        krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<MediaTabsFragment> mediaTabsFragmentProvider;

    private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder>
        mediaTabsFragmentSubcomponentBuilderProvider;

    private Provider<MediaListPresenter> mediaListPresenterProvider;

    private KrisWorldMediaListActivitySubcomponentImpl(KrisWorldMediaListActivitySubcomponentBuilder
        builder) {
      // Must run before any getter, because the map reads the provider fields that initialize is
      // expected to assign.
      initialize(builder);
    }

    /**
     * Builds the fragment through its factory and then runs member injection, so callers get a
     * fragment whose injected members are already set.
     */
    private KrisWorldSpotlightFragment getKrisWorldSpotlightFragment() {
      return injectKrisWorldSpotlightFragment(KrisWorldSpotlightFragment_Factory.newKrisWorldSpotlightFragment());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Built fresh on every call, so the outer fields are read at that moment and must already
      // hold their providers. The size hint of 36 equals the number of put calls below; change it
      // along with the entries.
      return MapBuilder.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(36)
          .put(MyTripsContextualJourneyFragment.class,
              DaggerAppComponent.this.myTripsContextualJourneyFragmentSubcomponentBuilderProvider)
          .put(MyTripsContextualJourneyFragmentV2.class,
              DaggerAppComponent.this.myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider)
          .put(MyTripsContextualJourneyTripListFragment.class,
              DaggerAppComponent.this.myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider)
          .put(TripDetailsFragment.class,
              DaggerAppComponent.this.myTripsViewTripDetailsFragmentSubcomponentBuilderProvider)
          .put(FlightStatusFragment.class,
              DaggerAppComponent.this.flightStatusFragmentSubcomponentBuilderProvider)
          .put(ContextualHomeFragment.class,
              DaggerAppComponent.this.contextualHomeFragmentSubcomponentBuilderProvider)
          .put(FlightSearchLoadingDialogFragment.class,
              DaggerAppComponent.this.flightSearchLoadingDialogFragmentSubcomponentBuilderProvider)
          .put(OrbFlightSearchLoadingDialogFragment.class,
              DaggerAppComponent.this.orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider)
          .put(CheckInSummaryCheckedInFragment.class,
              DaggerAppComponent.this.checkInSummaryCheckedInFragmentSubcomponentBuilderProvider)
          .put(CheckInSummaryNotCheckedInFragment.class,
              DaggerAppComponent.this.checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider)
          .put(FlightScheduleFragment.class,
              DaggerAppComponent.this.flightScheduleFragmentSubcomponentBuilderProvider)
          .put(FareDealsFragment.class,
              DaggerAppComponent.this.fareDealsFragmentSubcomponentBuilderProvider)
          .put(SeatMapFragment.class,
              DaggerAppComponent.this.seatMapFragmentSubcomponentBuilderProvider)
          .put(SeatSelectionFragment.class,
              DaggerAppComponent.this.seatSelectionFragmentSubcomponentBuilderProvider)
          .put(EmergencyExitWarningFragment.class,
              DaggerAppComponent.this
                  .emergencyExitWarningFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class,
              DaggerAppComponent.this.settingsFragmentSubcomponentBuilderProvider)
          .put(InboxFragment.class,
              DaggerAppComponent.this.inboxFragmentSubcomponentBuilderProvider)
          .put(MoreMenuFragment.class,
              DaggerAppComponent.this.moreMenuFragmentSubcomponentBuilderProvider)
          .put(MilesFragment.class,
              DaggerAppComponent.this.milesFragmentSubcomponentBuilderProvider)
          .put(AccountFragment.class,
              DaggerAppComponent.this.accountFragmentSubcomponentBuilderProvider)
          .put(PersonalDetailFragment.class,
              DaggerAppComponent.this.personalDetailFragmentSubcomponentBuilderProvider)
          .put(ProfileFragment.class,
              DaggerAppComponent.this.profileFragmentSubcomponentBuilderProvider)
          .put(MoreDetailsFragment.class,
              DaggerAppComponent.this.membershipCardDetailsFragmentSubcomponentBuilderProvider)
          .put(MembershipCardFragment.class,
              DaggerAppComponent.this.membershipCardFragmentSubcomponentBuilderProvider)
          .put(StatementFragment.class,
              DaggerAppComponent.this.milesStatementFragmentSubcomponentBuilderProvider)
          .put(FingerprintDialogFragment.class,
              DaggerAppComponent.this
                  .fingerprintDialogFragmentSubcomponentBuilderProvider)
          .put(JoinKrisFlyerPersonalInfoFragment.class,
              DaggerAppComponent.this.joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider)
          .put(RegistrationFragment.class,
              DaggerAppComponent.this.joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider)
          .put(ParentInfoFragment.class,
              DaggerAppComponent.this.joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider)
          .put(LoginDetailsFragment.class,
              DaggerAppComponent.this.joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider)
          .put(KrisWorldMovieListFragment.class,
              krisWorldMovieListFragmentSubcomponentBuilderProvider)
          .put(KrisWorldTvListFragment.class,
              krisWorldTvListFragmentSubcomponentBuilderProvider)
          .put(KrisWorldMusicListFragment.class,
              krisWorldMusicListFragmentSubcomponentBuilderProvider)
          .put(KrisWorldPlayListFragment.class,
              krisWorldPlayListFragmentSubcomponentBuilderProvider)
          .put(KrisWorldSpotlightFragment.class,
              krisWorldSpotlightFragmentSubcomponentBuilderProvider)
          .put(MediaTabsFragment.class, mediaTabsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Returns a new dispatcher over a newly built map on each call. It looks a fragment up by its
     * exact runtime class, so a subclass of a listed fragment gets no entry and injecting it fails
     * with IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
