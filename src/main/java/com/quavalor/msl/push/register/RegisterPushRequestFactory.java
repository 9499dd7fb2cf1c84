/*
 * Builds a push registration request from a device token, always setting the platform value to
 * "android".
 */
package com.quavalor.msl.push.register;

import javax.inject.Inject;

public class RegisterPushRequestFactory {

    @Inject
    public RegisterPushRequestFactory() {}

    public RegisterPushRequest create(String deviceToken) {
        return new RegisterPushRequest(deviceToken, "android");
    }
}
