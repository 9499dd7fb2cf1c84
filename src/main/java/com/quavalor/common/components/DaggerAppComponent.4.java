package com.quavalor.common.components;

import android.app.Activity;
import com.quavalor.airport.ui.AirportInjectorsModule_AirportPickerActivityInjector;
import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.booking.flightsearch.passengerselection.PassengersSelectionActivity;
import com.quavalor.booking.flightsearch.promocode.PromoCodeDetailsActivity;
import com.quavalor.booking.flightsearch.promocode.PromoCodeSearchActivity;
import com.quavalor.booking.orb.comparefare.OrbCompareFareTypesActivity;
import com.quavalor.booking.orb.flightselection.OrbFlightSelectionActivity;
import com.quavalor.branchdeeplink.SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity;
import com.quavalor.captureanddiscover.askforrecommendation.di.AskForRecommendationModule;
import com.quavalor.captureanddiscover.askforrecommendation.main.AskForRecommendationActivity;
import com.quavalor.captureanddiscover.searchbyimage.main.PlaceOrEventDetailActivity;
import com.quavalor.captureanddiscover.searchbyimage.main.SearchByImageCameraActivity;
import com.quavalor.captureanddiscover.searchbyimage.main.SearchByImageInAppActivity;
import com.quavalor.checkin.CountryPickerModule;
import com.quavalor.checkin.boardingpassdetails.CheckInBoardingPassDetailsActivity;
import com.quavalor.checkin.cancel.CheckInCancelActivity;
import com.quavalor.checkin.cancel.CheckInCancelConfirmActivity;
import com.quavalor.checkin.checkinresult.CheckInConfirmFailureActivity;
import com.quavalor.checkin.checkinresult.CheckInESTAErrorActivity;
import com.quavalor.checkin.checkinresult.CheckInPartialErrorActivity;
import com.quavalor.checkin.checkinresult.CheckInTravelDocumentActivity;
import com.quavalor.checkin.completed.CheckInCompletedActivity;
import com.quavalor.checkin.BoardingPassDetailsModule;
import com.quavalor.checkin.CancelActivityModule;
import com.quavalor.checkin.CancelConfirmModule;
import com.quavalor.checkin.CompletedModule;
import com.quavalor.checkin.ConfirmFailureModule;
import com.quavalor.checkin.passengerdetails.CheckInPassengerDetailsActivity;
import com.quavalor.checkin.EstaErrorModule;
import com.quavalor.checkin.PartialErrorModule;
import com.quavalor.checkin.PassengerDetailsModule;
import com.quavalor.checkin.summary.CheckInSummaryActivity;
import com.quavalor.checkin.SummaryModule;
import com.quavalor.checkin.TravelDocumentModule;
import com.quavalor.checkin.ViewBoardingPassModule;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity;
import com.quavalor.checkin.CityPickerModule;
import com.quavalor.checkin.CountryCodePickerModule;
import com.quavalor.contactus.HelpContactUsCityOfficeActivity;
import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.elibrary.persistence.CatalogueSearchActivityModule;
import com.quavalor.elibrary.persistence.CatalogueSeeAllActivityModule;
import com.quavalor.elibrary.persistence.FavouritesSeeAllActivityModule;
import com.quavalor.elibrary.persistence.FilterActivityModule;
import com.quavalor.elibrary.persistence.DetailsPageActivityModule;
import com.quavalor.elibrary.persistence.FilterSelectionActivityModule;
import com.quavalor.elibrary.persistence.MainActivityModule;
import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.favouritesseeall.view.ELibraryFavouritesSeeAllActivity;
import com.quavalor.elibrary.filter.view.ELibraryCatalogueFilterActivity;
import com.quavalor.elibrary.filter.view.ELibraryFilterSelectionActivity;
import com.quavalor.elibrary.search.view.ELibraryCatalogueSearchActivity;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityActivity;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightActivity;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordActivity;
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordSuccessActivity;
import com.quavalor.krisflyer.ui.login.createpassword.VerifyOtpActivity;
import com.quavalor.krisflyer.ui.login.CreatePasswordModule;
import com.quavalor.krisflyer.ui.login.expire.LoginExpiredActivity;
import com.quavalor.krisflyer.ui.login.CreatePasswordSuccessModule;
import com.quavalor.krisflyer.ui.login.pinlogin.KrisFlyerPinLoginActivity;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerActivity;
import com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion.JoinKrisFlyerSecurityQuestionActivity;
import com.quavalor.krisflyer.ui.login.verification.VerificationActivity;
import com.quavalor.krisflyerdashboard.KrisFlyerDashboardActivity;
import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity;
import com.quavalor.krisflyerdashboard.pageview.account.pager.pageview.AboutQualificationActivity;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesDetailActivity;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileDetailActivity;
import com.quavalor.krisflyerdashboard.AboutQualificationActivityModule;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ConnectToSeatActivity;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldSeeAllMediaActivity;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldFilterSelectionActivity;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistMediaSeeAllActivity;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.thales.medialist.detail.view.ThalesMediaListItemDetailActivity;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity;
import com.quavalor.krisworld.thales.medialist.view.audiosubtitle.ThalesAudioSubtitleActivity;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterActivity;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistSeeAllActivity;
import com.quavalor.krisworld.thales.medialist.view.seeall.ThalesMediaListSeeAllActivity;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerActivity;
import com.quavalor.moremenu.settings.locale.country.SettingsLocationPickerActivity;
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;
import com.quavalor.mytrips.airportmap.AirportMapActivity;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivity;
import com.quavalor.mytrips.details.v2.MyTripsViewTripDetailsActivityV2;
import com.quavalor.mytrips.AirportMapModule;
import com.quavalor.mytrips.BaggageDetailsModule;
import com.quavalor.odpicker.OdPickerActivity;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareListingActivityInjector;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivity;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivityV2;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarActivity;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity;
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity;
import com.quavalor.parallel.help.faq.HelpFaqActivity;
import com.quavalor.parallel.help.faq.HelpFaqTopicActivity;
import com.quavalor.seatmap.SeatSelectionActivity;
import com.quavalor.splashscreen.BranchDeepLinkNavActivity;
import com.quavalor.splashscreen.SplashScreenActivity;
import com.quavalor.splashscreen.localisation.PreferenceLocalizationActivity;
import com.quavalor.translator.assistant.main.LanguageAssistantActivity;
import com.quavalor.translator.assistant.picker.LanguagePickerActivity;
import com.quavalor.ui.picker.city.CityPickerActivity;
import com.quavalor.ui.picker.country.CountryPickerActivity;
import com.quavalor.ui.picker.country.countrycode.CountryCodePickerActivity;
import com.quavalor.ui.picker.state.StatePickerActivity;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component that keeps one subcomponent builder provider per activity and exposes them as a
 * class-keyed map for activity injection. The unchecked warning is suppressed for the raw
 * (Provider) casts in the map below. Those casts are needed because a Provider of a concrete
 * Builder type is not a Provider<AndroidInjector.Factory<? extends Activity>> under Java's
 * invariant generics.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a Provider, not a Builder. Each injection can then get its own builder
   * instead of sharing one. Field names follow the activity they serve, not the module that
   * declares the subcomponent, so the two names often differ.
   */
  private Provider<AboutQualificationActivityModule.AboutQualificationActivitySubcomponent.Builder>
      aboutQualificationActivitySubcomponentBuilderProvider;

  /**
   * Serves AirportMapActivity, though the subcomponent is named AirportMapSubcomponent without the
   * "Activity" suffix.
   */
  private Provider<AirportMapModule.AirportMapSubcomponent.Builder>
      airportMapActivitySubcomponentBuilderProvider;

  /**
   * Serves AirportPickerActivity. Its injector module lives in the airport ui package, not beside
   * the picker activity.
   */
  private Provider<AirportInjectorsModule_AirportPickerActivityInjector.AirportPickerActivitySubcomponent.Builder>
      airportPickerActivitySubcomponentBuilderProvider;

  /**
   * Serves AskForRecommendationActivity, the last entry put into the map.
   */
  private Provider<AskForRecommendationModule.AskForRecommendationSubcomponent.Builder>
      askForRecommendationActivitySubcomponentBuilderProvider;

  /**
   * Serves BaggageDetailsActivity through BaggageDetailsModule.
   */
  private Provider<BaggageDetailsModule.BaggageDetailsSubcomponent.Builder>
      baggageDetailsActivitySubcomponentBuilderProvider;

  /**
   * The subcomponent comes from the splash-screen injector module but is keyed to
   * BranchDeepLinkNavActivity, not SplashScreenActivity. SplashScreenActivity has its own separate
   * entry.
   */
  private Provider<SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity.BranchDeepLinkNavActivitySubcomponent.Builder>
      branchDeepLinkNavActivitySubcomponentBuilderProvider;

  /**
   * BoardingPassDetailsModule serves CheckInBoardingPassDetailsActivity. It is distinct from
   * ViewBoardingPassModule, which serves CheckInViewBoardingPassActivity.
   */
  private Provider<BoardingPassDetailsModule.BoardingPassDetailsSubcomponent.Builder>
      checkInBoardingPassDetailsActivitySubcomponentBuilderProvider;

  /**
   * CancelActivityModule serves CheckInCancelActivity only. The confirm step has its own
   * subcomponent below.
   */
  private Provider<CancelActivityModule.CancelActivitySubcomponent.Builder>
      checkInCancelActivitySubcomponentBuilderProvider;

  /**
   * CancelConfirmModule serves CheckInCancelConfirmActivity.
   */
  private Provider<CancelConfirmModule.CancelConfirmSubcomponent.Builder>
      checkInCancelConfirmActivitySubcomponentBuilderProvider;

  /**
   * CompletedModule serves CheckInCompletedActivity.
   */
  private Provider<CompletedModule.CompletedSubcomponent.Builder>
      checkInCompletedActivitySubcomponentBuilderProvider;

  /**
   * ConfirmFailureModule serves CheckInConfirmFailureActivity.
   */
  private Provider<ConfirmFailureModule.ConfirmFailureSubcomponent.Builder>
      checkInConfirmFailureActivitySubcomponentBuilderProvider;

  /**
   * EstaErrorModule serves CheckInESTAErrorActivity. Note the different capitalisation between
   * module and activity.
   */
  private Provider<EstaErrorModule.EstaErrorSubcomponent.Builder>
      checkInESTAErrorActivitySubcomponentBuilderProvider;

  /**
   * PartialErrorModule serves CheckInPartialErrorActivity.
   */
  private Provider<PartialErrorModule.PartialErrorSubcomponent.Builder>
      checkInPartialErrorActivitySubcomponentBuilderProvider;

  /**
   * PassengerDetailsModule serves CheckInPassengerDetailsActivity. PassengersSelectionActivity in
   * booking has its own, separate entry.
   */
  private Provider<PassengerDetailsModule.PassengerDetailsSubcomponent.Builder>
      checkInPassengerDetailsActivitySubcomponentBuilderProvider;

  /**
   * SummaryModule serves CheckInSummaryActivity.
   */
  private Provider<SummaryModule.SummarySubcomponent.Builder>
      checkInSummaryActivitySubcomponentBuilderProvider;

  /**
   * TravelDocumentModule serves CheckInTravelDocumentActivity.
   */
  private Provider<TravelDocumentModule.TravelDocumentSubcomponent.Builder>
      checkInTravelDocumentActivitySubcomponentBuilderProvider;

  /**
   * ViewBoardingPassModule serves CheckInViewBoardingPassActivity.
   */
  private Provider<ViewBoardingPassModule.ViewBoardingPassSubcomponent.Builder>
      checkInViewBoardingPassActivitySubcomponentBuilderProvider;

  /**
   * CityPickerModule sits in the checkin package but is keyed to the shared
   * ui.picker.city.CityPickerActivity. SettingsCityPickerActivity has its own entry.
   */
  private Provider<CityPickerModule.CityPickerSubcomponent.Builder>
      cityPickerActivitySubcomponentBuilderProvider;

  /**
   * Serves ConnectToSeatActivity, the only KrisWorld activity whose builder field appears among
   * these declarations.
   */
  private Provider<KrisWorldModuleInjector_ConnectToSeatActivity.ConnectToSeatActivitySubcomponent.Builder>
      connectToSeatActivitySubcomponentBuilderProvider;

  /**
   * CountryCodePickerModule sits in checkin but serves
   * ui.picker.country.countrycode.CountryCodePickerActivity.
   */
  private Provider<CountryCodePickerModule.CountryCodePickerSubcomponent.Builder>
      countryCodePickerActivitySubcomponentBuilderProvider;

  /**
   * CountryPickerModule sits in checkin but serves ui.picker.country.CountryPickerActivity.
   * SettingsLocationPickerActivity is a separate entry.
   */
  private Provider<CountryPickerModule.CountryPickerSubcomponent.Builder>
      countryPickerActivitySubcomponentBuilderProvider;

  /**
   * CreatePasswordModule serves CreatePasswordActivity. The module sits in the login package, one
   * level above the activity's createpassword package.
   */
  private Provider<CreatePasswordModule.CreatePasswordSubcomponent.Builder>
      createPasswordActivitySubcomponentBuilderProvider;

  /**
   * CreatePasswordSuccessModule serves CreatePasswordSuccessActivity. It is distinct from the
   * CreatePasswordActivity entry.
   */
  private Provider<CreatePasswordSuccessModule.CreatePasswordSuccessSubcomponent.Builder>
      createPasswordSuccessActivitySubcomponentBuilderProvider;

  /**
   * FilterActivityModule serves ELibraryCatalogueFilterActivity. The filter-selection screen uses
   * FilterSelectionActivityModule instead. KrisWorld and Thales filter screens have their own
   * entries.
   */
  private Provider<FilterActivityModule.FilterActivitySubcomponent.Builder>
      eLibraryCatalogueFilterActivitySubcomponentBuilderProvider;

  /**
   * CatalogueSearchActivityModule serves ELibraryCatalogueSearchActivity.
   */
  private Provider<CatalogueSearchActivityModule.CatalogueSearchActivitySubcomponent.Builder>
      eLibraryCatalogueSearchActivitySubcomponentBuilderProvider;

  /**
   * CatalogueSeeAllActivityModule serves ELibraryCatalogueSeeAllActivity.
   */
  private Provider<CatalogueSeeAllActivityModule.CatalogueSeeAllActivitySubcomponent.Builder>
      eLibraryCatalogueSeeAllActivitySubcomponentBuilderProvider;

  /**
   * DetailsPageActivityModule serves ELibraryDetailsPageActivity.
   */
  private Provider<DetailsPageActivityModule.DetailsPageActivitySubcomponent.Builder>
      eLibraryDetailsPageActivitySubcomponentBuilderProvider;

  /**
   * FavouritesSeeAllActivityModule serves ELibraryFavouritesSeeAllActivity.
   */
  private Provider<FavouritesSeeAllActivityModule.FavouritesSeeAllActivitySubcomponent.Builder>
      eLibraryFavouritesSeeAllActivitySubcomponentBuilderProvider;

  /**
   * FilterSelectionActivityModule serves ELibraryFilterSelectionActivity, not
   * KrisWorldFilterSelectionActivity.
   */
  private Provider<FilterSelectionActivityModule.FilterSelectionActivitySubcomponent.Builder>
      eLibraryFilterSelectionActivitySubcomponentBuilderProvider;

  /**
   * MainActivityModule serves ELibraryMainActivity only, despite its generic name.
   */
  private Provider<MainActivityModule.MainActivitySubcomponent.Builder>
      eLibraryMainActivitySubcomponentBuilderProvider;

  /**
   * FareDetailsActivity and FareDetailsActivityV2 are separate map keys. Each has its own injector
   * module and subcomponent.
   */
  private Provider<ParallelFeaturesInjectorsModule_FareDetailsActivityInjector.FareDetailsActivitySubcomponent.Builder>
      fareDetailsActivitySubcomponentBuilderProvider;

  /**
   * Serves FareDetailsActivityV2 and is independent of the FareDetailsActivity subcomponent.
   */
  private Provider<ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector.FareDetailsActivityV2Subcomponent.Builder>
      fareDetailsActivityV2SubcomponentBuilderProvider;

  /**
   * Serves FareDetailsCalendarActivity.
   */
  private Provider<ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector.FareDetailsCalendarActivitySubcomponent.Builder>
      fareDetailsCalendarActivitySubcomponentBuilderProvider;

  /**
   * The injector module is named for "ChoosePax", but its subcomponent and map key are
   * FareDetailsPassengerSelectionActivity.
   */
  private Provider<ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector.FareDetailsPassengerSelectionActivitySubcomponent.Builder>
      fareDetailsPassengerSelectionActivitySubcomponentBuilderProvider;

  /**
   * Serves FareListingActivity.
   */
  private Provider<ParallelFeaturesInjectorsModule_FareListingActivityInjector.FareListingActivitySubcomponent.Builder>
      fareListingActivitySubcomponentBuilderProvider;

  // Maps each activity class to the provider of its subcomponent builder.
