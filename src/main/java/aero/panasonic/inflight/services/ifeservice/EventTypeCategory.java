/*
 * Holds an int category paired with an EventType; the no-argument constructor leaves category 0
 * and eventType null, and no setters exist.
 */
package aero.panasonic.inflight.services.ifeservice;

/**
 * Pairs an event category with its event type.
 */
final class EventTypeCategory {
    private int category;
    private EventType eventType;

    public EventTypeCategory(int category, EventType eventType) {
        this.category = category;
        this.eventType = eventType;
    }

    public EventTypeCategory() {
    }

    public final int getCategory() {
        return category;
    }

    public final EventType getEventType() {
        return eventType;
    }
}
