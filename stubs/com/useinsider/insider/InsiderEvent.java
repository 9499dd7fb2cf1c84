package com.useinsider.insider;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a tagged Insider event (see Insider): its parameters are collected and nothing is
 * sent when it is built.
 */
public class InsiderEvent {
    private final String name;
    private final Map<String, Object> parameters = new HashMap<>();

    InsiderEvent(String name) {
        this.name = name;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithDouble(String key, double value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithBoolean(String key, boolean value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithArray(String key, String[] value) {
        parameters.put(key, value);
        return this;
    }

    public void build() {
    }
}
