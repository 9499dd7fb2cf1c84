/*
 * Result of a device token lookup. Success carries the found DeviceToken, NotFound carries
 * nothing, and callers tell the two apart by subclass.
 */
package com.quavalor.support.push.devicetoken;

public abstract class DeviceTokenResult
{

    public static class Success extends DeviceTokenResult
    {

        DeviceToken deviceToken;

        public Success(DeviceToken deviceToken)
        {
            this.deviceToken = deviceToken;
        }

        public DeviceToken getDeviceToken()
        {
            return deviceToken;
        }
    }

    public static class NotFound extends DeviceTokenResult
    {
    }
}
