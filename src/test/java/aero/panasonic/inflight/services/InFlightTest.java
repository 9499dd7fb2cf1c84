/*
 * Checks InFlight.checkCompatibility for the metadata v2 service in three cases. The SDK's own
 * version with a callback passes. Another version fails and reports its error through the
 * callback. The own version without a callback fails.
 */
package aero.panasonic.inflight.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import aero.panasonic.inflight.services.metadata.v2.Metadata;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InFlightTest {
    @Test
    public void startsOnlyServicesOfItsOwnSdkVersionAndOnlyWithACallback() {
        Context context = RuntimeEnvironment.getApplication();
        // Collects every error passed to onInitServiceFailed, so the test can check both which
        // failures were reported and how many.
        final List<InFlight.Error> failures = new ArrayList<>();
        IInFlightCallback callback = new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object service, String serviceName) {
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
                failures.add(error);
            }
        };
        InFlight inFlight = new InFlight();
        String service = InFlightServices.METADATA_V2_SERVICE.getServiceName();

        assertTrue(inFlight.checkCompatibility(context, service, Metadata.SDK_VERSION, callback));
        // For this version string the check returns false and calls onInitServiceFailed with
        // ERROR_SDK_VERSION_INCOMPATIBLE.
        assertFalse(inFlight.checkCompatibility(context, service, "03.90.00.1", callback));
        assertEquals(List.of(InFlight.Error.ERROR_SDK_VERSION_INCOMPATIBLE), failures);
        // With a null callback the check returns false even for the matching version, because
        // nothing could be told the outcome.
        assertFalse(inFlight.checkCompatibility(context, service, Metadata.SDK_VERSION, null));
    }
}
