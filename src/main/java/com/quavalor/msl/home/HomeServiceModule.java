/*
 * Dagger module that keeps the given Retrofit instance and builds the HomeService implementation
 * from it each time the provider method runs.
 */
package com.quavalor.msl.home;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class HomeServiceModule {

    private final Retrofit retrofit;

    public HomeServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides
    HomeService providesHomeService() {
        return retrofit.create(HomeService.class);
    }
}
