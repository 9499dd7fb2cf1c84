/*
 * Supplies MslPushService by having the given Retrofit create an implementation of that interface.
 */
package com.quavalor.msl.push;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class MslPushLibraryModule {
    @Provides
    MslPushService providesPushService(Retrofit retrofit) {
        return retrofit.create(MslPushService.class);
    }
}
