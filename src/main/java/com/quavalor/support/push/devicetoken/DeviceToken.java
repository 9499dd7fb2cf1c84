/*
 * Immutable pair of a device token string and a boolean status flag. Both values are set once in
 * the constructor and are only read afterwards.
 */
package com.quavalor.support.push.devicetoken;

public class DeviceToken
{
    private final String deviceToken;
    private final boolean status;

    public DeviceToken(String deviceToken, boolean status)
    {
        this.deviceToken = deviceToken;
        this.status = status;
    }

    public String getDeviceToken()
    {
        return deviceToken;
    }

    public boolean getStatus()
    {
        return status;
    }
}
