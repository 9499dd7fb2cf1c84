/*
 * Remaps hardware key codes using a table loaded from a file. loadKeys turns lines such as
 * "KEYCODE_ENTER=300;" into a map from raw code 300 to the Android key code. getKeyCode looks each
 * event's code up in that map and falls back to the raw code. Both lock the map, so a lookup never
 * sees a reload half done.
 */
package com.evsanor.pressreader.android.utils.misc;

import android.util.SparseIntArray;
import android.view.KeyEvent;

import com.evsanor.pressreader.android.utils.file.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import timber.log.Timber;

public class KeyCodes {

    /**
     * A value of 0 means no mapping, which is also the value of KEYCODE_UNKNOWN.
     */
    private final static SparseIntArray sMapKeys = new SparseIntArray();

    public static int getKeyCode(KeyEvent event) {
        int resultCode;
        synchronized (sMapKeys) {
            resultCode = sMapKeys.get(event.getKeyCode());
            if (resultCode == 0)
                resultCode = event.getKeyCode();
        }
        return resultCode;
    }

    public static void loadKeys(File file) {
        // A missing or empty file leaves the current mapping untouched.
        if (!file.exists() || file.length() <= 0) return;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            synchronized (sMapKeys) {
                // Cleared before reading, so an exception partway through the file leaves only the
                // lines read so far.
                sMapKeys.clear();
                String buffer;
                while ((buffer = reader.readLine()) != null) {
                    buffer = buffer.replace(";", "").trim();
                    String[] mapData = buffer.split("=");
                    if (mapData.length == 2) {
                        int keyCode = KeyEvent.keyCodeFromString(mapData[0].trim());
                        if (keyCode != KeyEvent.KEYCODE_UNKNOWN)
                            sMapKeys.put(Integer.parseInt(mapData[1].trim()), keyCode);
                    }
                }
            }
        } catch (Throwable e) {
            Timber.e(e);
        } finally {
            FileUtil.closeStream(reader);
        }
    }
}
