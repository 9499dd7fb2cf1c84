package com.quavalor.common.components;

import androidx.fragment.app.Fragment;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;
import com.quavalor.checkin.SummaryCheckedInModule;
import com.quavalor.checkin.SummaryNotCheckedInModule;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.flightsearch.loading.orb.OrbFlightSearchLoadingDialogFragment;
import com.quavalor.flightstatus.FlightStatusFragment;
import com.quavalor.foundation.home.ContextualHomeFragment;
import com.quavalor.foundation.home.HomeModule_ContextualHomeFragment;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerNewsAndPromoModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerParentInfoModule;
import com.quavalor.krisflyer.ui.login.JoinKrisFlyerPersonalInfoModule;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyer.ui.login.LoginDetailsModule;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPersonalInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.logindetails.LoginDetailsFragment;
import com.quavalor.krisflyer.ui.login.registration.personal.RegistrationFragment;
import com.quavalor.krisflyer.ui.login.registration.parentinfo.ParentInfoFragment;
import com.quavalor.krisflyerdashboard.KrisFlyerProfileModule;
import com.quavalor.krisflyerdashboard.MembershipCardDialogModule;
import com.quavalor.krisflyerdashboard.MembershipCardDetailModule;
import com.quavalor.krisflyerdashboard.MilesActivityModule;
import com.quavalor.krisflyerdashboard.MilesDetailFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileDetailFragmentModule;
import com.quavalor.krisflyerdashboard.AccountActivityModule;
import com.quavalor.krisflyerdashboard.membershipcard.view.MembershipCardFragment;
import com.quavalor.krisflyerdashboard.membershipcard.details.MoreDetailsFragment;
import com.quavalor.krisflyerdashboard.pageview.account.AccountFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.detail.StatementFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.detail.PersonalDetailFragment;
import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.medialist.di.MediaModule_KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MediaTabsFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MovieListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_MusicListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_PlayListFragment;
import com.quavalor.krisworld.medialist.di.MediaModule_TvListFragment;
import com.quavalor.krisworld.medialist.presenter.MediaListPresenter;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.playlist.model.KrisWorldPlaylistRepository;
import com.quavalor.krisworld.medialist.view.playlist.presenter.KrisWorldPlaylistPresenter;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.spotlight.presenter.KrisWorldSpotlightPresenter;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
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

