package com.quavalor.elibrary.msl.api;

import retrofit2.Retrofit;

/**
 * Makes the e-library's service of the airline's API on the app's Retrofit.
 */
public class MslApiCreator {

    private final Retrofit retrofit;

    public MslApiCreator(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public ELibraryDownloadConditionService createApi() {
        return retrofit.create(ELibraryDownloadConditionService.class);
    }
}
