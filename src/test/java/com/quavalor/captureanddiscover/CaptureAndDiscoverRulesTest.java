/*
 * Exercises the search-by-image and recommendation repositories directly. Both are built in setUp
 * over the replacement server's Retrofit with same-thread schedulers, and each blockingFirst waits
 * for the server's answer. Before each test the settings store is set to a Singapore user with
 * English, and the tests then change its locale or home city to see the effect on requests. The
 * image tests hand a parsed annotation response straight to findPlaces, since the annotation API
 * is wired to throw if it is ever called. Results are checked through the city names, the origin
 * fields and the names in the place and event view models.
 */
package com.quavalor.captureanddiscover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import android.content.Context;

import com.google.gson.Gson;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.captureanddiscover.askforrecommendation.di.RecommendationServiceFactory;
import com.quavalor.captureanddiscover.askforrecommendation.main.recommendation.AskForRecommendationRepository;
import com.quavalor.captureanddiscover.askforrecommendation.model.AskForRecommendationResponse;
import com.quavalor.captureanddiscover.searchbyimage.api.ImageSearchApi;
import com.quavalor.captureanddiscover.searchbyimage.di.PlacesApiFactory;
import com.quavalor.captureanddiscover.searchbyimage.main.mapper.PlaceOrEventMapper;
import com.quavalor.captureanddiscover.searchbyimage.main.mapper.SearchByImageRepository;
import com.quavalor.captureanddiscover.searchbyimage.model.GoogleImageResponse;
import com.quavalor.captureanddiscover.searchbyimage.model.MslPlacesResponse;
import com.quavalor.captureanddiscover.searchbyimage.model.PlaceOrEventViewModel;
import com.quavalor.captureanddiscover.searchbyimage.model.SearchByImageException;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.parallel.faredeals.FareDealsDateFormatter;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.parallel.faredeals.list.FareDealsTransformer;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.preferences.UserPreferences;


