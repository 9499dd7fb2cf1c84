/*
 * Drives the two network stages of an image search. searchByImage sends the image to the
 * annotation service on the io scheduler and delivers on the main one; findPlaces then rejects
 * unsafe images, reads the stored user preferences, queries places for the first usable location
 * hint and fills the response with fare deals, origin and localized view models. Failures in any
 * stage are thrown as exceptions inside the chain, so they reach the subscriber's error handler
 * rather than the caller.
 */
package com.quavalor.captureanddiscover.searchbyimage.main.mapper;

import androidx.annotation.NonNull;

import com.quavalor.captureanddiscover.searchbyimage.api.ImageSearchApi;
import com.quavalor.captureanddiscover.searchbyimage.api.PlacesApi;
import com.quavalor.captureanddiscover.searchbyimage.model.Feature;
import com.quavalor.captureanddiscover.searchbyimage.model.GoogleImageRequest;
import com.quavalor.captureanddiscover.searchbyimage.model.GoogleImageResponse;
import com.quavalor.captureanddiscover.searchbyimage.model.Image;
import com.quavalor.captureanddiscover.searchbyimage.model.LatLngLocation;
import com.quavalor.captureanddiscover.searchbyimage.model.MslPlacesResponse;
import com.quavalor.captureanddiscover.searchbyimage.model.PlaceOrEventResponse;
import com.quavalor.captureanddiscover.searchbyimage.model.Request;
import com.quavalor.captureanddiscover.searchbyimage.model.SearchByImageException;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchByImageRepository {

  /**
   * The presenter compares error messages against this exact text, so both must stay equal.
   */
  private static final String UN_SAFE_SEARCH_ERROR_MESSAGE = "UN_SAFE_SEARCH_ERROR_MESSAGE";
  /**
   * Raised when the annotation has no landmark, coordinates or web title to query with.
   */
  private static final String UN_DETECT_CITY_ERROR_MESSAGE = "UN_DETECT_CITY_ERROR_MESSAGE";

  private ImageSearchApi searchService;
  private SchedulerConfiguration schedulerConfiguration;
  private PlacesApi placesService;
  private FareDealsListViewModelFactory fareDealsFactory;
  private SettingsPreferenceProvider settingsPreferenceProvider;
  private PlaceOrEventMapper searchContract;
  private SettingsPreferencesStore settingsPreferencesStore;

  @Inject
  public SearchByImageRepository(ImageSearchApi searchService,
                                 SettingsPreferencesStore settingsPreferencesStore,
                                 SchedulerConfiguration schedulerConfiguration,
                                 SettingsPreferenceProvider settingsPreferenceProvider,
                                 PlacesApi placesService, FareDealsListViewModelFactory fareDealsFactory,
                                 PlaceOrEventMapper searchContract) {
    this.searchService = searchService;
    this.settingsPreferencesStore = settingsPreferencesStore;
    this.schedulerConfiguration = schedulerConfiguration;
    this.placesService = placesService;
    this.fareDealsFactory = fareDealsFactory;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.searchContract = searchContract;
  }

  /**
   * Network work runs on the io scheduler and results arrive on the main scheduler, where the
   * presenter's concatMap then calls findPlaces.
   */
  public Observable<GoogleImageResponse> searchByImage(String uri) {
    return searchService.annotateImage(buildRequest(uri))
        .subscribeOn(schedulerConfiguration.ioScheduler())
        .observeOn(schedulerConfiguration.mainScheduler());
  }

  public Observable<MslPlacesResponse> findPlaces(GoogleImageResponse response) throws SearchByImageException {
    if(response.isUnSafeSearch()) {
      // Thrown synchronously; when called from the presenter's concatMap, RxJava turns it into an
      // error event that shows the unsafe-search message.
      throw new SearchByImageException(UN_SAFE_SEARCH_ERROR_MESSAGE);
    }
    // Each preferences value emitted is turned into one places query, and concatMap keeps the
    // queries in order.
    return loadSettingsCity()
        .concatMap(preferences -> findPlacesForCity(response, preferences));
  }

  /**
   * Moves the places call onto the io scheduler and back to the main scheduler, since the
   * preference stream sets no scheduler of its own.
   */
  private ObservableSource findPlacesForCity(GoogleImageResponse response, UserPreferences preferences) throws Exception {
    return queryPlaces(response, preferences)
        .subscribeOn(schedulerConfiguration.ioScheduler())
        .observeOn(schedulerConfiguration.mainScheduler());
  }

  private Observable<MslPlacesResponse> queryPlaces(GoogleImageResponse response, UserPreferences preferences) throws SearchByImageException {
    String airportCode = preferences.getAirportCode();
    String city = preferences.getCity();
    Observable<MslPlacesResponse> observable = queryPlacesByLocation(airportCode, response.getLandmark(), response.getLatLng(), response.getWebResult());
    // A null here means no landmark, coordinates or web title was usable, so the location cannot
    // be queried.
    if (observable == null) {
      throw new SearchByImageException(UN_DETECT_CITY_ERROR_MESSAGE);
    }
    return observable
        .map(placesResponse -> decorateWithLocale(city, airportCode, placesResponse));
  }

  private MslPlacesResponse decorateWithLocale(String city, String airportCode, MslPlacesResponse placesResponse) throws Exception {
    // The locale is read when each response arrives, not when the search starts.
    String locale = settingsPreferenceProvider.getLocale();
    return populateResponse(city, airportCode, locale, placesResponse);
  }

  // Landmark first, then coordinates, then web result; null when none of them is usable.
  private Observable<MslPlacesResponse> queryPlacesByLocation(String airportCode, String landmark, LatLngLocation latLng, String title) {
    // For example, an empty landmark with coordinates present queries by latitude and longitude,
    // ignoring the web title.
    return (!landmark.isEmpty()) ?
        placesService.getPlacesByLandmark(airportCode, landmark) :
        latLng != null ?
            placesService.getPlacesByCoordinates(airportCode, latLng.getLatitude(), latLng.getLongitude()) :
            !title.isEmpty() ?
                placesService.getPlacesByWebSearch(airportCode, title):
                null;
  }

  private MslPlacesResponse populateResponse(String city, String airport, String locale, MslPlacesResponse mslPlacesResponse) {
    // Keeps the part before the first underscore, so en_US gives en and a plain fr stays fr.
    String language = locale.split("_")[0];
    mslPlacesResponse.setFareDealVMs(toFareDealItems(mslPlacesResponse.getDealsResponses()));
    mslPlacesResponse.setOriginAirportCode(airport);
    mslPlacesResponse.setOriginCityName(city);
    PlaceOrEventResponse events = mslPlacesResponse.getEvents();
    PlaceOrEventResponse places = mslPlacesResponse.getPlaces();
    // A missing places or events section leaves the matching view models untouched instead of
    // setting them.
    if (places != null) {
      mslPlacesResponse.setPlaceVMs(searchContract.mapToViewModels(places.getResults(), language));
    }
    if (events != null) {
      mslPlacesResponse.setEventVMs(searchContract.mapToViewModels(events.getResults(), language));
    }
    return mslPlacesResponse;
  }

  private Observable<UserPreferences> loadSettingsCity() {
    // Converts the preferences result stream to an Observable so findPlaces can chain it with
    // concatMap.
    return settingsPreferencesStore.getPreferencesStoreResult()
        .map(SearchByImageRepository::extractSettingsCity)
        .toObservable();
  }

  private static UserPreferences extractSettingsCity(PreferencesResult result) throws Exception {
    // Treats every result as a success; any other variant fails the cast and ends the chain with
    // an error, shown as the generic error.
    return ((PreferencesResult.Success) result).getPreferences();
  }

  private List<FareDealsItemViewModel> toFareDealItems(FareDealsResponse fareDealsResponse) {
    // The cast through the raw List only changes the static type; no element is converted or
    // checked here.
    return (List<FareDealsItemViewModel>) (List) fareDealsFactory.generateFareDealViewModels(fareDealsResponse);
  }

  @NonNull
  private GoogleImageRequest buildRequest(String uri) {
    // Builds a single request holding the image URI and three detection features: landmark, web
    // and safe search.
    List<Request> requests = new ArrayList<>();
    List<Feature> features = new ArrayList<>();
    features.add(new Feature("LANDMARK_DETECTION", 1));
    features.add(new Feature("WEB_DETECTION", 2));
    features.add(new Feature("SAFE_SEARCH_DETECTION", 1));
    Image image = new Image(uri);
    requests.add(new Request(image, features));
    return new GoogleImageRequest(requests);
  }

}
