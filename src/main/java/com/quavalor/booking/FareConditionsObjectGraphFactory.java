/*
 * Dagger Factory for FareConditionsObjectGraph, holding a Retrofit provider passed to its
 * constructor or to create. get runs createFareConditionsGraph, which takes a Retrofit from the
 * provider and hands it to FareConditionsModule.provideFareConditionsGraph.
 */
package com.quavalor.booking;

import com.quavalor.msl.fareconditions.FareConditionsObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FareConditionsObjectGraphFactory implements Factory<FareConditionsObjectGraph> {
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public FareConditionsObjectGraph get() {
        return createFareConditionsGraph();
    }

    public FareConditionsObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public FareConditionsObjectGraph createFareConditionsGraph() {
        return provideFareConditionsGraphFromProvider(retrofitProvider);
    }

    public static FareConditionsObjectGraph provideFareConditionsGraphFromProvider(Provider<Retrofit> retrofitProvider) {
        return provideFareConditionsGraphFromRetrofit(retrofitProvider.get());
    }

    /**
     * Static creator, equivalent to calling the constructor.
     */
    public static FareConditionsObjectGraphFactory create(Provider<Retrofit> retrofitProvider) {
        return new FareConditionsObjectGraphFactory(retrofitProvider);
    }

    /**
     * Throws NullPointerException with this message if the module returns null.
     */
    public static FareConditionsObjectGraph provideFareConditionsGraphFromRetrofit(Retrofit retrofit) {
        return Preconditions.checkNotNull(FareConditionsModule.provideFareConditionsGraph(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
