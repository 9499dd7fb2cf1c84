package aero.panasonic.inflight.services.metadata.v2;

import static org.junit.Assert.assertEquals;

import aero.panasonic.inflight.services.Aircraft;
import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MetadataTest {
    @Rule
    public final Aircraft aircraft = new Aircraft();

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
        Aircraft.waitFor("the categories", () -> !result.isEmpty());

        List<?> categories = (List<?>) result.get(0);
        assertEquals(1, categories.size());
        Category movies = (Category) categories.get(0);
        assertEquals("movies", movies.getId());
        assertEquals("Movies", movies.getTitle());
        List<String> titles = new ArrayList<>();
        for (Category subcategory : movies.getSubcategories()) {
            titles.add(subcategory.getTitle());
        }
        assertEquals(List.of("New releases", "Classics"), titles);
    }
}
