/*
 * A Dagger module that holds a Retrofit instance and binds ContactUsService to the implementation
 * Retrofit creates.
 */
package com.quavalor.msl.contactus;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ContactUsServiceModule {

    private final Retrofit retrofit;

    public ContactUsServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * This binding has no scope, so each request runs retrofit.create again and yields a new
     * proxy.
     */
    @Provides
    ContactUsService providesHelpService() {
        return retrofit.create(ContactUsService.class);
    }
}
