/*
 * Holds an intent extra key; the private constructor always throws, so no instance is ever
 * created.
 */
package com.quavalor.baseui.foundation;

public class FoundationIntentExtra {

    public static final String TAB = "foundationTab";

    private FoundationIntentExtra() throws IllegalAccessException {
        throw new IllegalAccessException();
    }
}
