package aero.panasonic.inflight.services.data.listener.Servicelights;

import java.util.List;

/**
 * Receives the seat's attendant call and reading light states.
 */
public interface ServiceLightEventListener {

    void onPesAttendantCallChanged(int state);

    void onPesReadingLightChanged(List<Integer> states);
}
