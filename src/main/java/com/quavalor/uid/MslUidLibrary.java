/*
 * Builds the uid component once from a caller-supplied Retrofit and exposes its service; a null
 * Retrofit fails in the constructor with NullPointerException.
 */
package com.quavalor.uid;

import retrofit2.Retrofit;

public class MslUidLibrary {
    private MslUidLibraryComponent mslUidLibraryComponent;

    public MslUidLibrary(Retrofit retrofit) {
        this.mslUidLibraryComponent = DaggerMslUidLibraryComponent.builder()
                .retrofit(retrofit)
                .build();
    }

    public MslUidService uidService() {
        return mslUidLibraryComponent.uidService();
    }
}
