/*
 * Acts as the presenter for the flight search form: it takes view events, checks feature flags,
 * queries reactive stores and lookups, and pushes the results back to the attached view. Every
 * subscription goes into one shared CompositeDisposable, which onViewDestroyed clears, and
 * attachView must run before any callback that touches the view. A recent search is restored by
 * setDirectFlightsOnly or onPassengersChanged: the stored search goes through
 * applyRecentSearchDetails, which resolves both airports, the trip type, the dates and the
 * passenger and cabin fields. Missing, invalid or failing data falls back to loadDefaultOrigin,
 * which shows the origin found by OriginAirportFinder.
 */
package com.quavalor.booking.flightsearch;

import androidx.annotation.Nullable;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.database.flightsearch.RecentFlightSearch;
import com.quavalor.database.flightsearch.RecentFlightSearchStore;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearch;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchStore;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.FlightSearchScopeManager;
import com.quavalor.flightsearch.RedemptionFlightSearchDeepLinkProvider;
import com.quavalor.flightsearch.di.OrbFlightSearchScopeManager;
import com.quavalor.flightsearch.loading.RecentFlightSearchFactory;
import com.quavalor.flightsearch.promocode.PromoCodeCache;
import com.quavalor.flightsearch.promocode.PromoCodeDetails;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.airport.AirportSearchResult;
import com.quavalor.network.configurations.WebConfiguration;
import com.quavalor.recentsearch.RecentAirportStore;
import com.quavalor.recentsearch.entity.Category;
import com.quavalor.support.preferences.OriginAirportFinder;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Pair;

import org.threeten.bp.LocalDate;

public class FlightSearchPresenterImpl implements FlightSearchContract.Presenter {
    /**
     * Null until attachView runs; onViewDestroyed leaves it set, so it still refers to the last
     * attached view.
     */
    private FlightSearchContract.View view;
    /**
     * Shared by every subscription in this class so that one clear() in onViewDestroyed stops them
     * all together.
     */
    private final CompositeDisposable compositeDisposable;
    private final OriginAirportFinder originAirportFinder;
    private final KrisFlyerLoginHelper krisFlyerLoginHelper;
    private final FlightSearchFeatureFlag flightSearchFeatureFlag;
    private final RedemptionFlightSearchDeepLinkProvider redemptionFlightSearchDeepLinkProvider;
    private final RecentFlightSearchStore recentFlightSearchStore;
    private final AirportProvider airportProvider;
    private final DateFormatter dateFormatter;
    private final DateProvider dateProvider;
    private final WebConfiguration webConfiguration;
    private final RecentAirportStore recentAirportStore;
    private final FlightSearchScopeManager scopeManager;
    private final OrbFlightSearchScopeManager orbFlightSearchScopeManager;
    private final KrisFlyerAuth authenticationProvider;
    private final KrisFlyerProfileRepository krisFlyerProvider;
    private final PromoCodeCache promoCodeCache;
    private final HomeRecentFlightSearchStore homeRecentFlightSearchStore;
    private final HomeRecentSearchMapper homeRecentFlightSearchConverter;
    private final CabinClassRules recentFlightSearchChecker;
    private final RecentFlightSearchFactory recentFlightSearchFactory;

