/*
 * Five setters each take the listener for one kind of seatback event, and onDestroy ends the
 * observer's lifetime; the interface itself holds no state.
 */
package aero.panasonic.inflight.services.data.listener;

import aero.panasonic.inflight.services.data.listener.Servicelights.ServiceLightEventListener;
import aero.panasonic.inflight.services.data.listener.settings.SettingsEventListener;

/**
 * Watches the seatback's events and passes them to the listeners set on it.
 */
public interface IfeEventObserver {

    void setSystemEventListener(SystemEventListener listener);

    /**
     * MetadataListener declares no methods, so a listener set here receives no callbacks through
     * it.
     */
    void setMetadataListener(MetadataListener listener);

    void setSettingsEventListener(SettingsEventListener listener);

    void setFlightDataEventListener(FlightDataEventListener listener);

    void setServiceLightsEventListener(ServiceLightEventListener listener);

    void onDestroy();
}
