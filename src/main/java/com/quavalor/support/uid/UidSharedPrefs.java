/*
 * Persists the UID in a named SharedPreferences file under a single key.
 */
package com.quavalor.support.uid;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

public class UidSharedPrefs
{
    private static final String UUID = "uuid";

    private final SharedPreferences sharedPreferences;

    @Inject
    UidSharedPrefs(@Named(UidSupportLibraryModule.UID_SHARED_PREFS) SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    public void saveUid(String uid)
    {
        // apply() updates the in-memory copy at once and writes to disk in the background, so
        // getUid() sees the new value immediately.
        sharedPreferences.edit()
                .putString(UUID, uid)
                .apply();
    }

    public void clear()
    {
        // Removes every key in this preferences file, not only the UID.
        sharedPreferences.edit()
                .clear()
                .apply();
    }

    @Nullable
    public String getUid()
    {
        // Returns null when nothing has been saved, or after clear().
        return sharedPreferences.getString(UUID, null);
    }
}