    /**
     * Only stores the injected collaborators; no subscription or view call happens until a
     * callback arrives.
     */
    @Inject
    public FlightSearchPresenterImpl(
            CompositeDisposable compositeDisposable,
            OriginAirportFinder originAirportFinder,
            KrisFlyerLoginHelper krisFlyerLoginHelper,
            FlightSearchFeatureFlag flightSearchFeatureFlag,
            RedemptionFlightSearchDeepLinkProvider redemptionFlightSearchDeepLinkProvider,
            RecentFlightSearchStore recentFlightSearchStore,
            AirportProvider airportProvider,
            DateFormatter dateFormatter,
            DateProvider dateProvider,
            WebConfiguration webConfiguration,
            RecentAirportStore recentAirportStore,
            FlightSearchScopeManager scopeManager,
            OrbFlightSearchScopeManager orbFlightSearchScopeManager,
            KrisFlyerAuth authenticationProvider,
            KrisFlyerProfileRepository krisFlyerProvider,
            PromoCodeCache promoCodeCache,
            HomeRecentFlightSearchStore homeRecentFlightSearchStore,
            HomeRecentSearchMapper homeRecentFlightSearchConverter,
            CabinClassRules recentFlightSearchChecker,
            RecentFlightSearchFactory recentFlightSearchFactory) {
        this.compositeDisposable = compositeDisposable;
        this.originAirportFinder = originAirportFinder;
        this.krisFlyerLoginHelper = krisFlyerLoginHelper;
        this.flightSearchFeatureFlag = flightSearchFeatureFlag;
        this.redemptionFlightSearchDeepLinkProvider = redemptionFlightSearchDeepLinkProvider;
        this.recentFlightSearchStore = recentFlightSearchStore;
        this.airportProvider = airportProvider;
        this.dateFormatter = dateFormatter;
        this.dateProvider = dateProvider;
        this.webConfiguration = webConfiguration;
        this.recentAirportStore = recentAirportStore;
        this.scopeManager = scopeManager;
        this.orbFlightSearchScopeManager = orbFlightSearchScopeManager;
        this.authenticationProvider = authenticationProvider;
        this.krisFlyerProvider = krisFlyerProvider;
        this.promoCodeCache = promoCodeCache;
        this.homeRecentFlightSearchStore = homeRecentFlightSearchStore;
        this.homeRecentFlightSearchConverter = homeRecentFlightSearchConverter;
        this.recentFlightSearchChecker = recentFlightSearchChecker;
        this.recentFlightSearchFactory = recentFlightSearchFactory;
    }

    @Override
    public void attachView(FlightSearchContract.View view) {
        // Must run before any other callback, since every result handler calls the view without a
        // null check.
        this.view = view;
    }

    @Override
    public void onDepartureDateClicked() {
        // With the redeem flag off, nothing happens at all.
        if (flightSearchFeatureFlag.enableRedeemFlights()) {
            // The token result drives the view through setRedeemVisible, and an error is
            // swallowed, so the view keeps its current state.
            Disposable hasValidTokenDisposable = authenticationProvider
                    .hasValidToken()
                    .subscribe(this::setRedeemVisible, FlightSearchPresenterImpl::ignoreError);
            compositeDisposable.add(hasValidTokenDisposable);
        }
    }

    /**
     * Passes the token flag straight to setLoadingVisible: true shows it and false hides it.
     */
    private void setRedeemVisible(Boolean hasValidToken) throws Exception {
        view.setLoadingVisible(hasValidToken);
    }

    @Override
    public void onViewDestroyed() {
        // clear() disposes all pending work but keeps the container usable, so later add calls
        // still work after a new attachView.
        compositeDisposable.clear();
    }

    @Override
    public void onAirportPairChanged(final String originAirportCode, final String destinationAirportCode) {
        // Both search scopes are released before the new pair is saved, so components held for the
        // previous pair are dropped first.
        scopeManager.releaseFlightSearchComponent();
        orbFlightSearchScopeManager.releaseOrbFlightSearchComponent();
        // The pair reaches the view only after the save emits; if the save fails, the error is
        // ignored and the pair is not shown.
        Disposable disposable = recentAirportStore.saveRecentAirports(originAirportCode, destinationAirportCode, Category.RECENT_SEARCHES)
                .subscribe(saved -> notifyRecentAirportsSaved(originAirportCode, destinationAirportCode, saved), FlightSearchPresenterImpl::ignoreError);
        compositeDisposable.add(disposable);
    }

    /**
     * The saved flag is ignored: any emission from the save shows the pair, whether it is true or
     * false.
     */
    private void notifyRecentAirportsSaved(String originAirportCode, String destinationAirportCode, Boolean ignore) throws Exception {
        view.showAirportPair(originAirportCode, destinationAirportCode);
    }

