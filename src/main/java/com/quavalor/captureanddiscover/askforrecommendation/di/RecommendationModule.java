/*
 * Dagger module that supplies RecommendationApi by having the injected Retrofit instance create an
 * implementation of the interface. The method has no scope annotation, so each injection calls
 * create again.
 */
package com.quavalor.captureanddiscover.askforrecommendation.di;

import com.quavalor.captureanddiscover.askforrecommendation.api.RecommendationApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public abstract class RecommendationModule {

    @Provides
    public static RecommendationApi provideService(Retrofit retrofit) {
        return retrofit.create(RecommendationApi.class);
    }
}
