/*
 * Passes a reply bundle straight to RoutesInfoRequest.onRoutesInfoReceived, with no service call.
 * It then checks that the listener gets the parsed routes exactly once, after the main looper has
 * run.
 */
package aero.panasonic.inflight.services.airlineinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import aero.panasonic.inflight.services.Aircraft;

import android.os.Bundle;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AirlineRoutesV1Test {
    @Rule
    public final Aircraft aircraft = new Aircraft();

    @Test
    public void deliversAReplysRoutesOnce() {
        final List<List<RouteItem>> received = new ArrayList<>();
        RoutesInfoRequest request = new RoutesInfoRequest(new RoutesInfoController(RuntimeEnvironment.getApplication()),
                new AirlineRoutesV1.RoutesListener() {
                    @Override
                    public void onRouteItemsReceived(List<RouteItem> routeItems) {
                        received.add(routeItems);
                    }

                    @Override
                    public void onError(AirlineRoutesV1.Error error) {
                        // Any error reported by the request fails the test at once.
                        throw new AssertionError(error);
                    }
                });
        Bundle reply = new Bundle();
        // The reply carries its JSON under the data_response key, with routes inside data. One
        // route with flight number PX1 should become one RouteItem.
        reply.putString("data_response", "{\"data\":{\"routes\":[{\"flight_number\":\"PX1\"}]}}");

        request.onRoutesInfoReceived(reply);
        // Runs the pending main-looper tasks, so a delivery posted there reaches the listener
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // A size of one shows the routes arrived in a single call, not twice.
        assertEquals(1, received.size());
        assertEquals("PX1", received.get(0).get(0).getFlightNumber());
    }
}
