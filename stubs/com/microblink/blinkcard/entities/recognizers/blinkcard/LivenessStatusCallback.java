package com.microblink.blinkcard.entities.recognizers.blinkcard;

import androidx.annotation.NonNull;

/**
 * Stand-in for the card scanner SDK's listener of liveness statuses.
 */
public interface LivenessStatusCallback {
    void onLivenessStatus(@NonNull LivenessStatus status);
}
