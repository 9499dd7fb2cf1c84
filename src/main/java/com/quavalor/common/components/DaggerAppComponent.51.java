package com.quavalor.common.components;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.booking.FlightSearchLoadingModule;
import com.quavalor.booking.OrbFlightSearchLoadingModule;
import com.quavalor.booking.orb.OrbBookingSession;
import com.quavalor.booking.orb.OrbCompareFareTypesModule;
import com.quavalor.booking.orb.OrbFareFamilyHelper;
import com.quavalor.booking.orb.OrbFareFamilyViewModelProvider;
import com.quavalor.booking.orb.OrbFareFamilyViewModelsFactory;
import com.quavalor.booking.orb.OrbFlightSelectionModule;
import com.quavalor.booking.orb.comparefare.OrbCompareFareTypesActivity;
import com.quavalor.booking.orb.comparefare.OrbCompareFareTypesActivity_MembersInjector;
import com.quavalor.booking.orb.comparefare.OrbCompareFareTypesConverter;
import com.quavalor.booking.orb.comparefare.OrbCompareFareTypesPresenter;
import com.quavalor.booking.orb.comparefare.helper.FareConditionHelper;
import com.quavalor.booking.orb.comparefare.list.OrbFareConditionsAdapter;
import com.quavalor.booking.orb.comparefare.list.OrbFareConditionsViewModelTransformer;
import com.quavalor.booking.orb.flightselection.FlightSelectionPresenter2;
import com.quavalor.booking.orb.flightselection.OrbFlightSelectionActivity;
import com.quavalor.booking.orb.flightselection.OrbFlightSelectionActivity_MembersInjector;
import com.quavalor.booking.orb.flightselection.OrbFlightSelectionFragment;
import com.quavalor.booking.orb.di.OrbFlightSelectionFragmentModule;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;
import com.quavalor.checkin.SummaryCheckedInModule;
import com.quavalor.checkin.SummaryNotCheckedInModule;
import com.quavalor.flights.support.OrbFareFamilyCodeConverter;
import com.quavalor.flightsearch.flightselection.list.farefamily.FareFamilyBackgroundConverter;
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
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyer.ui.login.LoginDetailsModule;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPersonalInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.logindetails.JoinKrisFlyerLoginDetailsFragment;
import com.quavalor.krisflyer.ui.login.registration.newsandpromo.JoinKrisFlyerNewsAndPromoFragment;
import com.quavalor.krisflyer.ui.login.registration.parentinfo.JoinKrisFlyerParentInfoFragment;
import com.quavalor.krisflyerdashboard.KrisFlyerProfileModule;
import com.quavalor.krisflyerdashboard.MembershipCardDialogModule;
import com.quavalor.krisflyerdashboard.MembershipCardDetailModule;
import com.quavalor.krisflyerdashboard.MilesDetailFragmentModule;
import com.quavalor.krisflyerdashboard.MilesFragmentModule;
import com.quavalor.krisflyerdashboard.ProfileDetailFragmentModule;
import com.quavalor.krisflyerdashboard.AccountActivityModule;
import com.quavalor.krisflyerdashboard.membershipcard.view.MembershipCardFragment;
import com.quavalor.krisflyerdashboard.membershipcard.details.MoreDetailsFragment;
import com.quavalor.krisflyerdashboard.pageview.account.AccountFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesFragment;
import com.quavalor.krisflyerdashboard.pageview.miles.detail.StatementFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileFragment;
import com.quavalor.krisflyerdashboard.pageview.profile.detail.PersonalDetailFragment;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_KrisWorldMediaListActivity;
import com.quavalor.krisworld.medialist.di.MediaModule_MovieListFragment;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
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
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider for each fragment or activity subcomponent builder. The nested subcomponent
 * classes read these fields directly, so the fields are shared by every subcomponent created from
 * this component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountActivityModule.AccountActivitySubcomponent.Builder>
      accountFragmentSubcomponentBuilderProvider;

  private Provider<SummaryCheckedInModule.CheckInSummaryCheckedInSubcomponent.Builder>
      checkInSummaryCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<SummaryNotCheckedInModule.CheckInSummaryNotCheckedInSubcomponent.Builder>
      checkInSummaryNotCheckedInFragmentSubcomponentBuilderProvider;

  private Provider<HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder>
      contextualHomeFragmentSubcomponentBuilderProvider;

  private Provider<
          SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector
              .EmergencyExitWarningFragmentSubcomponent.Builder>
      emergencyExitWarningFragmentSubcomponentBuilderProvider;

  private Provider<
          ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent
              .Builder>
      fareDealsFragmentSubcomponentBuilderProvider;

  private Provider<FingerprintDialogModule.FingerprintDialogSubcomponent.Builder>
      fingerprintDialogFragmentSubcomponentBuilderProvider;

  private Provider<
          ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector
              .FlightScheduleFragmentSubcomponent.Builder>
      flightScheduleFragmentSubcomponentBuilderProvider;

  private Provider<FlightSearchLoadingModule.FlightSearchLoadingSubcomponent.Builder>
      flightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<FlightStatusFragmentModule.FlightStatusFragmentSubcomponent.Builder>
      flightStatusFragmentSubcomponentBuilderProvider;

  private Provider<
          MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.Builder>
      inboxFragmentSubcomponentBuilderProvider;

  private Provider<LoginDetailsModule.LoginDetailsSubcomponent.Builder>
      joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider;

  private Provider<JoinKrisFlyerNewsAndPromoModule.RegistrationAccountSubcomponent.Builder>
      joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider;

  private Provider<JoinKrisFlyerParentInfoModule.RegistrationPersonalSubcomponent.Builder>
      joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider;

  private Provider<JoinKrisFlyerPersonalInfoModule.RegistrationConfirmSubcomponent.Builder>
      joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider;

  private Provider<MembershipCardDialogModule.MembershipCardDetailSubcomponent.Builder>
      membershipCardDetailsFragmentSubcomponentBuilderProvider;

  private Provider<MembershipCardDetailModule.MembershipCardSubcomponent.Builder>
      membershipCardFragmentSubcomponentBuilderProvider;

  private Provider<MilesFragmentModule.MilesActivitySubcomponent.Builder>
      milesFragmentSubcomponentBuilderProvider;

  private Provider<MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.Builder>
      milesStatementFragmentSubcomponentBuilderProvider;

  private Provider<
          MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent
              .Builder>
      moreMenuFragmentSubcomponentBuilderProvider;

  private Provider<ContextualJourneyModule.ContextualJourneySubcomponent.Builder>
      myTripsContextualJourneyFragmentSubcomponentBuilderProvider;

  private Provider<ContextualJourneyV2Module.ContextualJourneyV2Subcomponent.Builder>
      myTripsContextualJourneyFragmentV2SubcomponentBuilderProvider;

  private Provider<TripListFragmentModule.TripListFragmentSubcomponent.Builder>
      myTripsContextualJourneyTripListFragmentSubcomponentBuilderProvider;

  private Provider<TripDetailsV2Module.TripDetailsV2Subcomponent.Builder>
      myTripsViewTripDetailsFragmentSubcomponentBuilderProvider;

  private Provider<OrbBookingSession> orbBookingSessionProvider;

  private Provider<OrbFlightSearchLoadingModule.OrbFlightSearchLoadingSubcomponent.Builder>
      orbFlightSearchLoadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder>
      personalDetailFragmentSubcomponentBuilderProvider;

  private Provider<KrisFlyerProfileModule.KrisFlyerProfileSubcomponent.Builder>
      profileFragmentSubcomponentBuilderProvider;

  private Provider<Context> providesContextProvider;

  private Provider<
          SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent
              .Builder>
      seatMapFragmentSubcomponentBuilderProvider;

  private Provider<
          SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector
              .SeatSelectionFragmentSubcomponent.Builder>
      seatSelectionFragmentSubcomponentBuilderProvider;

  private Provider<
          MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent
              .Builder>
      settingsFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for a KrisWorldMediaListActivity, created only through
   * KrisWorldMediaListActivitySubcomponentBuilder once an activity has been seeded.
   */
  private final class KrisWorldMediaListActivitySubcomponentImpl
      implements KrisWorldModuleInjector_KrisWorldMediaListActivity
          .KrisWorldMediaListActivitySubcomponent {

    /**
     * Builder for the movie list fragment subcomponent, nested inside the activity subcomponent.
     * seedInstance must be called with a non-null fragment before build.
     */
    private final class KrisWorldMovieListFragmentSubcomponentBuilder
        extends MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.Builder {
      private KrisWorldMovieListFragment seedInstance;

      @Override
      public MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent build() {
        // If build runs before seedInstance, this fails with IllegalStateException naming the
        // fragment class instead of producing a subcomponent with no fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(
              KrisWorldMovieListFragment.class.getCanonicalName() + " must be set");
        }
        return new KrisWorldMovieListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KrisWorldMovieListFragment fragment) {
        // A null fragment is rejected here by checkNotNull, so build never sees a field that was
        // set to null on purpose.
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the KrisWorld media list activity subcomponent. It follows the same order:
   * seedInstance first, then build.
   */
  private final class KrisWorldMediaListActivitySubcomponentBuilder
      extends KrisWorldModuleInjector_KrisWorldMediaListActivity
          .KrisWorldMediaListActivitySubcomponent.Builder {
    private KrisWorldMediaListActivity seedInstance;

    @Override
    public KrisWorldModuleInjector_KrisWorldMediaListActivity.KrisWorldMediaListActivitySubcomponent
        build() {
      // Calling build without a seeded activity throws IllegalStateException, and the message
      // carries the canonical name of KrisWorldMediaListActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            KrisWorldMediaListActivity.class.getCanonicalName() + " must be set");
      }
      return new KrisWorldMediaListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KrisWorldMediaListActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one OrbCompareFareTypesActivity. It keeps no fields, so every dependency is
   * created fresh when inject runs.
   */
  private final class OrbCompareFareTypesActivitySubcomponentImpl
      implements OrbCompareFareTypesModule.CompareFareTypesSubcomponent {
    private OrbCompareFareTypesActivitySubcomponentImpl(
        OrbCompareFareTypesActivitySubcomponentBuilder builder) {}

    /**
     * Both converters are created new on each call, so no transformer shares them with another.
     */
    private OrbFareConditionsViewModelTransformer getOrbFareConditionsViewModelTransformer() {
      return new OrbFareConditionsViewModelTransformer(
          new OrbFareFamilyCodeConverter(), new FareConditionHelper());
    }

    /**
     * Builds a new factory with new converters and a new formatter on each call. Only the context
     * and the booking session come from providers held by the enclosing component.
     */
    private OrbFareFamilyViewModelsFactory getOrbFareFamilyViewModelsFactory() {
      return new OrbFareFamilyViewModelsFactory(
          providesContextProvider.get(),
          new FareFamilyBackgroundConverter(),
          new CurrencyFormatter(),
          new OrbFareFamilyCodeConverter(),
          orbBookingSessionProvider.get());
    }

    /**
     * The factory passed in here is a separate instance from any other call to
     * getOrbFareFamilyViewModelsFactory.
     */
    private OrbFareFamilyViewModelProvider getOrbFareFamilyViewModelProvider() {
      return new OrbFareFamilyViewModelProvider(
          getOrbFareFamilyViewModelsFactory(), orbBookingSessionProvider.get());
    }

    /**
     * The presenter, the view model provider and the view models factory each call
     * orbBookingSessionProvider.get() on their own. They share one booking session only if that
     * provider hands back the same instance on every call.
     */
    private OrbCompareFareTypesPresenter getOrbCompareFareTypesPresenter() {
      return new OrbCompareFareTypesPresenter(
          getOrbFareConditionsViewModelTransformer(),
          new OrbCompareFareTypesConverter(),
          getOrbFareFamilyViewModelProvider(),
          orbBookingSessionProvider.get());
    }

    @Override
    public void inject(OrbCompareFareTypesActivity activity) {
      injectOrbCompareFareTypesActivity(activity);
    }

    /**
     * BaseActivity fields are set before the fields declared by OrbCompareFareTypesActivity. It
     * returns the same instance it was given.
     */
    private OrbCompareFareTypesActivity injectOrbCompareFareTypesActivity(
        OrbCompareFareTypesActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      OrbCompareFareTypesActivity_MembersInjector.injectFareFamilyHelper(
          instance, new OrbFareFamilyHelper());
      OrbCompareFareTypesActivity_MembersInjector.injectFareConditionsAdapter(
          instance, new OrbFareConditionsAdapter());
      // The presenter is built last, and building it creates the transformer, the converter and
      // the view model provider along with it.
      OrbCompareFareTypesActivity_MembersInjector.injectPresenter(
          instance, getOrbCompareFareTypesPresenter());
      return instance;
    }
  }

  /**
   * Builder for the compare fare types subcomponent. It needs a non-null activity passed to
   * seedInstance before build.
   */
  private final class OrbCompareFareTypesActivitySubcomponentBuilder
      extends OrbCompareFareTypesModule.CompareFareTypesSubcomponent.Builder {
    private OrbCompareFareTypesActivity seedInstance;

    @Override
    public OrbCompareFareTypesModule.CompareFareTypesSubcomponent build() {
      // An unseeded build fails here with IllegalStateException rather than creating a
      // subcomponent for no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            OrbCompareFareTypesActivity.class.getCanonicalName() + " must be set");
      }
      return new OrbCompareFareTypesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrbCompareFareTypesActivity activity) {
      // Null is rejected by checkNotNull, so the only way seedInstance can stay null is if
      // seedInstance was never called.
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for OrbFlightSelectionActivity. Besides the activity itself, it can inject every
   * fragment listed in its fragment map.
   */
  private final class OrbFlightSelectionActivitySubcomponentImpl
      implements OrbFlightSelectionModule.FlightSelectionSubcomponent {
    /**
     * Assigned once by initialize from the constructor, before any inject call can run. The
     * fragment map reads this field, so it must be set before that map is built.
     */
    private Provider<OrbFlightSelectionFragmentModule.FlightSelectionFragmentSubcomponent.Builder>
        orbFlightSelectionFragmentSubcomponentBuilderProvider;

    /**
     * initialize must run inside the constructor so that the fragment builder provider exists
     * before inject can build the fragment map.
     */
    private OrbFlightSelectionActivitySubcomponentImpl(
        OrbFlightSelectionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 31 passed here matches the 31 put calls below and sizes the map up front, so adding or
      // removing an entry should change this number too. Each key is a fragment's exact class, and
      // the fragment injector built from this map resolves a fragment only by that class. A
      // subclass of a listed fragment therefore needs its own entry.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(31)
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
              SeatSelectionFragment.class,
              (Provider) seatSelectionFragmentSubcomponentBuilderProvider)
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
          .put(
              StatementFragment.class,
              (Provider) milesStatementFragmentSubcomponentBuilderProvider)
          .put(
              FingerprintDialogFragment.class,
              (Provider) fingerprintDialogFragmentSubcomponentBuilderProvider)
          .put(
              JoinKrisFlyerPersonalInfoFragment.class,
              (Provider) joinKrisFlyerPersonalInfoFragmentSubcomponentBuilderProvider)
          .put(
              JoinKrisFlyerNewsAndPromoFragment.class,
              (Provider) joinKrisFlyerNewsAndPromoFragmentSubcomponentBuilderProvider)
          .put(
              JoinKrisFlyerParentInfoFragment.class,
              (Provider) joinKrisFlyerParentInfoFragmentSubcomponentBuilderProvider)
          .put(
              JoinKrisFlyerLoginDetailsFragment.class,
              (Provider) joinKrisFlyerLoginDetailsFragmentSubcomponentBuilderProvider)
          .put(OrbFlightSelectionFragment.class, (Provider) orbFlightSelectionFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and a new injector are built on every activity injection, so each
     * OrbFlightSelectionActivity holds its own fragment injector. Only fragments listed in the map
     * can be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final OrbFlightSelectionActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every OrbFlightSelectionFragment is seeded into its
      // own builder and never shares a seedInstance with another fragment.
      this.orbFlightSelectionFragmentSubcomponentBuilderProvider =
          new Provider<OrbFlightSelectionFragmentModule.FlightSelectionFragmentSubcomponent.Builder>() {
            @Override
            public OrbFlightSelectionFragmentModule.FlightSelectionFragmentSubcomponent.Builder get() {
              return new OrbFlightSelectionFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(OrbFlightSelectionActivity orbFlightSelectionActivity) {
      injectOrbFlightSelectionActivity(orbFlightSelectionActivity);
    }

    /**
     * Injection order is BaseActivity fields first, then the activity's own fields: the fragment
     * injector, then the presenter, then the dialog factory. The same instance is returned.
     */
    private OrbFlightSelectionActivity injectOrbFlightSelectionActivity(
        OrbFlightSelectionActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      // The fragment injector is built at this point, so the map captures the providers as they
      // are when the activity is injected.
      OrbFlightSelectionActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      OrbFlightSelectionActivity_MembersInjector.injectPresenter(
          instance, new FlightSelectionPresenter2());
      OrbFlightSelectionActivity_MembersInjector.injectDialogFactory(
          instance, new AlertDialogFactory());
      return instance;
    }

    /**
     * Fragment-level subcomponent nested in the activity subcomponent. Through that nesting it
     * reaches the context and booking session providers of the outermost component.
     */
    private final class OrbFlightSelectionFragmentSubcomponentImpl
        implements OrbFlightSelectionFragmentModule.FlightSelectionFragmentSubcomponent {
      private OrbFlightSelectionFragmentSubcomponentImpl(
          OrbFlightSelectionFragmentSubcomponentBuilder builder) {}

      /**
       * This creates a new factory on every call, in the same way as the method of the same name
       * in the compare fare types subcomponent.
       */
      private OrbFareFamilyViewModelsFactory getOrbFareFamilyViewModelsFactory() {
        return new OrbFareFamilyViewModelsFactory(
            providesContextProvider.get(),
            new FareFamilyBackgroundConverter(),
            new CurrencyFormatter(),
            new OrbFareFamilyCodeConverter(),
            orbBookingSessionProvider.get());
      }
    }
  }
}
