/*
 * Dagger Factory for SegmentPassengerFinder. Every way of creating one builds a fresh finder
 * through its package-private constructor, so no finder is shared between callers.
 */
package com.quavalor.checkin.passengerdetails;

import dagger.internal.Factory;

public final class SegmentPassengerFinderFactory implements Factory<SegmentPassengerFinder> {
    private static final SegmentPassengerFinderFactory INSTANCE = new SegmentPassengerFinderFactory();

    /**
     * Dagger calls get, which goes through createInstance to the static newInstance, so each
     * request returns a new finder.
     */
    @Override
    public SegmentPassengerFinder get() {
        return createInstance();
    }

    public SegmentPassengerFinder createInstance() {
        return newInstance();
    }

    public static SegmentPassengerFinder newInstance() {
        return new SegmentPassengerFinder();
    }

    public static SegmentPassengerFinder newFinder() {
        return new SegmentPassengerFinder();
    }
}
