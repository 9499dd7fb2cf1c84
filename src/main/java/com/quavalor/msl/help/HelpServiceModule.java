/*
 * Dagger module that keeps the given Retrofit instance and builds the HelpService implementation
 * from it each time the provider method runs.
 */
package com.quavalor.msl.help;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class HelpServiceModule {

    private final Retrofit retrofit;

    public HelpServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides
    HelpService providesHelpService() {
        return retrofit.create(HelpService.class);
    }
}
