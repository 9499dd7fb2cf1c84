/*
 * Checks the baggage screen end to end. The baggage statuses for three passengers are fetched from
 * the API replacement server. The intent comes from BaggageDetailsActivity.start called on a plain
 * activity, and the screen built from that intent is laid out so its list rows can be read. The
 * setup's injector gives the screen a real presenter, item mapper, formatter and adapter, so the
 * rows reflect the app's own mapping.
 */
package com.quavalor.mytrips.baggagedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.DateTimeHelper;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.mytrips.MyTripsApi;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsProvider;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsRequestFactory;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsResponse;
import com.quavalor.msl.mytrips.details.Passengers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job: the baggage status of a flight. The statuses come from the API replacement server through the
 * app's baggage provider, and the baggage screen, started as the trip details start it, lists each
 * passenger's bags with their status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class BaggageStatusScreenTest {

    /**
     * Three passengers with two, one and no bag tags; the third has a null list, which the
     * expected rows treat as no bags, so the header counts 2 + 1 = 3.
     */
    private final List<Passengers> passengers = Arrays.asList(
            new Passengers("41A", "MS MEI LING TAN", "6181234567890", Arrays.asList("0618123401", "0618123402")),
            new Passengers("41B", "MR WEI TAN", "6181234567891", Collections.singletonList("0618123403")),
            new Passengers("42C", "MR ARJUN NAIR", "6181234567892", null));

    @Before
    public void injectTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The formatter reads settings from the "settings" shared preferences; it is built once
        // and shared by every screen the injector fills.
        BaggageDetailsFormatter formatter = new BaggageDetailsFormatter(new DateFormatter(new LocaleFormatPattern()),
                new DateTimeHelper(new DateProvider()), new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                        app.getSharedPreferences("settings", Context.MODE_PRIVATE))));
        ((InjectingTestApplication) app).injector = instance -> {
            BaggageDetailsActivity screen = (BaggageDetailsActivity) instance;
            BaseActivity_MembersInjector.injectAppFeatureFlag(screen, null);
            BaseActivity_MembersInjector.injectActivityStateHandler(screen, ActivityStateHandler_Factory.newActivityStateHandler());
            BaggageDetailsActivity_MembersInjector.injectPresenter(screen, new BaggageDetailsPresenterImpl(new BaggageDetailsItemMapper(formatter)));
            BaggageDetailsActivity_MembersInjector.injectAdapter(screen, new BaggageDetailsAdapter());
        };
    }

    /**
     * Reads the text of a TextView inside a row; it throws ClassCastException if the id is not a
     * TextView and NullPointerException if the row lacks that id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachPassengersBagsAreListedWithTheirStatus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // blockingFirst waits for the provider's first emission, so the server's answer is in hand
        // before any screen is built.
        BaggageDetailsResponse response = new BaggageDetailsProvider(new BaggageDetailsRequestFactory(),
                ReplacementApi.retrofit().create(MyTripsApi.class))
                .getBaggageDetails(passengers, "2030-03-03", "SQ", "322", "SIN", "LHR").blockingFirst();

        Activity tripDetails = Robolectric.buildActivity(Activity.class).setup().get();
        // start only records an intent on the calling activity; the shadow hands that intent back,
        // and the screen is built from it so its extras arrive the way the trip details send them.
        BaggageDetailsActivity.start(tripDetails, passengers, response.getBagStatus(), "SQ", "322", "SIN", "LHR");
        Intent started = shadowOf(tripDetails).getNextStartedActivity();
        BaggageDetailsActivity screen = Robolectric.buildActivity(BaggageDetailsActivity.class, started).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.baggage_details_list);
        // A measure with 0 (UNSPECIFIED) followed by a 1080 by 5000 layout makes the RecyclerView
        // attach its rows; 5000 px is tall enough for every row read below, so a child index
        // equals the adapter position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);

        // header, Mei Ling Tan: name, bag, spacer, bag, footer; Wei Tan: name, bag, footer; divider
        assertEquals(10, list.getAdapter().getItemCount());
        // 3 is 2 tags for Mei Ling Tan plus 1 for Wei Tan.
        assertEquals("3 bag tags issued", text(list.getChildAt(0), R.id.baggage_details_header_bags_message));
        assertEquals("SIN - LHR , SQ 322", text(list.getChildAt(0), R.id.baggage_details_header_od_and_flight_info));
        assertEquals("MS MEI LING TAN", text(list.getChildAt(1), R.id.baggage_details_passenger_name));
        // Child 2 is the first bag, 0618123401; child 3 is the spacer, so the second bag,
        // 0618123402, is child 4.
        assertEquals("Bag tag 0618123401", text(list.getChildAt(2), R.id.baggage_details_bag_tag_number));
        assertEquals("Loaded on flight", text(list.getChildAt(2), R.id.baggage_details_bag_tag_info));
        assertEquals("Checked in", text(list.getChildAt(4), R.id.baggage_details_bag_tag_info));
        // Child 5 is Mei Ling Tan's footer, so Wei Tan's name row is child 6 and his only bag,
        // 0618123403, is child 7.
        assertEquals("MR WEI TAN", text(list.getChildAt(6), R.id.baggage_details_passenger_name));
        // a bag the server has no status for shows as not available yet
        assertEquals(View.GONE, list.getChildAt(7).findViewById(R.id.baggage_details_bag_tag_info_container).getVisibility());
        // For a bag without a server status, the status box is hidden and the unavailable box is
        // shown.
        assertEquals(View.VISIBLE, list.getChildAt(7).findViewById(R.id.baggage_details_bag_tag_info_unavailable_container).getVisibility());
    }
}