    @Override
    public void onDatesSelected(String originAirportCode, String destinationAirportCode, LocalDate departureDate, @Nullable LocalDate returnDate) {
        // Search is enabled only if both codes are non-empty and both dates are non-null, so a
        // null returnDate keeps it disabled; for example "SIN", "" gives false. Null codes would
        // throw on length().
        view.setSearchEnabled(originAirportCode.length() > 0 && destinationAirportCode.length() > 0 && departureDate != null && returnDate != null);
    }

    @Override
    public void onDateSelected(String originAirportCode, String destinationAirportCode, LocalDate departureDate) {
        // One-way variant: the same check without a return date, so "SIN", "LHR" and any departure
        // date enable search.
        view.setSearchEnabled(originAirportCode.length() > 0 && destinationAirportCode.length() > 0 && departureDate != null);
    }

    @Override
    public void selectAirport(Airport airport, String destinationAirport) {
        // The destination is cleared only when it is in the chosen airport's excluded list;
        // otherwise the form is left as it is.
        if (airport.getExcludedDestinations().contains(destinationAirport)) {
            view.clearDestinationAirport();
        }
    }

    @Override
    public void observeLoading(Observable<Boolean> loadingObservable) {
        // No error consumer is passed, so an error from loadingObservable goes to RxJava's global
        // error handler instead of this presenter.
        Disposable disposable = loadingObservable
                .subscribe(this::updateFormState);
        compositeDisposable.add(disposable);
    }

    /**
     * The calendar flag takes priority and always hides loading; otherwise loading is hidden only
     * when showError is true and flexible dates are off. For example, with calendar off, showError
     * false and flexible off, showError() is called.
     */
    private void updateFormState(Boolean showError) throws Exception {
        if (flightSearchFeatureFlag.enableFlightSearchCalendar()) {
            view.hideLoading();
        } else if (showError && !flightSearchFeatureFlag.enableOrbFlexibleDates()) {
            view.hideLoading();
        } else {
            view.showError();
        }

        // The same boolean also picks the picker and is passed on as isDirectFlightsOnly, so each
        // emission starts a new recent-search fetch.
        updateMultiCityState(showError);
        reloadRecentSearch(showError);

        // The promo branch needs both the redeem and promo flags: true hides the redeem card, a
        // cached promo shows its name, and otherwise search is shown as disabled.
        if (flightSearchFeatureFlag.enableRedeemFlights() && flightSearchFeatureFlag.enablePromoCode()) {
            if (showError) {
                view.hideRedeemFlightsCard();
            } else if (promoCodeCache.getPromoCodeDetails() != null) {
                view.showPromoCode(promoCodeCache.getPromoCodeDetails().getPromoCodeName());
            } else {
                view.showSearchButtonDisabled();
            }
        }

    }

    @Override
    public void applySearchParams(FlightSearchParams flightSearchParams) {
        // With the flexible-dates flag off, the flag is forced to false on the caller's own params
        // object before it is recorded and routed.
        if (!flightSearchFeatureFlag.enableOrbFlexibleDates()) {
            flightSearchParams.setShowFlexibleDates(false);
        }
        // The recent search is stored before navigation, so it already holds the forced
        // flexible-dates value.
        RecentFlightSearch recentFlightSearch = recentFlightSearchFactory.create(flightSearchParams);
        recentFlightSearchStore.updateRecentFlightSearch(recentFlightSearch);
        // Native search needs the Orb-native flag on and flexible dates off; any other combination
        // opens the redemption deep link with the provider's URL, cookie type and params.
        if (flightSearchFeatureFlag.enableOrbNative() && !flightSearchParams.getShowFlexibleDates()) {
            view.navigateToSearch(flightSearchParams);
        } else {
            view.startRedemptionBookingDeepLinkFlow(
                    redemptionFlightSearchDeepLinkProvider.getUrl(),
                    redemptionFlightSearchDeepLinkProvider.getCookieType(),
                    redemptionFlightSearchDeepLinkProvider.createParam(flightSearchParams));
        }
    }


