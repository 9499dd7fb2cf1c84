package com.microblink.blinkcard.entities.recognizers.blinkid;

import androidx.annotation.NonNull;

/**
 * Stand-in for the card scanner SDK's result that says whether both sides of a document agree.
 */
public interface CombinedDataMatchResult {
    @NonNull
    DataMatchState getDocumentDataMatch();
}
