/*
 * Dagger-style Factory for MyTripsApi. get calls provideApi, which calls createApi, which calls
 * checkedApi; checkedApi asks the module and rejects a null result.
 */
package com.quavalor.msl.mytrips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTripsApiFactory implements Factory<MyTripsApi> {
    private MyTripsModule module;

    @Override
    public MyTripsApi get() {
        return provideApi();
    }

    public MyTripsApi provideApi() {
        return createApi(module);
    }

    public static MyTripsApi createApi(MyTripsModule module) {
        return checkedApi(module);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message if the module
     * returns null. MyTripsComponentImpl calls this method directly.
     */
    public static MyTripsApi checkedApi(MyTripsModule module) {
        return Preconditions.checkNotNull(module.provideMyTripsApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