    @Override
    public void setDirectFlightsOnly(boolean isDirectFlightsOnly) {
        // A stored search is applied as the given direct-only value. The empty fallback only calls
        // loadDefaultOrigin and emits nothing itself, so the default origin comes from that
        // separate subscription, and an error also loads the default origin.
        Disposable disposable = recentFlightSearchStore
                .getRecentFlightSearch()
                .switchIfEmpty(observer -> loadDefaultOrigin())
                .subscribe(recentFlightSearch -> applyRecentSearch(isDirectFlightsOnly, recentFlightSearch),
                        throwable -> fallbackToDefaultOriginOnError(throwable));
        compositeDisposable.add(disposable);
    }

    private void applyRecentSearch(boolean isDirectFlightsOnly, RecentFlightSearch recentFlightSearch) throws Exception {
        applyRecentSearchDetails(recentFlightSearch, isDirectFlightsOnly);
    }

    /**
     * The throwable is not inspected; any failure means the default origin is shown.
     */
    private void fallbackToDefaultOriginOnError(Throwable throwable) throws Exception {
        loadDefaultOrigin();
    }

    @Override
    public void onOriginClicked() {
        // The query always starts with multiCity=true; the encrypted member number is added with &
        // only when a cached profile exists.
        String queryString = "multiCity=true";
        if (krisFlyerProvider.hasCachedProfile()) {
            queryString += "&mobileKFNumber=" + krisFlyerProvider.getCachedProfile().getEncryptedKfNumber();
        }
        // The multi-city URL, the query and the fixed app-type value are passed to the view
        // unchanged.
        view.showRedemptionDetails(webConfiguration.getMultiCityUrl(), queryString, "SQAPPTYPE=mobile");
    }

    @Override
    public void applyPromoCode(PromoCodeDetails updatedPromoCodeDetails) {
        // With the promo flag off, this does nothing. Non-null details show the name and go to
        // results, and null restores the redeem card and disables search.
        if (flightSearchFeatureFlag.enablePromoCode()) {
            if (updatedPromoCodeDetails != null) {
                view.showPromoCode(updatedPromoCodeDetails.getPromoCodeName());
                view.navigateToFlightResults();
            } else {
                view.showRedeemFlightsCard();
                view.showSearchButtonDisabled();
            }
        }
    }

    @Override
    public void onPassengersChanged(int passengerCount) {
        // The lookup is keyed by passenger count; an error shows the default origin instead.
        Disposable disposable = homeRecentFlightSearchStore
                .getHomeRecentFlightSearch(passengerCount)
                .subscribe(this::applyHomeRecentSearch,
                        throwable -> fallbackToDefaultOriginOnHomeError(throwable));
        compositeDisposable.add(disposable);
    }

    private void applyHomeRecentSearch(HomeRecentFlightSearch homeRecentFlightSearch) throws Exception {
        // A null result shows the default origin. A stored result is mapped and applied with
        // direct-only false, so the cabin check uses isValidForCabin.
        if (homeRecentFlightSearch != null) {
            RecentFlightSearch recentFlightSearch = homeRecentFlightSearchConverter.toRecentFlightSearch(homeRecentFlightSearch);
            applyRecentSearchDetails(recentFlightSearch, false);
        } else {
            loadDefaultOrigin();
        }
    }

    private void fallbackToDefaultOriginOnHomeError(Throwable throwable) throws Exception {
        loadDefaultOrigin();
    }

    @Override
    public void onPromoCodeEntered(String promoCode) {
        // The calendar flag chooses between the two cabin-class views; the non-calendar one is
        // called with false.
        if (flightSearchFeatureFlag.enableFlightSearchCalendar()) {
            view.showCabinClass(promoCode);
        } else {
            view.showCabinClassOption(promoCode, false);
        }
    }

