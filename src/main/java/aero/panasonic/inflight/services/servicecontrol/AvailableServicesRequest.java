/*
 * Asks the system service controller for the list of available system services; its results come
 * back through the shared base request logic and are marked as PED services.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.utils.RequestType;

final class AvailableServicesRequest extends SystemServicesRequestBase {

    public AvailableServicesRequest(SystemServiceInfoController controller,
            SystemServiceV1.AvailableServicesListReadyListener listener) {
        super(controller, RequestType.REQUEST_AVAILABLE_SYSTEM_SERVICES, listener);
    }
}
