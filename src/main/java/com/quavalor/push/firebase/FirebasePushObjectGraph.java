/*
 * Builds the Firebase push component once, in the constructor, from the given notification
 * handler, and then serves PushManager requests from it. Each pushManager call yields a new
 * FirebasePushManager.
 */
package com.quavalor.push.firebase;

import com.quavalor.push.PushManager;
import com.quavalor.push.PushNotificationHandler;

public class FirebasePushObjectGraph {

    private FirebasePushComponent firebasePushComponent;

    public FirebasePushObjectGraph(PushNotificationHandler pushNotificationHandler) {
        firebasePushComponent = DaggerFirebasePushComponent.builder()
                .firebasePushModule(new FirebasePushModule(pushNotificationHandler))
                .build();
    }

    public PushManager pushManager() {
        return firebasePushComponent.pushManager();
    }


}
