package com.microblink.blinkcard.entities.recognizers.blinkcard;

import androidx.annotation.NonNull;

/**
 * Stand-in for the card scanner SDK's liveness status of a card in front of the camera, as the
 * engine reports it by number.
 */
public enum LivenessStatus {
    NotAvailable,
    Live,
    NotLive;

    /**
     * An unknown number gives NotAvailable.
     */
    @NonNull
    public static LivenessStatus fromId(int id) {
        LivenessStatus[] values = values();
        return id >= 0 && id < values.length ? values[id] : NotAvailable;
    }
}
