/*
 * Dagger factory for AirportPickerViewModelFactory, which has no dependencies. create returns one
 * shared factory instance, while get, provideInstance and newAirportPickerViewModelFactory each
 * construct a new AirportPickerViewModelFactory.
 */
package com.quavalor.airport.ui.picker;

import dagger.internal.Factory;

public final class AirportPickerViewModelFactory_Factory implements Factory<AirportPickerViewModelFactory> {
    /**
     * Can be shared because the factory holds no state.
     */
    private static final AirportPickerViewModelFactory_Factory INSTANCE = new AirportPickerViewModelFactory_Factory();

    public AirportPickerViewModelFactory_Factory() {
    }

    @Override
    public AirportPickerViewModelFactory get() {
        return provideInstance();
    }

    public static AirportPickerViewModelFactory provideInstance() {
        return new AirportPickerViewModelFactory();
    }

    public static AirportPickerViewModelFactory_Factory create() {
        return INSTANCE;
    }

    public static AirportPickerViewModelFactory newAirportPickerViewModelFactory() {
        return new AirportPickerViewModelFactory();
    }
}
