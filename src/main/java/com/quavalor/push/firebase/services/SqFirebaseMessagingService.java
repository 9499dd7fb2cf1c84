package com.quavalor.push.firebase.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quavalor.push.PushNotificationHandler;
import com.quavalor.push.PushNotificationTokenRefreshHandler;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Receives the app's Firebase messages and tokens: a message goes to the push handler, which posts
 * the notification; a new token goes to the refresh handler, which registers it.
 */
public class SqFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    PushNotificationHandler pushNotificationHandler;

    @Inject
    PushNotificationTokenRefreshHandler tokenRefreshHandler;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        pushNotificationHandler.handlePush(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        tokenRefreshHandler.onTokenRefresh(token);
    }

    @Override
    public void onDestroy() {
        tokenRefreshHandler.onDestroy();
        super.onDestroy();
    }
}
