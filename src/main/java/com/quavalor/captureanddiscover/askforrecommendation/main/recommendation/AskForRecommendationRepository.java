/*
 * Loads the user's saved preferences and uses them to drive two remote lookups: an answer to a
 * free-text question, and a listing of places and events that is enriched with view models. Both
 * public methods read the preferences store and unwrap the success result into UserPreferences.
 * They then concatMap into the network call, so each request starts only after preferences arrive.
 * The places path picks an origin city and airport code and calls the places API on the I/O
 * scheduler, observed on the main scheduler. It fills the response with fare-deal, place and event
 * view models plus origin fields before emitting it.
 */
package com.quavalor.captureanddiscover.askforrecommendation.main.recommendation;

import com.quavalor.captureanddiscover.askforrecommendation.api.RecommendationApi;
import com.quavalor.captureanddiscover.askforrecommendation.model.AskForRecommendationResponse;
import com.quavalor.captureanddiscover.searchbyimage.api.PlacesApi;
import com.quavalor.captureanddiscover.searchbyimage.main.mapper.PlaceOrEventMapper;
import com.quavalor.captureanddiscover.searchbyimage.model.MslPlacesResponse;
import com.quavalor.captureanddiscover.searchbyimage.model.PlaceOrEventResponse;
import com.quavalor.faredeals.FareDealsResponse;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.quavalor.support.preferences.PreferencesResult;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.support.preferences.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AskForRecommendationRepository {
    private SettingsPreferencesStore settingsPreferencesStore;
    private SchedulerConfiguration schedulerConfiguration;
    private PlacesApi placesApi;
    private FareDealsListViewModelFactory fareDealsViewModelFactory;
    private SettingsPreferenceProvider settingsPreferenceProvider;
    private RecommendationApi recommendationApi;
    /**
     * Named as a factory but holds the mapper that turns place and event results into view models;
     * decorateResponse uses it for both lists.
     */
    private PlaceOrEventMapper placeViewModelFactory;

    @Inject
    public AskForRecommendationRepository(SettingsPreferencesStore settingsPreferencesStore,
                                          SchedulerConfiguration schedulerConfiguration,
                                          SettingsPreferenceProvider settingsPreferenceProvider,
                                          PlacesApi placesApi,
                                          FareDealsListViewModelFactory fareDealsViewModelFactory,
                                          RecommendationApi recommendationApi,
                                          PlaceOrEventMapper placeViewModelFactory) {
        this.settingsPreferencesStore = settingsPreferencesStore;
        this.schedulerConfiguration = schedulerConfiguration;
        this.placesApi = placesApi;
        this.fareDealsViewModelFactory = fareDealsViewModelFactory;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
        this.recommendationApi = recommendationApi;
        this.placeViewModelFactory = placeViewModelFactory;
    }

    /**
     * The question is asked relative to the airport code in the current preferences; an error from
     * the preferences read or from the cast in toPreferencesSnapshot ends the stream before any
     * request is made.
     */
    public Observable<AskForRecommendationResponse> fetchRecommendations(String question) {
        return loadPreferences()
                .concatMap(preferences -> fetchRecommendation(question, preferences));
    }

    /**
     * Returns a raw ObservableSource so it fits concatMap; unlike the places path, no schedulers
     * are applied here.
     */
    private ObservableSource fetchRecommendation(String question, UserPreferences preferences) throws Exception {
        return recommendationApi.fetchRecommendation(preferences.getAirportCode(),
                question);
    }

    /**
     * The city argument only matters when it equals "Singapore" exactly; for any other value the
     * origin comes from preferences (see fetchPlacesForOrigin).
     */
    public Observable<MslPlacesResponse> fetchPlaces(String city, String languageCountryCode) {
        return loadPreferences()
                .concatMap(preferences -> fetchPlacesWithSchedulers(city, languageCountryCode, preferences));
    }

    private ObservableSource fetchPlacesWithSchedulers(String city, String languageCountryCode, UserPreferences preferences)
            throws Exception {
        // Wraps the already scheduled inner observable in the same I/O and main schedulers again;
        // the final observeOn makes results arrive on the main scheduler.
        return fetchPlacesForOrigin(city, languageCountryCode, preferences)
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler());
    }

    private Observable<MslPlacesResponse> fetchPlacesForOrigin(String cityName, String languageCountryCode,
                                                               UserPreferences preferences) {

        String userCity;
        String pointOfOrigin;

        // Case-sensitive exact match, so "singapore" or "Singapore " fall through to the
        // preferences branch; for the exact match both the given city and a fixed origin code
        // replace the stored ones.
        if (cityName.equals("Singapore")) {
            userCity = cityName;
            pointOfOrigin = "SIN";
        } else {
            userCity = preferences.getCity();
            pointOfOrigin = preferences.getAirportCode();
        }

        // requireNonNull throws before any request exists if the stored airport code is null;
        // because this runs inside the concatMap mapper, that throw reaches the subscriber as an
        // error on the returned stream.
        return placesApi.getPlacesByCity(Objects.requireNonNull(pointOfOrigin), languageCountryCode)
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .map(placesResponse -> applyOrigin(userCity, pointOfOrigin, placesResponse));
    }

    private MslPlacesResponse applyOrigin(String userCity, String pointOfOrigin, MslPlacesResponse placesResponse)
            throws Exception {
        // The locale comes from the settings provider, not from the languageCountryCode passed to
        // fetchPlaces, so the mapping language can differ from the request language.
        return decorateResponse(userCity, pointOfOrigin, settingsPreferenceProvider.getLocale(), placesResponse);
    }

    private MslPlacesResponse decorateResponse(String userCity, String pointOfOrigin, String languageCountryCode, MslPlacesResponse mslPlacesResponse) {
        // Keeps the text before the first underscore, e.g. "en_US" gives "en"; a value without an
        // underscore is used whole.
        String language = languageCountryCode.split("_")[0];
        // Mutates and returns the same response object; fare deals are always mapped, while place
        // and event view models are set only when their sections are non-null, so an absent
        // section leaves its field untouched.
        mslPlacesResponse.setFareDealVMs(toFareDealViewModels(mslPlacesResponse.getDealsResponses()));
        mslPlacesResponse.setOriginAirportCode(pointOfOrigin);
        mslPlacesResponse.setOriginCityName(userCity);
        PlaceOrEventResponse events = mslPlacesResponse.getEvents();
        PlaceOrEventResponse places = mslPlacesResponse.getPlaces();
        if (places != null) {
            mslPlacesResponse.setPlaceVMs(placeViewModelFactory.mapToViewModels(places.getResults(), language));
        }

        if (events != null) {
            mslPlacesResponse.setEventVMs(placeViewModelFactory.mapToViewModels(events.getResults(), language));
        }
        return mslPlacesResponse;
    }

    private Observable<UserPreferences> loadPreferences() {
        // Each call reads the store again and nothing is cached here; converting to Observable
        // lets the result start the concatMap chains above.
        return settingsPreferencesStore.getPreferencesStoreResult()
                .map(AskForRecommendationRepository::toPreferencesSnapshot)
                .toObservable();
    }

    private static UserPreferences toPreferencesSnapshot(PreferencesResult preferencesResult) throws Exception {
        // Assumes the result is Success; any other PreferencesResult subtype fails the cast with
        // ClassCastException, which RxJava delivers as an error on the stream.
        return ((PreferencesResult.Success) preferencesResult)
                .getPreferences();
    }

    private List<FareDealsItemViewModel> toFareDealViewModels(FareDealsResponse fareDealsResponse) {
        // The cast through the raw List reinterprets the factory's list as FareDealsItemViewModel
        // elements without checking them, so a mismatched element fails only where it is read.
        return (List<FareDealsItemViewModel>) (List) fareDealsViewModelFactory.generateFareDealViewModels(fareDealsResponse);
    }

}
