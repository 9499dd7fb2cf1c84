/*
 * Dagger Factory for FareConditionsService. get takes a FareConditionsObjectGraph from the stored
 * provider and asks FareConditionsModule for its service, rejecting a null result.
 */
package com.quavalor.booking;

import com.quavalor.msl.fareconditions.FareConditionsObjectGraph;
import com.quavalor.msl.fareconditions.FareConditionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FareConditionsServiceFactory implements Factory<FareConditionsService> {
    private Provider<FareConditionsObjectGraph> graphProvider;

    /**
     * Leaves graphProvider unset, and get needs it, so an instance made this way is only useful
     * for its static methods.
     */
    public FareConditionsServiceFactory() {
    }

    /**
     * Only this constructor sets the provider that get reads.
     */
    public FareConditionsServiceFactory(final Provider<FareConditionsObjectGraph> graphProvider) {
        this.graphProvider = graphProvider;
    }

    @Override
    public FareConditionsService get() {
        return provideFareConditionsService(graphProvider);
    }

    public static FareConditionsService provideFareConditionsService(final Provider<FareConditionsObjectGraph> fareConditionsObjectGraphProvider) {
        return provideFareConditionsServiceFromGraph(fareConditionsObjectGraphProvider.get());
    }

    /**
     * Works from an already built graph and skips the provider; checkNotNull throws if the module
     * returns null.
     */
    public static FareConditionsService provideFareConditionsServiceFromGraph(final FareConditionsObjectGraph fareConditionsObjectGraph) {
        return Preconditions.checkNotNull(FareConditionsModule.provideFareConditionsService(fareConditionsObjectGraph),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
