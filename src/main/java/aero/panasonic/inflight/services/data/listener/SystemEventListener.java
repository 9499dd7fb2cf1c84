/*
 * Three callbacks: public address state as an int, decompression as a flag, and an error message.
 */
package aero.panasonic.inflight.services.data.listener;

/**
 * Receives the seatback's system events.
 */
public interface SystemEventListener {

    void onPaStatusChanged(int paState);

    void onDecompressionStatusChanged(boolean decompressed);

    void onError(String message);
}
