/*
 * Starts ServiceDiscoveryV1 against the Aircraft rule's server and checks the service list it
 * reads at start. It also checks the single state change reported when the server's list changes,
 * the exception for a name the list no longer holds, and how a ServiceInfo without a state prints.
 */
package aero.panasonic.inflight.services.servicediscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aero.panasonic.inflight.services.Aircraft;
import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceDiscoveryV1Test {
    @Rule
    public final Aircraft aircraft = new Aircraft();

    /**
     * Holds the results of initService, either the service or an InFlight.Error. start() returns
     * the first one, cast to the service.
     */
    private final List<Object> started = new ArrayList<>();

    private ServiceDiscoveryV1 start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InFlight inFlight = new InFlight();
        // The InFlight passed to initService carries an app id, set before the service starts.
        inFlight.setAppId(context, "app-id");
        ServiceDiscoveryV1.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object service, String serviceName) {
                // The callback also checks that the name passed back is the discovery service's
                // own name.
                assertEquals(InFlightServices.SERVICE_DISCOVERY_V1_SERVICE.getServiceName(), serviceName);
                started.add(service);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
                started.add(error);
            }
        }, inFlight);
        Aircraft.waitFor("the service list", () -> !started.isEmpty());
        return (ServiceDiscoveryV1) started.get(0);
    }

    @Test
    public void startsWithTheAircraftsServiceList() throws Exception {
        ServiceDiscoveryV1 discovery = start();

        List<String> names = new ArrayList<>();
        for (ServiceDiscoveryV1.ServiceInfo info : discovery.getAvailableServices()) {
            names.add(info.getServiceName());
        }
        // The server lists four services. SeatPairingV1 is among them, and Recommendation is
        // listed as DISABLED.
        assertEquals(4, names.size());
        assertTrue(names.contains("SeatPairingV1"));
        assertEquals(ServiceDiscoveryV1.ServiceState.DISABLED, discovery.getServiceState("Recommendation"));
        assertTrue(discovery.isServerAvailable());
    }

    @Test
    public void reportsChangedServiceStatesAndRejectsUnknownNames() throws Exception {
        ServiceDiscoveryV1 discovery = start();
        List<ServiceDiscoveryV1.ServiceInfo> changed = new ArrayList<>();
        discovery.setServiceStateChangedListener(changed::add);

        // The new list keeps SeatPairingV1 ENABLED, turns MetadataV2 DISABLED and leaves out
        // FlightdataV1.
        aircraft.server().setServices(new JSONArray()
                .put(new JSONObject().put("name", "SeatPairingV1").put("state", "ENABLED"))
                .put(new JSONObject().put("name", "MetadataV2").put("state", "DISABLED")));
        Aircraft.waitFor("the changed list", () -> !changed.isEmpty());

        // Only MetadataV2 is reported. SeatPairingV1 kept its state, and the service that left the
        // list produced no change entry.
        assertEquals(1, changed.size());
        assertEquals("MetadataV2", changed.get(0).getServiceName());
        assertEquals(ServiceDiscoveryV1.ServiceState.DISABLED, changed.get(0).getServiceState());
        // Asking for a name the list no longer holds throws
        // ServiceDiscoveryInvalidServiceNameException instead of returning a state.
        try {
            discovery.getServiceState("FlightdataV1");
            throw new AssertionError("a service the list no longer holds has no state");
        } catch (ServiceDiscoveryInvalidServiceNameException expected) {
            // FlightdataV1 left the list
        }
    }

    @Test
    public void printsAServiceWithoutAState() throws Exception {
        // A ServiceInfo built from JSON that has only a name keeps a null state, which toString
        // prints as null.
        ServiceDiscoveryV1.ServiceInfo info = new ServiceDiscoveryV1.ServiceInfo(new JSONObject().put("name", "MetadataV2"));
        assertEquals("ServiceInfo{serviceName=MetadataV2 , serviceState=null}", info.toString());
    }
}
