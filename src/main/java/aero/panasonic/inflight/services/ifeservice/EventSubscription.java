/*
 * Holds one subscription as an event id paired with its EventType; the no-argument constructor
 * leaves the id at 0 and the type null.
 */
package aero.panasonic.inflight.services.ifeservice;

final class EventSubscription {
    private int eventId;
    private EventType eventType;

    public EventSubscription(int event, EventType type) {
        eventId = event;
        eventType = type;
    }

    public EventSubscription() {
    }

    public final int getEventId() {
        return eventId;
    }
    public final EventType getEventType() {
        return eventType;
    }
}