private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size 90 equals the number of put calls below, and it only pre-sizes the map.
    // When an entry is added or removed, change this number too; a mismatch costs a resize or
    // spare capacity, not correctness. Keys are exact activity classes, and each class should
    // appear once. Every value is cast to a raw Provider so that providers of different Builder
    // types fit the single factory-typed value parameter.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(90)
        .put(
            WebViewProgressActivity.class,
            (Provider) webViewProgressActivitySubcomponentBuilderProvider)
        .put(
            MyTripsAddTripActivity.class,
            (Provider) myTripsAddTripActivitySubcomponentBuilderProvider)
        .put(
            MyTripsViewTripDetailsActivity.class,
            (Provider) myTripsViewTripDetailsActivitySubcomponentBuilderProvider)
        .put(
            MyTripsViewTripDetailsActivityV2.class,
            (Provider) myTripsViewTripDetailsActivityV2SubcomponentBuilderProvider)
        .put(
            BaggageDetailsActivity.class,
            (Provider) baggageDetailsActivitySubcomponentBuilderProvider)
        .put(AirportMapActivity.class, (Provider) airportMapActivitySubcomponentBuilderProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider)
        .put(OdPickerActivity.class, (Provider) odPickerActivitySubcomponentBuilderProvider)
        .put(
            HelpContactUsCityOfficeActivity.class,
            (Provider) helpContactUsCityOfficeActivitySubcomponentBuilderProvider)
        .put(
            FlightStatusByRouteSelectFlightActivity.class,
            (Provider) flightStatusByRouteSelectFlightActivitySubcomponentBuilderProvider)
        .put(
            FlightStatusByFlightNumberSelectCityActivity.class,
            (Provider) flightStatusByFlightNumberSelectCityActivitySubcomponentBuilderProvider)
        .put(
            FlightStatusFlightDetailsActivity.class,
            (Provider) flightStatusFlightDetailsActivitySubcomponentBuilderProvider)
        .put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentBuilderProvider)
        .put(
            BranchDeepLinkNavActivity.class,
            (Provider) branchDeepLinkNavActivitySubcomponentBuilderProvider)
        .put(
            PromoCodeSearchActivity.class,
            (Provider) promoCodeSearchActivitySubcomponentBuilderProvider)
        .put(
            PromoCodeDetailsActivity.class,
            (Provider) promoCodeDetailsActivitySubcomponentBuilderProvider)
        .put(
            AirportPickerActivity.class,
            (Provider) airportPickerActivitySubcomponentBuilderProvider)
        .put(
            PassengersSelectionActivity.class,
            (Provider) passengersSelectionActivitySubcomponentBuilderProvider)
        .put(
            CheckInPassengerDetailsActivity.class,
            (Provider) checkInPassengerDetailsActivitySubcomponentBuilderProvider)
        .put(
            CountryPickerActivity.class,
            (Provider) countryPickerActivitySubcomponentBuilderProvider)
        .put(
            CountryCodePickerActivity.class,
            (Provider) countryCodePickerActivitySubcomponentBuilderProvider)
        .put(StatePickerActivity.class, (Provider) statePickerActivitySubcomponentBuilderProvider)
        .put(CityPickerActivity.class, (Provider) cityPickerActivitySubcomponentBuilderProvider)
        .put(
            CheckInCompletedActivity.class,
            (Provider) checkInCompletedActivitySubcomponentBuilderProvider)
        .put(
            CheckInViewBoardingPassActivity.class,
            (Provider) checkInViewBoardingPassActivitySubcomponentBuilderProvider)
        .put(
            CheckInBoardingPassDetailsActivity.class,
            (Provider) checkInBoardingPassDetailsActivitySubcomponentBuilderProvider)
        .put(
            CheckInCancelActivity.class,
            (Provider) checkInCancelActivitySubcomponentBuilderProvider)
        .put(
            CheckInCancelConfirmActivity.class,
            (Provider) checkInCancelConfirmActivitySubcomponentBuilderProvider)
        .put(
            CheckInPartialErrorActivity.class,
            (Provider) checkInPartialErrorActivitySubcomponentBuilderProvider)
        .put(
            CheckInESTAErrorActivity.class,
            (Provider) checkInESTAErrorActivitySubcomponentBuilderProvider)
        .put(
            CheckInTravelDocumentActivity.class,
            (Provider) checkInTravelDocumentActivitySubcomponentBuilderProvider)
        .put(
            CheckInConfirmFailureActivity.class,
            (Provider) checkInConfirmFailureActivitySubcomponentBuilderProvider)
        .put(
            CheckInSummaryActivity.class,
            (Provider) checkInSummaryActivitySubcomponentBuilderProvider)
        .put(HelpFaqActivity.class, (Provider) helpFaqActivitySubcomponentBuilderProvider)
        .put(HelpFaqTopicActivity.class, (Provider) helpFaqTopicActivitySubcomponentBuilderProvider)
        .put(
            FareListingActivity.class,
            (Provider) fareListingActivitySubcomponentBuilderProvider)
        .put(
            FareDetailsActivity.class,
            (Provider) fareDetailsActivitySubcomponentBuilderProvider)
        .put(
            FareDetailsActivityV2.class,
            (Provider) fareDetailsActivityV2SubcomponentBuilderProvider)
        .put(
            FareDetailsCalendarActivity.class,
            (Provider) fareDetailsCalendarActivitySubcomponentBuilderProvider)
        .put(
            FareDetailsPassengerSelectionActivity.class,
            (Provider) fareDetailsPassengerSelectionActivitySubcomponentBuilderProvider)
        .put(
            SeatSelectionActivity.class,
            (Provider) seatSelectionActivitySubcomponentBuilderProvider)
        .put(
            SettingsLocationPickerActivity.class,
            (Provider) settingsLocationPickerActivitySubcomponentBuilderProvider)
        .put(
            SettingsCityPickerActivity.class,
            (Provider) settingsCityPickerActivitySubcomponentBuilderProvider)
        .put(ELibraryMainActivity.class, (Provider) eLibraryMainActivitySubcomponentBuilderProvider)
        .put(
            ELibraryCatalogueSeeAllActivity.class,
            (Provider) eLibraryCatalogueSeeAllActivitySubcomponentBuilderProvider)
        .put(
            ELibraryFavouritesSeeAllActivity.class,
            (Provider) eLibraryFavouritesSeeAllActivitySubcomponentBuilderProvider)
        .put(
            ELibraryCatalogueFilterActivity.class,
            (Provider) eLibraryCatalogueFilterActivitySubcomponentBuilderProvider)
        .put(
            ELibraryCatalogueSearchActivity.class,
            (Provider) eLibraryCatalogueSearchActivitySubcomponentBuilderProvider)
        .put(
            ELibraryDetailsPageActivity.class,
            (Provider) eLibraryDetailsPageActivitySubcomponentBuilderProvider)
        .put(
            ELibraryFilterSelectionActivity.class,
            (Provider) eLibraryFilterSelectionActivitySubcomponentBuilderProvider)
        .put(
            OrbFlightSelectionActivity.class,
            (Provider) orbFlightSelectionActivitySubcomponentBuilderProvider)
        .put(
            OrbCompareFareTypesActivity.class,
            (Provider) orbCompareFareTypesActivitySubcomponentBuilderProvider)
        .put(
            KrisWorldMediaListActivity.class,
            (Provider) krisWorldMediaListActivitySubcomponentBuilderProvider)
        .put(
            KrisWorldSeeAllMediaActivity.class,
            (Provider) krisWorldSeeAllMediaActivitySubcomponentBuilderProvider)
        .put(
            KrisWorldMediaSearchActivity.class,
            (Provider) krisWorldMediaSearchActivitySubcomponentBuilderProvider)
        .put(
            KrisWorldPlaylistContinueWatchingSeeAllActivity.class,
            (Provider) krisWorldPlaylistContinueWatchingSeeAllActivitySubcomponentBuilderProvider)
        .put(
            KrisWorldSpotlightContinueWatchingSeeAllActivity.class,
            (Provider) krisWorldSpotlightContinueWatchingSeeAllActivitySubcomponentBuilderProvider)
        .put(
            KrisWorldPlaylistMediaSeeAllActivity.class,
            (Provider) krisWorldPlaylistMediaSeeAllActivitySubcomponentBuilderProvider)
        .put(
            KrisWorldMediaListItemDetailsActivity.class,
            (Provider) krisWorldMediaListItemDetailsActivitySubcomponentBuilderProvider)
        .put(
            KrisWorldMediaFilterActivity.class,
            (Provider) krisWorldMediaFilterActivitySubcomponentBuilderProvider)
        .put(
            KrisWorldFilterSelectionActivity.class,
            (Provider) krisWorldFilterSelectionActivitySubcomponentBuilderProvider)
        .put(
            ConnectToSeatActivity.class,
            (Provider) connectToSeatActivitySubcomponentBuilderProvider)
        .put(
            ThalesMediaListActivity.class,
            (Provider) thalesMediaListActivitySubcomponentBuilderProvider)
        .put(
            ThalesMediaListSeeAllActivity.class,
            (Provider) thalesMediaListSeeAllActivitySubcomponentBuilderProvider)
        .put(
            ThalesMediaListItemDetailActivity.class,
            (Provider) thalesMediaListItemDetailActivitySubcomponentBuilderProvider)
        .put(
            ThalesMediaListFilterActivity.class,
            (Provider) thalesMediaListFilterActivitySubcomponentBuilderProvider)
        .put(
            ThalesPlaylistSeeAllActivity.class,
            (Provider) thalesPlaylistSeeAllActivitySubcomponentBuilderProvider)
        .put(
            ThalesAudioSubtitleActivity.class,
            (Provider) thalesAudioSubtitleActivitySubcomponentBuilderProvider)
        .put(
            KrisFlyerDashboardActivity.class,
            (Provider) krisFlyerDashboardActivitySubcomponentBuilderProvider)
        .put(
            AboutQualificationActivity.class,
            (Provider) aboutQualificationActivitySubcomponentBuilderProvider)
        .put(
            MembershipCardActivity.class,
            (Provider) membershipCardActivitySubcomponentBuilderProvider)
        .put(
            ProfileDetailActivity.class,
            (Provider) profileDetailActivitySubcomponentBuilderProvider)
        .put(MilesDetailActivity.class, (Provider) milesDetailActivitySubcomponentBuilderProvider)
        .put(
            KrisFlyerLoginActivity.class,
            (Provider) krisFlyerLoginActivitySubcomponentBuilderProvider)
        .put(VerificationActivity.class, (Provider) verificationActivitySubcomponentBuilderProvider)
        .put(
            LoginExpiredActivity.class,
            (Provider) loginExpiredActivitySubcomponentBuilderProvider)
        .put(VerifyOtpActivity.class, (Provider) verifyOtpActivitySubcomponentBuilderProvider)
        .put(
            CreatePasswordActivity.class,
            (Provider) createPasswordActivitySubcomponentBuilderProvider)
        .put(
            CreatePasswordSuccessActivity.class,
            (Provider) createPasswordSuccessActivitySubcomponentBuilderProvider)
        .put(
            JoinKrisFlyerActivity.class,
            (Provider) joinKrisFlyerActivitySubcomponentBuilderProvider)
        .put(
            KrisFlyerPinLoginActivity.class,
            (Provider) krisFlyerPinLoginActivitySubcomponentBuilderProvider)
        .put(
            JoinKrisFlyerSecurityQuestionActivity.class,
            (Provider) joinKrisFlyerSecurityQuestionActivitySubcomponentBuilderProvider)
        .put(
            LanguagePickerActivity.class,
            (Provider) languagePickerActivitySubcomponentBuilderProvider)
        .put(
            LanguageAssistantActivity.class,
            (Provider) languageAssistantActivitySubcomponentBuilderProvider)
        .put(
            PreferenceLocalizationActivity.class,
            (Provider) preferenceLocalizationActivitySubcomponentBuilderProvider)
        .put(FoundationActivity.class, (Provider) foundationActivitySubcomponentBuilderProvider)
        .put(
            SearchByImageInAppActivity.class,
            (Provider) searchByImageInAppActivitySubcomponentBuilderProvider)
        .put(
            SearchByImageCameraActivity.class,
            (Provider) searchByImageCameraActivitySubcomponentBuilderProvider)
        .put(
            PlaceOrEventDetailActivity.class,
            (Provider) placeOrEventDetailActivitySubcomponentBuilderProvider)
        .put(
            AskForRecommendationActivity.class,
            (Provider) askForRecommendationActivitySubcomponentBuilderProvider)
        .build();
  }

}
