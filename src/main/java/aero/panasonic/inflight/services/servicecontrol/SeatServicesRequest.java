/*
 * Asks the system service controller for the seat services list, reusing the shared base request
 * logic, which marks each parsed entry as a seat service.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.utils.RequestType;

final class SeatServicesRequest extends SystemServicesRequestBase {

    public SeatServicesRequest(SystemServiceInfoController controller,
            SystemServiceV1.AvailableServicesListReadyListener listener) {
        super(controller, RequestType.REQUEST_SEAT_SERVICES_LIST, listener);
    }
}
