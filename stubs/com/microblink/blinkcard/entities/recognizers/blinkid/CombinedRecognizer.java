package com.microblink.blinkcard.entities.recognizers.blinkid;

import androidx.annotation.Nullable;

/**
 * Stand-in for the card scanner SDK's recognizer of both sides of a document.
 */
public interface CombinedRecognizer {
    @Nullable
    CombinedResult getCombinedResult();
}
