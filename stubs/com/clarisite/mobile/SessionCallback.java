package com.clarisite.mobile;

import java.util.Map;

/**
 * Stand-in for the Glassbox SDK's session callback (see Glassbox).
 */
public interface SessionCallback {
    void onConfigurationUpdated(Map<String, Object> configuration);

    void onSessionExcluded(String reason, Map<String, Object> parameters);

    void onSessionFailed(Throwable throwable);

    void onSessionInitialized();

    void onSessionStarted(Map<String, Object> parameters);

    void onSessionStopped();

    void onSessionWarning(String warning);
}
