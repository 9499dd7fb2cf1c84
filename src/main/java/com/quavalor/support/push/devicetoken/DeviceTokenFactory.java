/*
 * Builds DeviceToken values from a token string and a status flag, so injected callers never call
 * the constructor themselves.
 */
package com.quavalor.support.push.devicetoken;

import javax.inject.Inject;

public class DeviceTokenFactory
{

    @Inject
    public DeviceTokenFactory()
    {
    }

    public DeviceToken generateDeviceToken(String newDeviceToken, boolean status)
    {
        return new DeviceToken(newDeviceToken, status);
    }
}
