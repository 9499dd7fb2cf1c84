package com.clarisite.mobile;

import android.app.Activity;
import android.view.View;

import com.clarisite.mobile.exceptions.GlassboxRecordingException;

import java.util.Map;

/**
 * Stand-in for the Glassbox session-recording SDK (com.clarisite, not served by any Maven
 * registry). Nothing is recorded or sent: start() tells the session callback that the session
 * started, screens and events are accepted and dropped, and no session link exists (null).
 */
public final class Glassbox {
    private static SessionCallback sessionCallback;

    private Glassbox() {
    }

    public static void setSessionCallback(SessionCallback callback) {
        sessionCallback = callback;
    }

    public static void start(StartupSettings settings) throws GlassboxRecordingException {
        if (settings == null || settings.getApplicationContext() == null) {
            throw new GlassboxRecordingException("no application context");
        }
        if (sessionCallback != null) {
            sessionCallback.onSessionStarted(null);
            sessionCallback.onSessionInitialized();
        }
    }

    public static String generateSessionLink() {
        return null;
    }

    public static void startScreen(String name) {
    }

    public static void endScreen() {
    }

    public static void reportCustomEvent(String event, Map<String, Object> parameters) {
    }

    public static void setScreenAsSensitive(Activity activity) {
    }

    public static void setScreenAsSensitive(String name) {
    }

    public static void setViewAsSensitive(View view) {
    }
}
