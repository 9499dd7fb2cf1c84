/*
 * Stand-in for the device's media session service in the tests: on a device a media controller's
 * commands go through that system service to the session's callback; the JVM host has none and
 * drops them. The sessions made are kept by their token, and a controller's command and its skips
 * to the next or previous item are handed to its session's callback as the service hands them on.
 */
package com.evsanor.sdk;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.os.Process;
import android.os.ResultReceiver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(MediaSession.class)
public class MediaSessionStandIn extends ShadowMediaSession {
    private static final Map<MediaSession.Token, MediaSession> SESSIONS = new ConcurrentHashMap<>();

    @RealObject
    private MediaSession session;

    @Implementation
    protected MediaSession.Token getSessionToken() {
        MediaSession.Token token = ReflectionHelpers.getField(session, "mSessionToken");
        SESSIONS.put(token, session);
        return token;
    }

    /** A controller whose commands reach the session of its token. */
    @Implements(MediaController.class)
    public static class ControllerStandIn extends ShadowMediaController {
        @RealObject
        private MediaController controller;

        @Implementation
        protected void sendCommand(String command, Bundle args, ResultReceiver cb) {
            MediaSession session = SESSIONS.get(controller.getSessionToken());
            if (session != null) {
                ReflectionHelpers.callInstanceMethod(session, "dispatchCommand",
                        ClassParameter.from(MediaSessionManager.RemoteUserInfo.class, new MediaSessionManager.RemoteUserInfo(
                                controller.getPackageName(), Process.myPid(), Process.myUid())),
                        ClassParameter.from(String.class, command), ClassParameter.from(Bundle.class, args),
                        ClassParameter.from(ResultReceiver.class, cb));
            }
        }
    }

    /** A controller's skips to the next and previous item, handed to the session of its token. */
    @Implements(MediaController.TransportControls.class)
    public static class TransportStandIn {
        @RealObject
        private MediaController.TransportControls controls;

        @Implementation
        protected void skipToNext() {
            dispatch("dispatchNext");
        }

        @Implementation
        protected void skipToPrevious() {
            dispatch("dispatchPrevious");
        }

        private void dispatch(String method) {
            MediaController controller = ReflectionHelpers.getField(controls, "this$0");
            MediaSession session = SESSIONS.get(controller.getSessionToken());
            if (session != null) {
                ReflectionHelpers.callInstanceMethod(session, method, ClassParameter.from(MediaSessionManager.RemoteUserInfo.class,
                        new MediaSessionManager.RemoteUserInfo(controller.getPackageName(), Process.myPid(), Process.myUid())));
            }
        }
    }
}
