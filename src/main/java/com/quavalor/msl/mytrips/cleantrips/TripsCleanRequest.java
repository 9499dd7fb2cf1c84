/*
 * Request body for the clean-trips call, carrying one commands string set at construction.
 */
package com.quavalor.msl.mytrips.cleantrips;

public class TripsCleanRequest {

    private final String commands;

    public TripsCleanRequest(String commands) {
        this.commands = commands;
    }

    public String getCommands() {
        return commands;
    }
}
