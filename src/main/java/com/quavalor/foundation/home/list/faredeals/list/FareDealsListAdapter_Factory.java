/*
 * Supplies FareDealsListAdapter instances for dependency injection; the factory is one shared
 * instance, but get, provideInstance and newFareDealsListAdapter each build a new adapter.
 */
package com.quavalor.foundation.home.list.faredeals.list;

import dagger.internal.Factory;

public final class FareDealsListAdapter_Factory implements Factory<FareDealsListAdapter> {
    private static final FareDealsListAdapter_Factory INSTANCE = new FareDealsListAdapter_Factory();

    @Override
    public FareDealsListAdapter get() {
        return provideInstance();
    }

    public static FareDealsListAdapter provideInstance() {
        return new FareDealsListAdapter();
    }

    public static FareDealsListAdapter_Factory create() {
        return INSTANCE;
    }

    public static FareDealsListAdapter newFareDealsListAdapter() {
        return new FareDealsListAdapter();
    }
}
