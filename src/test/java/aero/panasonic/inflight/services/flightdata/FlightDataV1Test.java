/*
 * Starts FlightDataV1 against the Aircraft rule's server and checks three things: the flight data
 * read at start, the altitude events it follows after subscribing, and the error it reports when
 * the server is closed. start() records whichever init callback fires first, service or error, so
 * both outcomes go through one helper.
 */
package aero.panasonic.inflight.services.flightdata;

import static org.junit.Assert.assertEquals;

import aero.panasonic.inflight.services.Aircraft;
import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlightDataV1Test {
    @Rule
    public final Aircraft aircraft = new Aircraft();

    /**
     * Returns either the started FlightDataV1 or the InFlight.Error from onInitServiceFailed.
     * Callers cast or compare the result to tell which.
     */
    private Object start() throws Exception {
        final List<Object> started = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        FlightDataV1.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object service, String serviceName) {
                started.add(service);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
                started.add(error);
            }
        }, new InFlight());
        // Starting is asynchronous, so the looper is run until one of the callbacks has added its
        // result.
        Aircraft.waitFor("the flight data service", () -> !started.isEmpty());
        return started.get(0);
    }

    @Test
    public void startsWithTheFlightDataAndFollowsItsEvents() throws Exception {
        FlightDataV1 flightData = (FlightDataV1) start();
        assertEquals("SQ322", flightData.getFlightNumber());
        assertEquals("LHR", flightData.getDestinationIata());
        assertEquals(37000, flightData.getAltitude());
        assertEquals(FlightDataV1.FlightPhase.CRUISING, flightData.getFlightPhase());

        final List<FlightDataV1Info> changed = new ArrayList<>();
        flightData.subscribe(new ArrayList<>(Collections.singletonList(FlightDataV1Info.ALTITUDE)),
                (manager, info) -> changed.add(info));
        // The altitude is set again on every poll. A change sent before the subscription reached
        // the server is therefore repeated until the listener sees one.
        Aircraft.waitFor("the subscription", () -> {
            aircraft.server().setFlightData("altitude_feet", 38000);
            return !changed.isEmpty();
        });

        assertEquals(FlightDataV1Info.ALTITUDE, changed.get(0));
        // The getter now returns the new value, so the event also updates the state that
        // getAltitude reads.
        assertEquals(38000, flightData.getAltitude());
    }

    @Test
    public void failsToStartWhenTheAircraftDoesNotAnswer() throws Exception {
        // With the server closed before starting, the start request gets no answer. start() then
        // returns ERROR_SERVICE_INTERNAL instead of a service.
        aircraft.server().close();

        assertEquals(InFlight.Error.ERROR_SERVICE_INTERNAL, start());
    }
}
