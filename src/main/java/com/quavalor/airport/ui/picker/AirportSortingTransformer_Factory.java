/*
 * Dagger factory for AirportSortingTransformer, which has no dependencies. create hands back one
 * shared factory, while each get or newAirportSortingTransformer call builds a new transformer.
 */
package com.quavalor.airport.ui.picker;

import dagger.internal.Factory;

public final class AirportSortingTransformer_Factory implements Factory<AirportSortingTransformer> {
    private static final AirportSortingTransformer_Factory INSTANCE = new AirportSortingTransformer_Factory();

    public AirportSortingTransformer_Factory() {
    }

    @Override
    public AirportSortingTransformer get() {
        return provideInstance();
    }

    public static AirportSortingTransformer provideInstance() {
        return new AirportSortingTransformer();
    }

    public static AirportSortingTransformer_Factory create() {
        return INSTANCE;
    }

    public static AirportSortingTransformer newAirportSortingTransformer() {
        return new AirportSortingTransformer();
    }
}
