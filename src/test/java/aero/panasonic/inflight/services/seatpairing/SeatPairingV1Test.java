/*
 * Pairs a SeatPairingV1 session with seat 31A on the Aircraft rule's server, reads the pair status
 * it reports, and unpairs. It also checks that wrong and empty passcodes are refused.
 * SeatRemoteControlV1Test reuses the static start, pair and unpair helpers to get a paired session
 * before driving the seat.
 */
package aero.panasonic.inflight.services.seatpairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
public class SeatPairingV1Test {
    @Rule
    public final Aircraft aircraft = new Aircraft();

    /**
     * Takes the service from started.get(0) without waiting, so initService must call
     * onInitServiceComplete before it returns. An init failure throws from the callback instead.
     */
    static SeatPairingV1 start() {
        final List<SeatPairingV1> started = new ArrayList<>();
        SeatPairingV1.initService(RuntimeEnvironment.getApplication(), new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object service, String serviceName) {
                started.add((SeatPairingV1) service);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
                throw new AssertionError(error);
            }
        }, new InFlight());
        return started.get(0);
    }

    /**
     * Pairs as the app does: passcode, then seat number, a message and the device name.
     *
     * @return the error, or null when paired
     */
    static SeatPairingV1.Error pair(SeatPairingV1 seatPairing, String passcode, String seat) throws Exception {
        final List<Object> result = new ArrayList<>();
        // The immediate status must be SEAT_PARING_RESULT_QUEUED. The pairing result itself
        // arrives later through the listener.
        assertEquals(SeatPairingV1.Status.SEAT_PARING_RESULT_QUEUED,
                seatPairing.pairWithPasscode(passcode, seat, "", "test device", new SeatPairingV1.SeatPairingCompleteListener() {
                    @Override
                    public void onSeatPairingComplete() {
                        result.add("paired");
                    }

                    @Override
                    public void onSeatPairingError(SeatPairingV1.Error error) {
                        result.add(error);
                    }
                }));
        Aircraft.waitFor("the pairing", () -> !result.isEmpty());
        // Maps the first callback to the return value: the Error for onSeatPairingError, or null
        // for success. This lets callers write assertEquals(null, pair(...)).
        return result.get(0) instanceof SeatPairingV1.Error ? (SeatPairingV1.Error) result.get(0) : null;
    }

    /**
     * Unpairs, waits for a callback, and fails if that callback reported an error instead of
     * success.
     */
    static void unpair(SeatPairingV1 seatPairing) throws Exception {
        final List<Object> result = new ArrayList<>();
        seatPairing.unpairFromSeat(new SeatPairingV1.SeatUnPairingCompleteListener() {
            @Override
            public void onSeatUnPairingComplete() {
                result.add("unpaired");
            }

            @Override
            public void onSeatUnpairError(SeatPairingV1.Error error) {
                result.add(error);
            }
        });
        Aircraft.waitFor("the unpairing", () -> !result.isEmpty());
        assertEquals("unpaired", result.get(0));
    }

    @Test
    public void pairsWithThePasscodeOfTheSeatAndUnpairs() throws Exception {
        SeatPairingV1 seatPairing = start();

        assertEquals(null, pair(seatPairing, "4711", "31A"));
        assertTrue(seatPairing.isPaired());
        // The pair status is polled rather than read once. Once it is PAIRED, the status info
        // holds seat 31A and the economy class the server reports.
        Aircraft.waitFor("the pair status", () -> seatPairing.getPairStatus() == SeatPairingV1.PairStatus.PAIRED);
        assertEquals("31A", seatPairing.getPairingStatusInfo().getmSeatNumber());
        assertEquals("economy", seatPairing.getPairingStatusInfo().getSeatClass());

        unpair(seatPairing);
        assertFalse(seatPairing.isPaired());
        // After unpairing, the status reads NOT_PAIRED with no further wait.
        assertEquals(SeatPairingV1.PairStatus.NOT_PAIRED, seatPairing.getPairStatus());
    }

    @Test
    public void refusesAWrongPasscodeAndAnEmptyOne() throws Exception {
        SeatPairingV1 seatPairing = start();

        // A passcode the server rejects comes back as SEAT_PAIRING_ERROR_INVALID_PASSCODE through
        // the listener and leaves the session unpaired.
        assertEquals(SeatPairingV1.Error.SEAT_PAIRING_ERROR_INVALID_PASSCODE, pair(seatPairing, "1234", "31A"));
        assertFalse(seatPairing.isPaired());
        // An empty passcode is refused by the immediate status SEAT_PAIRING_RESULT_INVALID_PARAMS,
        // which is why a null listener can be passed.
        assertEquals(SeatPairingV1.Status.SEAT_PAIRING_RESULT_INVALID_PARAMS,
                seatPairing.pairWithPasscode("", "31A", "", "test device", null));
    }
}
