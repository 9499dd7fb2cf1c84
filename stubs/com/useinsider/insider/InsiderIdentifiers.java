package com.useinsider.insider;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Insider SDK's user identifiers (see Insider).
 */
public class InsiderIdentifiers {
    private final Map<String, String> identifiers = new HashMap<>();

    public InsiderIdentifiers addCustomIdentifier(String key, String value) {
        identifiers.put(key, value);
        return this;
    }
}
