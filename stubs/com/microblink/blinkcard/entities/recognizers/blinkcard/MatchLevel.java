package com.microblink.blinkcard.entities.recognizers.blinkcard;

/**
 * Stand-in for the card scanner SDK's strictness level of a check (see TieredCheck).
 */
public enum MatchLevel {
    Disabled,
    Low,
    Medium,
    High
}
