/*
 * Callbacks reporting the outcome of seat unpairing: one signals success, the other carries an
 * error message.
 */
package com.quavalor.krisworld.common.interfaces;

public interface SeatUnPairingCompleteListener {

    void onSeatUnPairingComplete();

    void onSeatUnpairError(String msg);
}