    @Override
    public void onReturnDateClicked() {
        // Same split as onPromoCodeEntered, but with the fixed code "R" and true for the
        // non-calendar view.
        if (flightSearchFeatureFlag.enableFlightSearchCalendar()) {
            view.showCabinClass("R");
        } else {
            view.showCabinClassOption("R", true);
        }
    }

    @Override
    public void onRedeemFlightsCardClicked() {
        // Only with the redeem flag on. No error consumer is given, so a failure goes to RxJava's
        // global handler.
        if (flightSearchFeatureFlag.enableRedeemFlights()) {
            Disposable disposable = krisFlyerLoginHelper
                    .getLoginAction()
                    .subscribe(this::handleLoginAction);
            compositeDisposable.add(disposable);
        }
    }

    private void handleLoginAction(KrisFlyerLoginHelper.LOGIN_ACTION loginAction) throws Exception {
        // Only these two actions change the view; any other value does nothing.
        switch (loginAction) {
            case SHOW_FINGERPRINT_PROMPT -> view.showPromoCodeError();
            case SHOW_LOGIN -> view.showPassengerPicker();
        }
    }

    @Override
    public void setRoundTrip(boolean isRoundTrip) {
        // The trip options need both the token result and the round-trip choice, and a token error
        // leaves the options unchanged.
        if (flightSearchFeatureFlag.enableRedeemFlights()) {
            Disposable disposable = authenticationProvider
                    .hasValidToken()
                    .subscribe(hasValidToken -> updateRedeemState(isRoundTrip, hasValidToken), FlightSearchPresenterImpl::ignoreError);
            compositeDisposable.add(disposable);
        }
    }

    private void updateRedeemState(boolean isRoundTrip, Boolean hasValidToken) throws Exception {
        view.showTripOptions(hasValidToken, isRoundTrip);
    }

    private void updateMultiCityState(Boolean showError) {
        // The destination picker appears only when showError is false and multi-city is enabled;
        // every other case shows the origin picker.
        if (!showError && flightSearchFeatureFlag.enableMultiCity()) {
            view.showDestinationPicker();
        } else {
            view.showOriginPicker();
        }
    }

    /**
     * Passes the value on unchanged, so the loading flag becomes the direct-only flag of the
     * recent-search reload.
     */
    private void reloadRecentSearch(boolean isDirectFlightsOnly) {
        setDirectFlightsOnly(isDirectFlightsOnly);
    }

    /**
     * Both codes are looked up with the same airport type. combineLatest emits a pair once both
     * have emitted and again whenever either emits later, and an error in either lookup falls back
     * to the default origin.
     */
    private void resolveAirports(final RecentFlightSearch recentFlightSearch, final boolean isDirectFlightsOnly) {
        final Observable<AirportSearchResult> originSource = lookupAirport(isDirectFlightsOnly, recentFlightSearch.getOriginAirportCode());
        final Observable<AirportSearchResult> destinationSource = lookupAirport(isDirectFlightsOnly, recentFlightSearch.getDestinationAirportCode());
        final Disposable disposable = Observable
                .combineLatest(originSource, destinationSource, (origin, destination) -> new Pair<>(origin.getAirport(), destination.getAirport()))
                .subscribe(this::applyAirports, throwable -> fallbackToDefaultOriginOnError(throwable));
        compositeDisposable.add(disposable);
    }

    /**
     * Airports are shown only if both resolved; otherwise the default origin is loaded and the
     * destination is cleared.
     */
    private void applyAirports(Pair<Airport, Airport> airportPair) throws Exception {
        if (airportPair.getFirst() != null && airportPair.getSecond() != null) {
            view.showAirports(airportPair.getFirst(), airportPair.getSecond());
        } else {
            loadDefaultOrigin();
            view.clearDestinationAirport();
        }

    }

