/*
 * Entry point for push features. Methods that reach the server first ask the UidSharedRepository
 * for a UID and pass the call to PushRepository only when the result is a UidSuccess. Each of
 * these methods handles a missing UID in its own way. The remaining methods forward straight to
 * PushRepository, which reads or writes the PushStore.
 */
package com.quavalor.support.push;

import com.quavalor.msl.push.register.RegisterPushResult;
import com.quavalor.support.push.devicetoken.DeviceTokenResult;
import com.quavalor.support.push.status.PushStatus;
import com.quavalor.support.push.status.PushStatusResult;
import com.quavalor.support.uid.UidResult;
import com.quavalor.support.uid.UidSharedRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PushProvider {
    private final UidSharedRepository uidRepository;
    private final PushRepository pushRepository;

    @Inject
    public PushProvider(UidSharedRepository uidRepository, PushRepository pushRepository) {
        this.uidRepository = uidRepository;
        this.pushRepository = pushRepository;
    }

    /**
     * Without a UID the stream emits a Failed result instead of an error, matching how
     * PushRepository reports a failed registration.
     */
    public Observable<RegisterPushResult> registerToken(String deviceToken) {
        return uidRepository.getUid()
                .flatMap(result -> {
                    if (result instanceof UidResult.UidSuccess) {
                        return pushRepository.registerToken(deviceToken);
                    }
                    return Observable.just(new RegisterPushResult.Failed());
                });
    }

    /**
     * Unlike registerToken, a missing UID ends this stream with an error, so subscribers need an
     * error handler.
     */
    public Observable<PushStatusResult> subscribePush(boolean isSub4616, boolean isSub4617, boolean isSub4618) {
        return uidRepository.getUid()
                .flatMap(result -> {
                    if (result instanceof UidResult.UidSuccess) {
                        return pushRepository.subscribePush(isSub4616, isSub4617, isSub4618);
                    }
                    return Observable.error(new Exception("error retrieving uid"));
                });
    }

    /**
     * Without a UID no request is sent and the stored status is emitted instead, so the caller
     * still receives a PushStatusResult.
     */
    public Observable<PushStatusResult> updatePushForDeviceSettings(boolean deviceNotificationSettings) {
        return uidRepository.getUid()
                .flatMap(result -> {
                    if (result instanceof UidResult.UidSuccess) {
                        return pushRepository.updatePush(deviceNotificationSettings);
                    }
                    return pushRepository.getPushStatus();
                });
    }

    /**
     * Writes only the local flag; nothing is sent to the server.
     */
    public void saveDeviceNotificationSettings(boolean isSub4616) {
        pushRepository.updateDeviceNotificationState(isSub4616);
    }

    public Observable<PushStatusResult> getPushStatus() {
        return pushRepository.getPushStatus();
    }

    public void savePushStatus(PushStatus pushStatus) {
        pushRepository.savePushStatus(pushStatus);
    }

    public Observable<DeviceTokenResult> getDeviceToken() {
        return pushRepository.getDeviceToken();
    }

    public Observable<Boolean> getDeviceNotificationState() {
        return pushRepository.getDeviceNotificationState();
    }
}