import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * Capture and discover as its repositories join it, against the API replacement server: what the
 * image annotation found (a landmark, else its coordinates, else the web's guess) names the city
 * whose places and events are shown in the user's language; an unsafe or unrecognised picture
 * fails with its own message; a question is answered with the recommended destinations, and the
 * chosen destination's places are asked from Singapore or from the user's own airport (the job
 * through the app's start: CaptureAndDiscoverJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureAndDiscoverRulesTest {
    /**
     * Safe-search likelihoods that all stay below LIKELY, appended to the annotations that should
     * pass the safety check.
     */
    private static final String SAFE = "{\"adult\":\"VERY_UNLIKELY\",\"spoof\":\"UNLIKELY\",\"medical\":\"VERY_UNLIKELY\","
            + "\"violence\":\"VERY_UNLIKELY\",\"racy\":\"UNLIKELY\"}";

    private final Gson gson = new Gson();
    /**
     * Kept as a field because tests change the locale or home city after the repositories have
     * been built on this store.
     */
    private SettingsPreferencesStoreImpl store;
    private SearchByImageRepository searchByImage;
    private AskForRecommendationRepository recommendations;

    @Before
    public void setUp() throws Exception {
        Retrofit retrofit = ReplacementApi.retrofit();
        Context context = RuntimeEnvironment.getApplication();
        SchedulerConfiguration sameThread = ReplacementApi.SAME_THREAD;
        store = new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        // The user starts in Singapore with locale en_SG and airport SIN, which the tests expect
        // back as the origin.
        store.setPreferenceStore(new UserPreferences("Singapore", "SG", "Singapore", "en_SG", "en", "SIN"));
        SettingsPreferenceProvider settings = new SettingsPreferenceProvider(store, null, null);
        // Every MoreMenu flag method answers false, which keeps the fare deals factory's flagged
        // behaviour off.
        MoreMenuFeatureFlag flagsOff = (MoreMenuFeatureFlag) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MoreMenuFeatureFlag.class}, (proxy, method, args) -> false);
        FareDealsListViewModelFactory fareDeals = new FareDealsListViewModelFactory(
                new FareDealsTransformer(), new CabinClassCodeConverter(), flagsOff);
        PlaceOrEventMapper mapper = new PlaceOrEventMapper(
                new FareDealsDateFormatter(new DateFormatter(new LocaleFormatPattern()), settings));
        // ImageSearchApi is implemented as a lambda, so it has a single abstract method. Any call
        // fails the test, because each test passes the annotation in directly.
        ImageSearchApi noAnnotationCalls = request -> {
            throw new AssertionError("the tests hand in the annotation");
        };
        // Both repositories share the same store, settings, places API, fare deals factory and
        // mapper, so one change to the store reaches both.
        searchByImage = new SearchByImageRepository(noAnnotationCalls, store, sameThread, settings,
                PlacesApiFactory.providePlacesApiChecked(retrofit), fareDeals, mapper);
        recommendations = new AskForRecommendationRepository(store, sameThread, settings,
                PlacesApiFactory.providePlacesApiChecked(retrofit), fareDeals,
                RecommendationServiceFactory.provideService(retrofit), mapper);
    }

    @Test
    public void aLandmarkNamesTheCityWhosePlacesAndEventsShowInTheUsersLanguage() throws Exception {
        // The locale is switched to zh before the search. The expected first place name below is
        // that place's Chinese text.
        store.updateLocale("zh_SG", "zh");

        MslPlacesResponse found = searchByImage.findPlaces(annotation(
                "{\"landmarkAnnotations\":[{\"description\":\"Tower Bridge\"}],\"safeSearchAnnotation\":" + SAFE + "}"))
                .blockingFirst();

        // Tower Bridge names London as the city, while the origin fields come from the store's
        // Singapore settings.
        assertEquals("London", found.getDestinationCity());
        assertEquals("SIN", found.getOriginAirportCode());
        assertEquals("Singapore", found.getOriginCityName());
        // a place with a Chinese text shows it, one without falls back to English
        assertEquals(List.of("\u4f26\u6566\u5854\u6865", "British Museum"), names(found.getPlaceVMs()));
        PlaceOrEventViewModel proms = found.getEventVMs().get(0);
        assertEquals("Spring Proms", proms.getName());
        // The event time is a range joined with " - ", built by the mapper through the fare deals
        // date formatter.
        assertTrue(proms.getTime(), proms.getTime().contains(" - "));
        assertTrue(found.getFareDealVMs().isEmpty());
    }

    @Test
    public void withoutALandmarkTheCoordinatesThenTheWebsGuessNameTheCity() throws Exception {
        // The landmark's description is empty, so its latitude and longitude, given as strings,
        // have to decide the city.
        MslPlacesResponse nearLondon = searchByImage.findPlaces(annotation("{\"landmarkAnnotations\":[{\"description\":\"\","
                + "\"locations\":[{\"latLng\":{\"latitude\":\"51.5007\",\"longitude\":\"-0.1246\"}}]}]}")).blockingFirst();
        // The first web entity has an empty description and is skipped. The next one names Sydney.
        MslPlacesResponse guessed = searchByImage.findPlaces(annotation("{\"webDetection\":{\"webEntities\":[{\"description\":\"\"},"
                + "{\"description\":\"Sunset at the Sydney Opera House\"}]}}")).blockingFirst();

        assertEquals("London", nearLondon.getDestinationCity());
        assertEquals("Sydney", guessed.getDestinationCity());
        assertEquals(List.of("Sydney Opera House"), names(guessed.getPlaceVMs()));
    }

    @Test
    public void anUnsafeOrUnrecognisedPictureFailsWithItsOwnMessage() throws Exception {
        // The unsafe case is thrown directly from findPlaces, before any stream is returned. The
        // unrecognised case below arrives instead as an error on the returned stream.
        try {
            // A single LIKELY score, for violence, is enough to refuse the picture even though a
            // landmark is present.
            searchByImage.findPlaces(annotation("{\"landmarkAnnotations\":[{\"description\":\"Big Ben\"}],"
                    + "\"safeSearchAnnotation\":{\"adult\":\"VERY_UNLIKELY\",\"violence\":\"LIKELY\"}}"));
            fail("an unsafe picture is refused");
        } catch (SearchByImageException refused) {
            assertEquals(SearchByImageException.UN_SAFE_SEARCH_ERROR_MESSAGE, refused.getMessages());
        }

        // The picture is safe but has no landmark, coordinates or web entity, so no city can be
        // found.
        searchByImage.findPlaces(annotation("{\"safeSearchAnnotation\":" + SAFE + "}"))
                .test()
                .assertNoValues()
                .assertError(error -> error instanceof SearchByImageException
                        && SearchByImageException.UN_DETECT_CITY_ERROR_MESSAGE.equals(((SearchByImageException) error).getMessages()));
    }

    @Test
    public void aQuestionIsAnsweredWithTheDestinationsAndTheChosenOnesPlaces() {
        // Both questions go to the recommendation service, and only the beach question comes back
        // with destinations.
        AskForRecommendationResponse beach = recommendations.fetchRecommendations("Somewhere with a beach?").blockingFirst();
        AskForRecommendationResponse unclear = recommendations.fetchRecommendations("Hmm").blockingFirst();

        assertTrue(beach.destinationHasData());
        assertEquals("Sydney", beach.getDestinations().get(0).getCityName());
        assertEquals("Singapore", beach.getDestinations().get(0).getOriginCityName());
        assertFalse(unclear.destinationHasData());

        MslPlacesResponse fromSingapore = recommendations.fetchPlaces("Singapore", "Sydney").blockingFirst();
        // The home city changes to London with LHR between the two requests, which shows the
        // origin is read from the store each time places are fetched.
        store.updateCityName("London", "LHR");
        MslPlacesResponse fromHome = recommendations.fetchPlaces("London", "Sydney").blockingFirst();

        assertEquals("SIN", fromSingapore.getOriginAirportCode());
        assertEquals("Singapore", fromSingapore.getOriginCityName());
        assertEquals("LHR", fromHome.getOriginAirportCode());
        assertEquals("London", fromHome.getOriginCityName());
        assertEquals(List.of("Sydney Opera House"), names(fromHome.getPlaceVMs()));
    }

    private GoogleImageResponse annotation(String response) {
        // Wraps a single response object in the responses array the model class parses.
        return gson.fromJson("{\"responses\":[" + response + "]}", GoogleImageResponse.class);
    }

    /**
     * Collects the view model names in list order and keeps duplicates, so the assertions check
     * both order and count.
     */
    private static List<String> names(List<PlaceOrEventViewModel> viewModels) {
        List<String> names = new ArrayList<>();
        for (PlaceOrEventViewModel viewModel : viewModels) {
            names.add(viewModel.getName());
        }
        return names;
    }
}
