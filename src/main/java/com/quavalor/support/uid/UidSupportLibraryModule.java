/*
 * Provides the UID service chain and the UID storage. Retrofit yields an MslUidLibrary, which
 * yields the MslUidService, while the Context opens a private SharedPreferences file that backs
 * UidSharedPrefs.
 */
package com.quavalor.support.uid;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.uid.MslUidLibrary;
import com.quavalor.uid.MslUidService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class UidSupportLibraryModule
{
    /**
     * Serves both as the preferences file name and as the qualifier, so the named binding and the
     * file always refer to the same value.
     */
    static final String UID_SHARED_PREFS = "UidSharedPrefs";

    @Provides
    MslUidLibrary providesMslUidLibrary(Retrofit retrofit)
    {
        return new MslUidLibrary(retrofit);
    }

    @Provides
    MslUidService providesUidService(MslUidLibrary mslUidLibrary)
    {
        return mslUidLibrary.uidService();
    }

    @Provides
    @Named(UID_SHARED_PREFS)
    SharedPreferences provideUidSharedPreferences(Context context)
    {
        // MODE_PRIVATE makes the file readable only by the calling app.
        return context.getSharedPreferences(UID_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    UidSharedPrefs providesUidSharedPrefs(@Named(UID_SHARED_PREFS)SharedPreferences sharedPreferences)
    {
        return new UidSharedPrefs(sharedPreferences);
    }
}
