package com.microblink.blinkcard.entities.recognizers.blinkcard;

/**
 * Stand-in for the card scanner SDK's outcome of a single check (see TieredCheck).
 */
public enum CheckResult {
    NotPerformed,
    Pass,
    Fail
}
