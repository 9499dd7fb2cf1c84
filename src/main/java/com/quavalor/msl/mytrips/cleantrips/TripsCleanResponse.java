/*
 * Clean-trips reply with no fields. Its private constructor lets only the nested
 * EmptyTripsCleanResponse extend it.
 */
package com.quavalor.msl.mytrips.cleantrips;

public class TripsCleanResponse {

    private TripsCleanResponse() {
    }

    public static class EmptyTripsCleanResponse extends TripsCleanResponse {
        public EmptyTripsCleanResponse() {
            super();
        }
    }
}
