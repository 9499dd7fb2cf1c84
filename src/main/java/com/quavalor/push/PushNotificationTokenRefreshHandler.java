/*
 * Contract receiving a refreshed token string, plus onDestroy and forcePushRegister hooks.
 */
package com.quavalor.push;

public interface PushNotificationTokenRefreshHandler {

    void onTokenRefresh(String token);

    void onDestroy();

    void forcePushRegister();
}