    // Failures that need no handling, such as saving recent airports, are ignored.
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * The departure date is parsed as "yyyy-MM-dd" and must be today or later; if it is in the
     * past or null, no dates and no passengers are shown. The return date is parsed only for round
     * trips, so one-way trips pass null.
     */
    private void applyRecentSearchDates(RecentFlightSearch recentFlightSearch, boolean isOneWayFlight, boolean isDirectFlightsOnly) {
        final LocalDate departureDate = dateFormatter.formatLocalDate(recentFlightSearch.getDepartureDate(), "yyyy-MM-dd");
        if (isValidDate(departureDate)) {
            LocalDate returnDate = null;
            if (!isOneWayFlight) {
                returnDate = dateFormatter.formatLocalDate(recentFlightSearch.getReturnDate(), "yyyy-MM-dd");
            }
            view.showDates(isOneWayFlight, departureDate, returnDate, recentFlightSearch.isShowFlexibleDates());
            applyRecentSearchIfEligible(recentFlightSearch, isDirectFlightsOnly);
        }
    }

    /**
     * Direct-only searches are checked with canFitWithoutInfants and others with isValidForCabin;
     * a pass restores passengers and cabin, and a fail only enables search with the form's current
     * values.
     */
    private void applyRecentSearchIfEligible(RecentFlightSearch recentFlightSearch, boolean isDirectFlightsOnly) {
        if (isDirectFlightsOnly && recentFlightSearchChecker.canFitWithoutInfants(recentFlightSearch)) {
            showPassengersAndCabin(recentFlightSearch);
        } else if (!isDirectFlightsOnly && recentFlightSearchChecker.isValidForCabin(recentFlightSearch)) {
            showPassengersAndCabin(recentFlightSearch);
        } else {
            view.showSearchButtonEnabled();
        }
    }

    private boolean isValidDate(@Nullable LocalDate date) {
        // Today counts as valid: a departure of today or tomorrow passes, yesterday or null fails.
        return date != null && (date.isAfter(dateProvider.today()) || date.isEqual(dateProvider.today()));
    }

    private void loadDefaultOrigin() {
        // Only the emitted airport is handled, and errors are ignored.
        Disposable disposable = originAirportFinder.findOriginAirport().subscribe(this::applyDefaultOrigin, FlightSearchPresenterImpl::ignoreError);
        compositeDisposable.add(disposable);
    }

    private void applyDefaultOrigin(AirportSearchResult airportSearchResult) throws Exception {
        view.showDefaultOrigin(airportSearchResult.getAirport());
    }

    /**
     * Uses type "RB" when direct-only is set and "BO" otherwise, passed with the code to
     * findAirport.
     */
    private Observable<AirportSearchResult> lookupAirport(final boolean isDirectFlightsOnly, final String airportCode) {
        final String airportType = isDirectFlightsOnly ? "RB" : "BO";
        return airportProvider
                .findAirport(airportType, airportCode);
    }

    /**
     * Airport resolution starts first and finishes asynchronously, while the trip type and dates
     * are applied at once. Only a trip type exactly "O" counts as one-way, and the promo field is
     * visible only then.
     */
    private void applyRecentSearchDetails(RecentFlightSearch recentFlightSearch, boolean isDirectFlightsOnly){
        resolveAirports(recentFlightSearch, isDirectFlightsOnly);
        final boolean isOneWayFlight = recentFlightSearch.getTripType().equals("O");
        view.setPromoCodeVisible(isOneWayFlight);
        applyRecentSearchDates(recentFlightSearch, isOneWayFlight, isDirectFlightsOnly);
    }

    /**
     * Passes the stored adult, child and infant counts and the cabin class to the view unchanged.
     */
    private void showPassengersAndCabin(RecentFlightSearch recentFlightSearch) {
        view.showPassengerCabinClass(
                recentFlightSearch.getAdultCount(),
                recentFlightSearch.getChildCount(),
                recentFlightSearch.getInfantCount(),
                recentFlightSearch.getCabinClass()
        );
    }
}
