package aero.panasonic.inflight.services.data.iicore;

/**
 * A reader of one area (flight data, system, settings, service lights, configuration) of the
 * seatback's core content provider.
 */
public interface IICoreDataSource {
}
