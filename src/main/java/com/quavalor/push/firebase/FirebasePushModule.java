/*
 * Dagger module that holds the PushNotificationHandler passed to its constructor and binds
 * PushManager to FirebasePushManager. Both provider methods return their argument or field as it
 * is.
 */
package com.quavalor.push.firebase;

import com.quavalor.push.PushManager;
import com.quavalor.push.PushNotificationHandler;

import dagger.Module;
import dagger.Provides;

@Module
class FirebasePushModule {

    private final PushNotificationHandler pushNotificationHandler;

    FirebasePushModule(PushNotificationHandler pushNotificationHandler) {
        this.pushNotificationHandler = pushNotificationHandler;
    }

    @Provides
    PushNotificationHandler pushNotificationHandler() {
        return pushNotificationHandler;
    }


    @Provides
    PushManager pushManager(FirebasePushManager fireBasePushManager) {
        return fireBasePushManager;
    }



}
