/*
 * Declares the push component: its builder takes a Retrofit bound as an instance, and pushService
 * draws on MslPushLibraryModule to produce the service.
 */
package com.quavalor.msl.push;

import dagger.BindsInstance;
import dagger.Component;

import retrofit2.Retrofit;

@Component(modules = MslPushLibraryModule.class)
public interface MslPushLibraryComponent {
    MslPushService pushService();

    @Component.Builder
    interface Builder {
        MslPushLibraryComponent build();
        @BindsInstance
        Builder retrofit(Retrofit retrofit);
    }
}
