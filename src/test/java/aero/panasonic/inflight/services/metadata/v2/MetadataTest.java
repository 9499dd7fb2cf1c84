/*
 * Exercises the Metadata v2 service through the Aircraft rule. It reads a category tree
 * asynchronously, has an empty URI list refused, and gets a missing search answered with an error
 * in both the listener and the synchronous form. It also checks two helper types, SearchFieldAttrs
 * and ExtvMediaUriFilter. The listener-based calls put either a list or a Metadata.Error into one
 * shared list, so the order and kind of answers can be checked by index.
 */
package aero.panasonic.inflight.services.metadata.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import aero.panasonic.inflight.services.Aircraft;
import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MetadataTest {
    @Rule
    public final Aircraft aircraft = new Aircraft();

    /**
     * Reads started.get(0) right after initService with no wait. The service must therefore be
     * handed to onInitServiceComplete during that call, or get(0) throws. An init failure fails
     * the test from inside the callback.
     */
    static Metadata start() {
        final List<Metadata> started = new ArrayList<>();
        Metadata.initService(RuntimeEnvironment.getApplication(), new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object service, String serviceName) {
                started.add((Metadata) service);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
                throw new AssertionError(error);
            }
        }, new InFlight());
        return started.get(0);
    }

    @Test
    public void getsTheCategoriesUnderARootCategory() throws Exception {
        Metadata metadata = start();
        final List<Object> result = new ArrayList<>();
        metadata.getCategoriesWithRootCategory("movies", "eng", new Metadata.OnCategoryListReceivedListener() {
            @Override
            public void onCategoryListReceived(List<Category> list, Request request) {
                result.add(list);
            }

            @Override
            public void onMetadataError(Metadata.Error error) {
                result.add(error);
            }
        }).executeAsync();
        // executeAsync returns before the answer arrives, so the looper is run until the listener
        // adds either the list or an error.
        Aircraft.waitFor("the categories", () -> !result.isEmpty());

        // If the first answer was a Metadata.Error, this cast fails the test with a
        // ClassCastException.
        List<?> categories = (List<?>) result.get(0);
        assertEquals(1, categories.size());
        Category movies = (Category) categories.get(0);
        assertEquals("movies", movies.getId());
        assertEquals("Movies", movies.getTitle());
        List<String> titles = new ArrayList<>();
        // The titles are compared as an ordered list, so the subcategories must come back as New
        // releases, then Classics.
        for (Category subcategory : movies.getSubcategories()) {
            titles.add(subcategory.getTitle());
        }
        assertEquals(List.of("New releases", "Classics"), titles);
    }

    @Test
    public void refusesAnEmptyListAnswersWhatTheAircraftLacksWithAnErrorAndAnswersSynchronousCalls() throws Exception {
        Metadata metadata = start();
        Set<String> english = Collections.singleton("eng");
        final List<Object> answers = new ArrayList<>();
        Metadata.OnMediaItemListReceivedListener listener = new Metadata.OnMediaItemListReceivedListener() {
            @Override
            public void onMediaItemListReceived(List<MediaItem> list, Request request) {
                answers.add(list);
            }

            @Override
            public void onMetadataError(Metadata.Error error) {
                answers.add(error);
            }
        };

        // An empty URI list is refused with ERROR_BAD_REQUEST through onMetadataError rather than
        // answered with an empty list.
        metadata.getMediaMetadataByMediaUris(new ArrayList<String>(), english, listener).executeAsync();
        // Each step waits until the answer count reaches its own running total. A late answer from
        // an earlier call would shift the indexes checked below.
        Aircraft.waitFor("the refusal", () -> answers.size() == 1);
        assertEquals(Metadata.Error.ERROR_BAD_REQUEST, answers.get(0));

        // The server offers no text search, so the listener receives ERROR_SERVICE_NOT_FOUND.
        metadata.searchMediaByText("haul", null, MediaType.MOVIE, null, true, english, listener).executeAsync();
        Aircraft.waitFor("the search", () -> answers.size() == 2);
        assertEquals(Metadata.Error.ERROR_SERVICE_NOT_FOUND, answers.get(1));

        List<String> titles = new ArrayList<>();
        // The overload without a listener returns the items directly, so no looper wait is needed
        // before reading the titles.
        for (MediaItem item : metadata.getMediaMetadataByMediaUris(List.of("movie-2", "movie-3"), english)) {
            titles.add(item.getTitle());
        }
        assertEquals(List.of("Cabin Pressure", "Night Flight"), titles);
        // The synchronous search reports the missing service by throwing MetadataException,
        // carrying the same error the listener received above.
        try {
            metadata.searchMediaByText("haul", null, MediaType.MOVIE, null, true, english);
            fail("the aircraft has no search");
        } catch (Metadata.MetadataException e) {
            assertEquals(Metadata.Error.ERROR_SERVICE_NOT_FOUND, e.getError());
        }
    }

    @Test
    public void searchAttributesTurnExactMatchOff() {
        SearchFieldAttrs attrs = new SearchFieldAttrs();
        attrs.setMatch(false);
        assertFalse(attrs.getMatch());
    }

    @Test
    public void aClearedExtvMediaUriFilterKeepsNoneOfTheLastRequest() {
        ExtvMediaUriFilter filter = new ExtvMediaUriFilter();
        filter.setLanguage("eng");
        filter.setSeatClass("business");
        filter.setRequestedFields(new HashSet<>(List.of("title")));
        filter.setMediaUri("movie-2");
        // clear() resets the language, seat class and requested fields. The parcel built
        // afterwards therefore carries empty strings, not the values set before.
        filter.clear();

        MetadataFilterParcelable parcelable = filter.toParcelable();
        assertEquals("", parcelable.getLang());
        assertEquals("", parcelable.getSeatClass());
        assertEquals("", parcelable.getRequestedFields());
    }
}
