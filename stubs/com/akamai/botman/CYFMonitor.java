package com.akamai.botman;

/**
 * Stand-in for the Akamai Bot Manager SDK's sensor (not served by any Maven registry): the real
 * one collects device and touch telemetry for bot detection. Nothing is collected here, so the
 * sensor data is always empty.
 */
public final class CYFMonitor {
    private CYFMonitor() {
    }

    public static String getSensorData() {
        return "";
    }
}
