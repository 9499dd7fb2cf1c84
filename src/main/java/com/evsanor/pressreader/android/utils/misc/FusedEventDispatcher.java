package com.evsanor.pressreader.android.utils.misc;

import java.util.HashMap;
import java.util.Map;

/**
 * Actions waiting for an event: one action per event type, run once when the event comes (a newer
 * action for the same type replaces the older one).
 */
public class FusedEventDispatcher {

    private final Map<Class<?>, Runnable> mEvents = new HashMap<>();

    public synchronized void addEvent(Class<?> eventType, Runnable action) {
        mEvents.put(eventType, action);
    }

    public synchronized void removeEvent(Class<?> eventType) {
        mEvents.remove(eventType);
    }

    public void runEvents(Class<?> eventType) {
        Runnable action;
        synchronized (this) {
            action = mEvents.remove(eventType);
        }
        if (action != null) {
            action.run();
        }
    }
}
