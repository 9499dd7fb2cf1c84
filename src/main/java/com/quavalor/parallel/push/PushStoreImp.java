/*
 * Implements the push store on top of PushSharedPrefs, mostly passing values through while
 * wrapping reads in result types. Two methods add logic: a stored device token counts as found
 * only when its status is true, and changing the device notification state also sets all three
 * category opt-ins to match.
 */
package com.quavalor.parallel.push;

import com.quavalor.support.push.PushStore;
import com.quavalor.support.push.devicetoken.DeviceToken;
import com.quavalor.support.push.devicetoken.DeviceTokenResult;
import com.quavalor.support.push.status.PushStatus;
import com.quavalor.support.push.status.PushStatusResult;

import javax.inject.Inject;

public class PushStoreImp implements PushStore {

    private final PushSharedPrefs pushSharedPrefs;

    @Inject
    public PushStoreImp(PushSharedPrefs pushSharedPrefs) {this.pushSharedPrefs = pushSharedPrefs;}

    @Override
    public void saveDeviceToken(DeviceToken deviceToken) {
        pushSharedPrefs.setDeviceToken(deviceToken);
    }

    @Override
    public DeviceTokenResult getDeviceToken() {
        DeviceToken deviceToken = pushSharedPrefs.getDeviceToken();

        // The status flag alone decides the result, so a token saved with status false, or never
        // saved, comes back as NotFound even if a string is stored.
        if (deviceToken.getStatus()) {
            return new DeviceTokenResult.Success(deviceToken);
        } else {
            return new DeviceTokenResult.NotFound();
        }
    }

    @Override
    public void savePushStatus(PushStatus pushStatus) {
        pushSharedPrefs.setPushStatus(pushStatus);
    }

    @Override
    public PushStatusResult getPushStatus() {
        return new PushStatusResult.Status(pushSharedPrefs.getPushStatus());
    }

    @Override
    public void updateDeviceNotificationState(boolean state) {
        // The category opt-ins are overwritten first; passing false turns all three off, and the
        // earlier per-category choices are lost rather than restored by a later true.
        pushSharedPrefs.setPushStatus(new PushStatus(state, state, state));
        pushSharedPrefs.setDeviceNotificationState(state);
    }

    @Override
    public boolean getDeviceNotificationState() {
        return pushSharedPrefs.getDeviceNotificationState();
    }

    @Override
    public void saveForcePushRegistrationStatus(boolean isEnabled) {
        pushSharedPrefs.setForcePushRegistrationStatus(isEnabled);
    }

    @Override
    public boolean getForcePushRegistrationStatus() {
        return pushSharedPrefs.getForcePushRegistrationStatus();
    }

    @Override
    public void clear() {
        pushSharedPrefs.clear();
    }
}
