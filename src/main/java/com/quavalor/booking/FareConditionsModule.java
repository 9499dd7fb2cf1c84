/*
 * Dagger module that builds one FareConditionsObjectGraph per singleton-scoped component from
 * Retrofit and exposes its FareConditionsService. The service binding is unscoped, so it is read
 * from that one graph on each request.
 */
package com.quavalor.booking;

import com.quavalor.msl.fareconditions.FareConditionsObjectGraph;
import com.quavalor.msl.fareconditions.FareConditionsService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public interface FareConditionsModule {

    @Provides
    @Singleton
    static FareConditionsObjectGraph provideFareConditionsGraph(final Retrofit retrofit) {
        return new FareConditionsObjectGraph(retrofit);
    }

    @Provides
    static FareConditionsService provideFareConditionsService(final FareConditionsObjectGraph fareConditionsObjectGraph) {
        return fareConditionsObjectGraph.fareConditionsService();
    }

}
