/*
 * Stand-in for the Radaee PDF engine (a native renderer that no registry serves): its global
 * settings. There is no engine licence to activate here, so Init always refuses and the reader
 * runs in its demo mode, as it does with a key that is not valid.
 */
package com.radaee.pdf;

import android.app.Activity;

public final class Global {

    /** Folder for the engine's temporary files. */
    public static String tmp_path = System.getProperty("java.io.tmpdir");

    private Global() {
    }

    public static boolean Init(Activity activity, int licenseType, String company, String email, String key) {
        if (activity != null) {
            tmp_path = activity.getCacheDir().getAbsolutePath();
        }
        return false;
    }
}
