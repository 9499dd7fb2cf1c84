/*
 * Wraps a LivenessStatusCallback and forwards each integer status code to it, after turning the
 * code into a LivenessStatus with LivenessStatus.fromId.
 */
package com.microblink.blinkcard.entities.recognizers.blinkcard;

import androidx.annotation.Keep;

final class NativeLivenessStatusCallback {
    LivenessStatusCallback livenessStatusCallback;

    NativeLivenessStatusCallback(LivenessStatusCallback livenessStatusCallback) {
        this.livenessStatusCallback = livenessStatusCallback;
    }

    @Keep
    public void onLivenessStatus(int statusCode) {
        // The wrapped callback is used without a null check, so it must be set before this method
        // runs.
        livenessStatusCallback.onLivenessStatus(LivenessStatus.fromId(statusCode));
    }
}
