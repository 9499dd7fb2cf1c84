/*
 * Public entry point. It builds the UID component once from a Context, Retrofit and UidStore and
 * hands out UidSharedRepository instances from it.
 */
package com.quavalor.support.uid;

import android.content.Context;

import retrofit2.Retrofit;

public class UidSupportLibrary
{
    private final UidSupportLibraryComponent uidSupportLibraryComponent;

    public UidSupportLibrary(Context context, Retrofit  retrofit, UidStore uidStore)
    {
        uidSupportLibraryComponent = DaggerUidSupportLibraryComponent.builder()
                .context(context)
                .retrofit(retrofit)
                .uidStore(uidStore)
                .build();
    }

    /**
     * Each call returns a new repository with its own sharing state, so requests are shared only
     * among users of the same returned object.
     */
    public UidSharedRepository uidSharedRepository()
    {
        return uidSupportLibraryComponent.uidSharedRepository();
    }
}
