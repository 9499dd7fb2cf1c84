/*
 * Inflates the call-to-action item of a trip details page and binds it to a model built from a
 * check-in window, a check-in status, two switches, a connection flag and an operator. It then
 * reads which of five action views are visible. Each callback given to the view holder appends one
 * line to a shared list, so taps can be checked in order against what each one asks for.
 */
package com.quavalor.mytrips.details.v2.list.calltoaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.quavalor.R;
import com.quavalor.baseui.InjectingTestApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The one action a trip details page offers for a flight, by its check-in window and status, and
 * the route to the departure gate of a connection: what the trip page shows and what a tap asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class CallToActionRulesTest {

    /**
     * Insertion order is kept, so shown() always lists names in this order and a list comparison
     * does not depend on hashing.
     */
    private static final Map<String, Integer> ACTIONS = new LinkedHashMap<>();

    static {
        ACTIONS.put("check in", R.id.my_trips_next_trip_checkin);
        ACTIONS.put("manage booking", R.id.my_trips_next_trip_manage_booking_button);
        ACTIONS.put("boarding pass", R.id.my_trips_next_trip_view_boarding_pass);
        ACTIONS.put("seat connection", R.id.my_trips_next_trip_kris_world_connect_to_seat);
        ACTIONS.put("route to gate", R.id.my_trips_next_trip_route_to_departure_container);
    }

    /**
     * JUnit makes a new instance for each test, so this list starts empty in each; pages that are
     * never tapped add nothing to it.
     */
    private final List<String> asked = new ArrayList<>();

    private View page(String window, String status, boolean seatConnection, boolean airportMap, boolean transit, String operator) {
        View item = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light))
                .inflate(R.layout.page_my_trips_view_trip_details_call_to_action_item, null);
        // Five callbacks in the holder's order: manage booking, boarding pass, seat connection,
        // check in, airport map. Each turns its arguments into one line; for example, a check-in
        // for QVT8CN and Lim becomes "check in QVT8CN Lim".
        MyTripsTripDetailsCallToActionItemViewHolder holder = new MyTripsTripDetailsCallToActionItemViewHolder(item,
                (reference, host, params, cookie) -> asked.add("manage booking " + reference + " " + host + "?" + params + " " + cookie),
                (oal, reference) -> asked.add("boarding pass " + reference + (oal ? " of another airline" : "")),
                () -> asked.add("seat connection"),
                (reference, lastName) -> asked.add("check in " + reference + " " + lastName),
                (reference, segment) -> asked.add("airport map " + reference + " " + segment));
        // Every page shares booking QVT8CN, last name Lim, the manage booking host and query,
        // cookie MB and segment 1; only the page() arguments vary.
        holder.bind(new CallToActionViewModel(seatConnection, false, airportMap, window, status, null, null, null,
                "https://api.test/managebooking", "bookingReference=QVT8CN&lastName=Lim", "MB", operator, "Lim",
                transit, "QVT8CN", 1));
        return item;
    }

    /**
     * Names each action whose view is VISIBLE; views that are GONE or INVISIBLE are left out.
     */
    private static List<String> shown(View page) {
        List<String> shown = new ArrayList<>();
        ACTIONS.forEach((name, id) -> {
            if (page.findViewById(id).getVisibility() == View.VISIBLE) {
                shown.add(name);
            }
        });
        return shown;
    }

    @Test
    public void eachCheckInStateOffersOneActionAndATapAsksForIt() {
        View open = page("OPEN", "CKIN", false, true, false, "SQ");
        assertEquals(List.of("check in"), shown(open));
        // Only tapped pages record, so the three taps in this test produce the three lines checked
        // at its end.
        open.findViewById(R.id.my_trips_next_trip_checkin).performClick();

        // Operator OAL is expected to mark the boarding pass as another airline's, which the final
        // check shows as "of another airline".
        View checkedIn = page("OPEN", "CKINBP", false, true, false, "OAL");
        assertEquals(List.of("boarding pass"), shown(checkedIn));
        checkedIn.findViewById(R.id.my_trips_next_trip_view_boarding_pass).performClick();
        // once the window has closed the boarding pass stays; without a check-in there is nothing to do
        assertEquals(List.of("boarding pass"), shown(page("CLOSE", "CKINBP", false, true, false, "SQ")));
        assertEquals(List.of(), shown(page("CLOSE", "CKIN", false, true, false, "SQ")));

        View notOpen = page("NOTOPEN", "CKIN", false, true, false, "SQ");
        assertEquals(List.of("manage booking"), shown(notOpen));
        notOpen.findViewById(R.id.my_trips_next_trip_manage_booking_button).performClick();

        // in flight: the seat connection when the switch allows it, else nothing
        assertEquals(List.of("seat connection"), shown(page("CLOSE", "CONNECT_TO_SEAT", true, true, false, "SQ")));
        assertEquals(List.of(), shown(page("CLOSE", "CONNECT_TO_SEAT", false, true, false, "SQ")));

        // Tap order: check in first, then the boarding pass with the other-airline flag, then
        // manage booking with host and query joined by '?' and cookie MB.
        assertEquals(List.of("check in QVT8CN Lim", "boarding pass QVT8CN of another airline",
                "manage booking QVT8CN https://api.test/managebooking?bookingReference=QVT8CN&lastName=Lim MB"), asked);
    }

    @Test
    public void onlyAConnectionWithTheAirportMapSwitchOnOffersTheRouteToTheGate() {
        // This uses contains, not equality: the connection page may show another action as well,
        // and only the route is required.
        View connection = page("NOTOPEN", "CKIN", false, true, true, "SQ");
        assertTrue(shown(connection).contains("route to gate"));
        connection.findViewById(R.id.my_trips_next_trip_route_to_departure_container).performClick();
        assertEquals(List.of("airport map QVT8CN 1"), asked);

        // Turning off either the airport map switch or the connection flag hides the route and
        // leaves only manage booking.
        assertEquals(List.of("manage booking"), shown(page("NOTOPEN", "CKIN", false, false, true, "SQ")));
        assertEquals(List.of("manage booking"), shown(page("NOTOPEN", "CKIN", false, true, false, "SQ")));
    }
}
