/*
 * Stand-in for the maker's video player library (not in the tree, served by no registry). There
 * is no video engine: an open is answered with onReaderInternalIssue.
 */
package com.tornemex.videoreader.reader;

import android.app.Activity;

import com.tornemex.videoreader.enums.AVPEncryptionType;

import java.util.Locale;

public class AVPManager {

    public static String getAVPVersion() {
        return "stand-in";
    }

    public static String getDependencyLog() {
        return "no video engine";
    }

    public void setupAVP(AVPSetupParameter parameter) {
    }

    public void openVideo(String uuid, String title, String url, String licenseCode, String location,
                          boolean openLastPosition, boolean resumeLastLanguage, boolean savePositionOnExit,
                          boolean saveLanguageOnExit, String langCode, Locale preferredLocale,
                          AVPEncryptionType encryptionType, AVPListener listener, Activity activity) {
        if (listener != null) {
            listener.onReaderInternalIssue();
        }
    }

    public void play(boolean lockControls) {
    }

    public void pause(boolean lockControls) {
    }

    public static class Singleton {
        private static final AVPManager instance = new AVPManager();

        public static AVPManager get() {
            return instance;
        }
    }
}
