/*
 * A Dagger-style factory whose every path returns a new SeatTypeMapper. Only the factory itself is
 * held as a static instance; the mapper is never cached.
 */
package com.quavalor.booking.costbreakdown;

import dagger.internal.Factory;

public final class SeatTypeMapperFactory implements Factory<SeatTypeMapper> {
    private static final SeatTypeMapperFactory INSTANCE = new SeatTypeMapperFactory();

    @Override
    public SeatTypeMapper get() {
        return createSeatTypeMapper();
    }

    public SeatTypeMapper createSeatTypeMapper() {
        return newSeatTypeMapper();
    }

    public static SeatTypeMapper newSeatTypeMapper() {
        return new SeatTypeMapper();
    }

    public static SeatTypeMapper provideSeatTypeMapper() {
        return new SeatTypeMapper();
    }
}
