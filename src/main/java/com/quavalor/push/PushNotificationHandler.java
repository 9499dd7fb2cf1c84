/*
 * Single-method contract for acting on one incoming Firebase RemoteMessage.
 */
package com.quavalor.push;

import com.google.firebase.messaging.RemoteMessage;

public interface PushNotificationHandler {
    void handlePush(RemoteMessage remoteMessage);
}