/**
 * The class-wide suppression covers the unchecked generic casts used when fragment builders are
 * put into the injector map.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  
  /**
   * Each field below holds a provider of one fragment's injector builder and becomes that
   * fragment's value in getMapOfClassOfAndProviderOfFactoryOf. Field names do not always follow
   * the fragment they serve, so go by the map rather than the name.
   */
  private Provider<MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder> inboxFragmentSubcomponentBuilderProvider;

  private Provider<MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.Builder> moreMenuFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.mytrips.ContextualJourneyModule.ContextualJourneySubcomponent.ContextualJourneySubcomponentBuilder> myTripsContextualJourneyFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.mytrips.ContextualJourneyV2Module.ContextualJourneyV2Subcomponent.ContextualJourneyV2SubcomponentBuilder> myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;

  private Provider<com.quavalor.mytrips.TripListFragmentModule.TripListFragmentSubcomponent.TripListFragmentSubcomponentBuilder> myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.mytrips.TripDetailsV2Module.TripDetailsV2Subcomponent.TripDetailsV2SubcomponentBuilder> myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;

  private Provider<HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder> contextualHomeFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.booking.FlightSearchLoadingModule.FlightSearchLoadingSubcomponent.FlightSearchLoadingSubcomponentBuilder> flightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.booking.OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.OrbFlightSearchLoadingSubcomponentBuilder> orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.Builder> flightScheduleFragmentSubcomponentBuilderProvider;

  private Provider<ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Builder> fareDealsFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.flightstatus.FlightStatusFragmentModule.FlightStatusFragmentSubcomponent.FlightStatusFragmentSubcomponentBuilder> flightStatusFragmentSubcomponentBuilderProvider;

  private Provider<com.quavalor.krisflyer.ui.login.FingerprintDialogModule.FingerprintDialogSubcomponent.FingerprintDialogSubcomponentBuilder> fingerprintDialogFragmentSubcomponentBuilderProvider;

  private Provider<SummaryCheckedInModule.CheckInSummaryCheckedInFragmentSubcomponent.Builder>
      checkInSummaryCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<SummaryNotCheckedInModule.CheckInSummaryNotCheckedInFragmentSubcomponent.Builder>
      checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.Builder> seatMapFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.Builder>
      seatSelectionFragmentSubcomponentBuilderProvider;

  private Provider<SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.Builder>
      emergencyExitWarningFragmentSubcomponentBuilderProvider;

  /**
   * The map links this field to JoinKrisFlyerPersonalInfoFragment, the next one to
   * RegistrationFragment and the one after to ParentInfoFragment, even though their subcomponent
   * types are named RegistrationConfirm, RegistrationPersonal and RegistrationAccount.
   */
  private Provider<JoinKrisFlyerPersonalInfoModule.RegistrationConfirmSubcomponent.Builder>
      joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;

  private Provider<JoinKrisFlyerNewsAndPromoModule.RegistrationPersonalSubcomponent.Builder>
      joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;

  private Provider<JoinKrisFlyerParentInfoModule.RegistrationAccountSubcomponent.Builder>
      joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;

  private Provider<LoginDetailsModule.LoginDetailsSubcomponent.Builder>
      joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;

  /**
   * This provider serves AccountFragment in the map, and milesFragmentSubcomponentBuilderProvider
   * likewise serves MilesFragment through an Activity-named module.
   */
  private Provider<AccountActivityModule.AccountActivitySubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

  private Provider<ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder>
      personalDetailFragmentSubcomponentBuilderProvider;

  private Provider<KrisFlyerProfileModule.KrisFlyerProfileSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

  /**
   * In the map this Dialog-module builder serves MoreDetailsFragment, and the Detail-module
   * builder below serves MembershipCardFragment.
   */
  private Provider<MembershipCardDialogModule.MembershipCardDialogSubcomponent.Builder>
      membershipCardDetailsFragmentSubcomponentBuilderProvider;

  private Provider<MembershipCardDetailModule.MembershipCardDetailSubcomponent.Builder>
      membershipCardFragmentSubcomponentBuilderProvider;

  private Provider<MilesActivityModule.MilesActivitySubcomponent.Builder> milesFragmentSubcomponentBuilderProvider;

  private Provider<MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.Builder>
      milesStatementFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for the KrisWorld playlist "continue watching" see-all screen; it maps each
   * fragment class to the builder of that fragment's injector.
   */
  private final class KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity.KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent {
    private Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;
    private Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;

    private Provider<KrisWorldPlaylistPresenter> krisWorldPlaylistPresenterProvider;

    private Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

    private Provider<KrisWorldSpotlightPresenter> krisWorldSpotlightPresenterProvider;

    private Provider<KrisWorldPlaylistRepository> krisWorldPlaylistRepositoryProvider;
    /**
     * These six builder providers belong to this subcomponent rather than to the enclosing
     * component. The map below combines them with the enclosing component's fields, which this
     * non-static inner class reads through its outer instance.
     */
    private Provider<MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.Builder>
        krisWorldSpotlightFragmentSubcomponentBuilderProvider;
    private Provider<MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder>
        krisWorldMovieListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.Builder>
        krisWorldPlayListFragmentSubcomponentBuilderProvider;

    private Provider<MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.Builder>
        krisWorldTvListFragmentSubcomponentBuilderProvider;

    private  Provider<MediaListPresenter> mediaListPresenterProvider;

    private  Provider<MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.Builder>
        krisWorldMusicListFragmentSubcomponentBuilderProvider;
    private Provider<MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.Builder>
        mediaTabsFragmentSubcomponentBuilderProvider;

    /**
     * Setup is handed to initialize, which runs once per instance before any caller can build the
     * map.
     */
    private KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentImpl(KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The raw (Provider) casts are needed because each field is typed to its own subcomponent
     * builder, not to Provider<AndroidInjector.Factory<? extends Fragment>>. The compiler cannot
     * check the element type, so a builder that is not a factory for its key's fragment fails only
     * when that fragment is injected. Fields are read at the moment the map is built, so every
     * provider must already be assigned; reassigning a field later does not reach a map that
     * already exists.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 36 passed here is the expected entry count and matches the 36 puts below, so keep it
      // in step when adding or removing a fragment. Each fragment class should appear only once,
      // because a map keeps a single provider per key.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(36)
          .put(MyTripsContextualJourneyFragment.class, (Provider) myTripsContextualJourneyFragmentSubcomponentBuilderProvider)
          .put(MyTripsContextualJourneyFragmentV2.class, (Provider) myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider)
          .put(MyTripsContextualJourneyTripListFragment.class, (Provider) myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider)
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
          .put(EmergencyExitWarningFragment.class,
              (Provider) emergencyExitWarningFragmentSubcomponentBuilderProvider)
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
     * A new map and a new injector are built on every call, and nothing is cached. The injector
     * looks a fragment up by its exact runtime class, so a subclass of a listed fragment, or any
     * fragment absent from the map, is not matched and makes inject fail.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

  }
}
