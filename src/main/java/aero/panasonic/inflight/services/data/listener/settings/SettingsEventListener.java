package aero.panasonic.inflight.services.data.listener.settings;

/**
 * Receives the seat's settings changes.
 */
public interface SettingsEventListener {

    void onCapsenseStateChanged(boolean on);
}
