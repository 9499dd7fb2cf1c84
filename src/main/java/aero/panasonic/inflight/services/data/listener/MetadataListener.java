package aero.panasonic.inflight.services.data.listener;

/**
 * Receiver of metadata events; the seatback's event observer serves none.
 */
public interface MetadataListener {
}
