package com.microblink.blinkcard.entities.recognizers.blinkid;

/**
 * Stand-in for the card scanner SDK's result of both sides of a document.
 */
public interface CombinedResult {
    boolean isScanningFirstSideDone();
}
