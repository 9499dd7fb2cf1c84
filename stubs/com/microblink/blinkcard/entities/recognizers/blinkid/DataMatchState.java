package com.microblink.blinkcard.entities.recognizers.blinkid;

/**
 * Stand-in for the card scanner SDK's outcome of comparing both sides of a document.
 */
public enum DataMatchState {
    NotPerformed,
    Failed,
    Success
}
