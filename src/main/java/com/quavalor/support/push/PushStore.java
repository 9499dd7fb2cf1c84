/*
 * Local persistence contract used by PushRepository. It pairs save and read methods for
 * subscription status, device token, the device notification flag and the forced-registration
 * flag, and adds clear(). Status and token reads return result types, so each implementation
 * decides how absence is reported.
 */
package com.quavalor.support.push;

import com.quavalor.support.push.devicetoken.DeviceToken;
import com.quavalor.support.push.devicetoken.DeviceTokenResult;
import com.quavalor.support.push.status.PushStatus;
import com.quavalor.support.push.status.PushStatusResult;

public interface PushStore {
    void savePushStatus(PushStatus pushStatus);

    PushStatusResult getPushStatus();

    void saveDeviceToken(DeviceToken deviceToken);

    DeviceTokenResult getDeviceToken();

    void updateDeviceNotificationState(boolean state);

    boolean getDeviceNotificationState();

    void saveForcePushRegistrationStatus(boolean status);

    boolean getForcePushRegistrationStatus();

    void clear();
}
