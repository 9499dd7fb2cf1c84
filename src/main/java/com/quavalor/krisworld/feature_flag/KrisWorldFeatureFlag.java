package com.quavalor.krisworld.feature_flag;

/**
 * Callers receive this through injection, so whichever implementation is bound decides every
 * flag's value.
 */
public interface KrisWorldFeatureFlag {
    /** This serves as the central location for the feature kill switch, which allows us to enable/disable various
     * features within the app. Add the feature flag boolean to be used then it can be referenced in the
     * app elsewhere via injection.
     */
    boolean enableThalesPairing();
}
