/*
 * Supplies RemainingSeatInfoMapper to dependency injection. get, createMapper and both static
 * methods all end at the no-argument constructor, so each call returns a new mapper rather than a
 * cached one.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

public final class RemainingSeatInfoMapperFactory implements Factory<RemainingSeatInfoMapper> {
    private static final RemainingSeatInfoMapperFactory INSTANCE = new RemainingSeatInfoMapperFactory();

    @Override
    public RemainingSeatInfoMapper get() {
        return createMapper();
    }

    public RemainingSeatInfoMapper createMapper() {
        return newMapper();
    }

    public static RemainingSeatInfoMapper newMapper() {
        return new RemainingSeatInfoMapper();
    }

    public static RemainingSeatInfoMapper newMapperInstance() {
        return new RemainingSeatInfoMapper();
    }
}
