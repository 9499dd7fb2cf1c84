package com.microblink.blinkcard.secured;

/**
 * Stand-in for the card scanner SDK's loading of its native recognition engine, which can't be
 * had: there is nothing to load, and the engine's native calls stay unbound.
 */
public final class NativeCallsInitializer {

    private NativeCallsInitializer() {
    }

    public static void initialize() {
    }
}
