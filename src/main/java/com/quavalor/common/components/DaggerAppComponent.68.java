package com.quavalor.common.components;

import android.app.Activity;
import com.quavalor.airport.ui.AirportInjectorsModule_AirportPickerActivityInjector;
import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.booking.FlightSearchComponent;
import com.quavalor.booking.base.SessionExpiryActivity;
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
import com.quavalor.elibrary.persistence.FilterActivityModule;
import com.quavalor.elibrary.persistence.SearchActivityModule;
import com.quavalor.elibrary.persistence.SeeAllActivityModule;
import com.quavalor.elibrary.persistence.DetailsPageActivityModule;
import com.quavalor.elibrary.persistence.FavouritesSeeAllActivityModule;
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
 * Holds one Provider per activity subcomponent builder. These are the values the nested
 * FlightSearchComponentImpl places in its activity-to-injector map, so a provider declared here
 * reaches an activity only once it is also put in that map under that activity's class.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Keyed by BaggageDetailsActivity. The builder type is named BaggageDetailsSubcomponentBuilder
     * rather than Builder, like several of the module-based subcomponents below, so match the
     * nested name exactly when editing the type.
     */
    private Provider<BaggageDetailsModule.BaggageDetailsSubcomponent.BaggageDetailsSubcomponentBuilder> baggageDetailsActivitySubcomponentBuilderProvider;
    /**
     * Keyed by AirportMapActivity. The subcomponent is AirportMapActivitySubcomponent, but its
     * builder is AirportMapSubcomponentBuilder, without the Activity part.
     */
    private Provider<AirportMapModule.AirportMapActivitySubcomponent.AirportMapSubcomponentBuilder> airportMapActivitySubcomponentBuilderProvider;
    /**
     * Keyed by BranchDeepLinkNavActivity, which is in the splashscreen package even though its
     * injector module is in branchdeeplink.
     */
    private Provider<SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity.BranchDeepLinkNavActivitySubcomponent.Builder> branchDeepLinkNavActivitySubcomponentBuilderProvider;
    /**
     * Keyed by AirportPickerActivity from airport.ui.picker; its injector module is in airport.ui.
     */
    private Provider<AirportInjectorsModule_AirportPickerActivityInjector.AirportPickerActivitySubcomponent.Builder> airportPickerActivitySubcomponentBuilderProvider;
    /**
     * Keyed by CheckInPassengerDetailsActivity. The module name PassengerDetailsModule drops the
     * CheckIn prefix that the field and activity carry.
     */
    private Provider<PassengerDetailsModule.PassengerDetailsSubcomponent.PassengerDetailsSubcomponentBuilder> checkInPassengerDetailsActivitySubcomponentBuilderProvider;
    /**
     * Keyed by CountryPickerActivity from ui.picker.country, while its module is in the checkin
     * package. The field name follows the activity, not the module.
     */
    private Provider<CountryPickerModule.CountryPickerSubcomponent.CountryPickerSubcomponentBuilder> countryPickerActivitySubcomponentBuilderProvider;
    /**
     * Keyed by CountryCodePickerActivity from ui.picker.country.countrycode; its module is also in
     * checkin.
     */
    private Provider<CountryCodePickerModule.CountryCodePickerSubcomponent.CountryCodePickerSubcomponentBuilder> countryCodePickerActivitySubcomponentBuilderProvider;
    /**
     * Keyed by CityPickerActivity from ui.picker.city. SettingsCityPickerActivity is a separate
     * key with its own provider, so the two are injected independently.
     */
    private Provider<CityPickerModule.CityPickerSubcomponent.CityPickerSubcomponentBuilder> cityPickerActivitySubcomponentBuilderProvider;
    /**
     * This and the check-in fields through the summary one are each keyed by the CheckIn-prefixed
     * activity named in the field. Their modules drop that prefix, e.g. CompletedModule serves
     * CheckInCompletedActivity.
     */
    private Provider<CompletedModule.CompletedSubcomponent.CompletedSubcomponentBuilder> checkInCompletedActivitySubcomponentBuilderProvider;
    private Provider<ViewBoardingPassModule.ViewBoardingPassSubcomponent.ViewBoardingPassSubcomponentBuilder> checkInViewBoardingPassActivitySubcomponentBuilderProvider;
    private Provider<BoardingPassDetailsModule.BoardingPassDetailsSubcomponent.BoardingPassDetailsSubcomponentBuilder> checkInBoardingPassDetailsActivitySubcomponentBuilderProvider;
    /**
     * CancelActivityModule serves CheckInCancelActivity, and CancelConfirmModule on the next field
     * serves the separate CheckInCancelConfirmActivity key.
     */
    private Provider<CancelActivityModule.CancelActivitySubcomponent.CancelActivitySubcomponentBuilder> checkInCancelActivitySubcomponentBuilderProvider;
    private Provider<CancelConfirmModule.CancelConfirmSubcomponent.CancelConfirmSubcomponentBuilder> checkInCancelConfirmActivitySubcomponentBuilderProvider;
    private Provider<PartialErrorModule.PartialErrorSubcomponent.PartialErrorSubcomponentBuilder> checkInPartialErrorActivitySubcomponentBuilderProvider;
    /**
     * EstaErrorModule serves CheckInESTAErrorActivity. The module and activity spell the middle
     * part in different case.
     */
    private Provider<EstaErrorModule.EstaErrorSubcomponent.EstaErrorSubcomponentBuilder> checkInESTAErrorActivitySubcomponentBuilderProvider;
    private Provider<TravelDocumentModule.TravelDocumentSubcomponent.TravelDocumentSubcomponentBuilder> checkInTravelDocumentActivitySubcomponentBuilderProvider;
    /**
     * ConfirmFailureModule serves CheckInConfirmFailureActivity from the checkinresult package,
     * alongside the partial-error, ESTA-error and travel-document activities.
     */
    private Provider<ConfirmFailureModule.ConfirmFailureSubcomponent.ConfirmFailureSubcomponentBuilder> checkInConfirmFailureActivitySubcomponentBuilderProvider;
    private Provider<SummaryModule.SummarySubcomponent.SummarySubcomponentBuilder> checkInSummaryActivitySubcomponentBuilderProvider;
    /**
     * This and the next four fields come from ParallelFeaturesInjectorsModule injectors. The part
     * after the underscore names the activity each one serves.
     */
    private Provider<ParallelFeaturesInjectorsModule_FareListingActivityInjector.FareListingActivitySubcomponent.Builder> fareListingActivitySubcomponentBuilderProvider;
    private Provider<ParallelFeaturesInjectorsModule_FareDetailsActivityInjector.FareDetailsActivitySubcomponent.Builder> fareDetailsActivitySubcomponentBuilderProvider;
    /**
     * Serves FareDetailsActivityV2. FareDetailsActivity has its own provider on the field above,
     * so the two versions are separate map keys.
     */
    private Provider<ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector.FareDetailsActivityV2Subcomponent.Builder> fareDetailsActivityV2SubcomponentBuilderProvider;
    private Provider<ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector.FareDetailsCalendarActivitySubcomponent.Builder> fareDetailsCalendarActivitySubcomponentBuilderProvider;
    /**
     * FareDetailsChoosePaxActivityInjector serves FareDetailsPassengerSelectionActivity; the
     * injector name and the activity name differ.
     */
    private Provider<ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector.FareDetailsPassengerSelectionActivitySubcomponent.Builder> fareDetailsPassengerSelectionActivitySubcomponentBuilderProvider;
    /**
     * MainActivityModule serves ELibraryMainActivity. The elibrary modules sit in
     * elibrary.persistence and their names drop the ELibrary prefix carried by the activities.
     */
    private Provider<MainActivityModule.MainActivitySubcomponent.Builder> eLibraryMainActivitySubcomponentBuilderProvider;
    /**
     * SeeAllActivityModule serves ELibraryCatalogueSeeAllActivity. FavouritesSeeAllActivityModule
     * on the next field serves the separate ELibraryFavouritesSeeAllActivity.
     */
    private Provider<SeeAllActivityModule.SeeAllActivitySubcomponent.Builder> eLibraryCatalogueSeeAllActivitySubcomponentBuilderProvider;
    private Provider<FavouritesSeeAllActivityModule.FavouritesSeeAllActivitySubcomponent.Builder> eLibraryFavouritesSeeAllActivitySubcomponentBuilderProvider;
    /**
     * FilterActivityModule serves ELibraryCatalogueFilterActivity, while
     * FilterSelectionActivityModule serves ELibraryFilterSelectionActivity. The two are different
     * map keys.
     */
    private Provider<FilterActivityModule.FilterActivitySubcomponent.Builder> eLibraryCatalogueFilterActivitySubcomponentBuilderProvider;
    /**
     * SearchActivityModule serves ELibraryCatalogueSearchActivity.
     */
    private Provider<SearchActivityModule.SearchActivitySubcomponent.Builder> eLibraryCatalogueSearchActivitySubcomponentBuilderProvider;
    /**
     * DetailsPageActivityModule serves ELibraryDetailsPageActivity.
     */
    private Provider<DetailsPageActivityModule.DetailsPageActivitySubcomponent.Builder> eLibraryDetailsPageActivitySubcomponentBuilderProvider;
    private Provider<FilterSelectionActivityModule.FilterSelectionActivitySubcomponent.Builder> eLibraryFilterSelectionActivitySubcomponentBuilderProvider;
    /**
     * Keyed by ConnectToSeatActivity from krisworld.ife.panasonic, through the injector declared
     * in krisworld.di.
     */
    private Provider<KrisWorldModuleInjector_ConnectToSeatActivity.ConnectToSeatActivitySubcomponent.Builder> connectToSeatActivitySubcomponentBuilderProvider;
    /**
     * Keyed by AboutQualificationActivity, whose class is in
     * krisflyerdashboard.pageview.account.pager.pageview while the module sits directly in
     * krisflyerdashboard.
     */
    private Provider<AboutQualificationActivityModule.AboutQualificationActivitySubcomponent.Builder> aboutQualificationActivitySubcomponentBuilderProvider;
    /**
     * Keyed by CreatePasswordActivity from login.createpassword. The module sits one package up,
     * in login.
     */
    private Provider<CreatePasswordModule.CreatePasswordSubcomponent.CreatePasswordSubcomponentBuilder> createPasswordActivitySubcomponentBuilderProvider;
    /**
     * Keyed by CreatePasswordSuccessActivity, a separate key from CreatePasswordActivity with its
     * own module and builder type.
     */
    private Provider<CreatePasswordSuccessModule.CreatePasswordSuccessSubcomponent.CreatePasswordSuccessSubcomponentBuilder> createPasswordSuccessActivitySubcomponentBuilderProvider;
    /**
     * AskForRecommendationModule.RecommendationActivitySubcomponent serves
     * AskForRecommendationActivity. The subcomponent name drops the AskFor prefix, and this field
     * is the last value put in the map before the SessionExpiryActivity entry.
     */
    private Provider<AskForRecommendationModule.RecommendationActivitySubcomponent.Builder> askForRecommendationActivitySubcomponentBuilderProvider;

    /**
     * A non-static inner class, so the map below can read provider fields declared on the
     * enclosing DaggerAppComponent directly. Every FlightSearchComponentImpl created from one
     * DaggerAppComponent therefore hands out the same provider instances for activities such as
     * BaggageDetailsActivity and AirportMapActivity.
     */
    private final class FlightSearchComponentImpl implements FlightSearchComponent {

        // Maps each activity class to the builder of its injector subcomponent.
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The 91 passed to newMapBuilder equals the number of put calls below, from
            // WebViewProgressActivity through SessionExpiryActivity. Keep the two in step when an
            // activity is added or removed: the number sizes the backing map up front and does not
            // cap how many entries it takes. Every value goes through a raw (Provider) cast
            // because, with Java's invariant generics, a Provider of one specific subcomponent
            // builder is not a Provider<AndroidInjector.Factory<? extends Activity>>. The cast
            // removes that compile-time check, so a builder that does not implement
            // AndroidInjector.Factory fails only when the value is used. Each key must appear
            // once, since a class put twice keeps a single provider in the resulting map. Keys are
            // the exact classes listed, so SessionExpiryActivity is served by the provider in
            // baseAccessTokenRefreshActivitySubcomponentBuilderProvider even though the names
            // differ. Each call assembles a new map, but its values are the same provider objects
            // held in the component's fields.
            return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(91)
                            .put(WebViewProgressActivity.class, (Provider) webViewProgressActivitySubcomponentBuilderProvider)
                            .put(MyTripsAddTripActivity.class, (Provider) myTripsAddTripActivitySubcomponentBuilderProvider)
                            .put(MyTripsViewTripDetailsActivity.class, (Provider) myTripsViewTripDetailsActivitySubcomponentBuilderProvider)
                            .put(MyTripsViewTripDetailsActivityV2.class, (Provider) myTripsViewTripDetailsActivityV2SubcomponentBuilderProvider)
                            .put(
                                    BaggageDetailsActivity.class,
                                    (Provider) baggageDetailsActivitySubcomponentBuilderProvider)
                            .put(
                                    AirportMapActivity.class,
                                    (Provider) airportMapActivitySubcomponentBuilderProvider)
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
                            .put(
                                    SplashScreenActivity.class,
                                    (Provider) splashScreenActivitySubcomponentBuilderProvider)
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
                            .put(
                                    StatePickerActivity.class,
                                    (Provider) statePickerActivitySubcomponentBuilderProvider)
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
                            .put(
                                    HelpFaqActivity.class,
                                    (Provider) helpFaqActivitySubcomponentBuilderProvider)
                            .put(
                                    HelpFaqTopicActivity.class,
                                    (Provider) helpFaqTopicActivitySubcomponentBuilderProvider)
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
                            .put(
                                    ELibraryMainActivity.class,
                                    (Provider) eLibraryMainActivitySubcomponentBuilderProvider)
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
                            .put(
                                    MilesDetailActivity.class,
                                    (Provider) milesDetailActivitySubcomponentBuilderProvider)
                            .put(
                                    KrisFlyerLoginActivity.class,
                                    (Provider) krisFlyerLoginActivitySubcomponentBuilderProvider)
                            .put(
                                    VerificationActivity.class,
                                    (Provider) verificationActivitySubcomponentBuilderProvider)
                            .put(
                                    LoginExpiredActivity.class,
                                    (Provider) loginExpiredActivitySubcomponentBuilderProvider)
                            .put(
                                    VerifyOtpActivity.class,
                                    (Provider) verifyOtpActivitySubcomponentBuilderProvider)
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
                            .put(
                                    FoundationActivity.class,
                                    (Provider) foundationActivitySubcomponentBuilderProvider)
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
                            .put(
                                    SessionExpiryActivity.class,
                                    (Provider) baseAccessTokenRefreshActivitySubcomponentBuilderProvider)
                            .build();
        }
    }
}
