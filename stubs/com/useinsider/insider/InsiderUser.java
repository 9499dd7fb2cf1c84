package com.useinsider.insider;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Insider SDK's current user (see Insider): attributes are kept in memory; login
 * and logout tell no server.
 */
public class InsiderUser {
    private final Map<String, Object> attributes = new HashMap<>();
    private boolean pushOptin;
    private InsiderIdentifiers identifiers;

    public InsiderUser setPushOptin(boolean pushOptin) {
        this.pushOptin = pushOptin;
        return this;
    }

    public InsiderUser setCustomAttributeWithString(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public void login(InsiderIdentifiers identifiers, InsiderIDResult result) {
        this.identifiers = identifiers;
    }

    public void logout() {
        identifiers = null;
    }

    /**
     * Receives the Insider id after login.
     */
    public interface InsiderIDResult {
        void insiderIDResult(String insiderId);
    }
}
