package aero.panasonic.inflight.services.ifeservice.aidl;

import aero.panasonic.inflight.services.systemevents.SystemV1Events;

import java.io.Serializable;

/**
 * One system event handed to an ISystemEventCallback; subclasses add the event's state.
 */
public class EventDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    public SystemV1Events myEventId;
}
