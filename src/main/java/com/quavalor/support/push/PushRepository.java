/*
 * Talks to the push server through MslPushService and keeps outcomes in PushStore, the local
 * record of device token, subscription status and notification flags. Token registration stores
 * the token together with its success flag. Subscription calls turn the sent request into a
 * PushStatus and save it when the server answers successfully; otherwise they fall back to the
 * stored status. The getters wrap a store read in an Observable, and the read happens when the
 * method is called, not when the stream is subscribed.
 */
package com.quavalor.support.push;

import com.quavalor.msl.push.MslPushService;
import com.quavalor.msl.push.register.RegisterPushRequest;
import com.quavalor.msl.push.register.RegisterPushRequestFactory;
import com.quavalor.msl.push.register.RegisterPushResult;
import com.quavalor.msl.push.register.SubscriptionPushRequest;
import com.quavalor.msl.push.subscription.SubscriptionPushRequestFactory;
import com.quavalor.support.push.devicetoken.DeviceToken;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;
import com.quavalor.support.push.devicetoken.DeviceTokenResult;
import com.quavalor.support.push.status.PushStatus;
import com.quavalor.support.push.status.PushStatusResult;
import com.quavalor.support.push.status.PushStatusTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Response;

public class PushRepository {
    private final MslPushService mslPushService;
    private final PushStore pushStore;
    private final DeviceTokenFactory deviceTokenFactory;
    private final PushStatusTransformer pushStatusTransformer;
    private final RegisterPushRequestFactory registerPushRequestFactory;
    private final SubscriptionPushRequestFactory subscriptionPushRequestFactory;

    @Inject
    PushRepository(MslPushService mslPushService, PushStore pushStore,
                   DeviceTokenFactory deviceTokenFactory, PushStatusTransformer pushStatusTransformer,
                   RegisterPushRequestFactory registerPushRequestFactory, SubscriptionPushRequestFactory subscriptionPushRequestFactory) {
        this.mslPushService = mslPushService;
        this.pushStore = pushStore;
        this.deviceTokenFactory = deviceTokenFactory;
        this.pushStatusTransformer = pushStatusTransformer;
        this.registerPushRequestFactory = registerPushRequestFactory;
        this.subscriptionPushRequestFactory = subscriptionPushRequestFactory;
    }

    /**
     * The request is built when the method is called, before anyone subscribes.
     */
    public Observable<RegisterPushResult> registerToken(String deviceToken) {
        RegisterPushRequest registerPushRequest = registerPushRequestFactory.create(deviceToken);

        return mslPushService.registerPush(registerPushRequest)
                .flatMap(response -> {
                    String requestDeviceToken = registerPushRequest.getDeviceToken();
                    // The token is stored on every HTTP response, successful or not, along with
                    // the success flag, so the store records whether the last registration went
                    // through.
                    DeviceToken generatedDeviceToken = deviceTokenFactory.generateDeviceToken(requestDeviceToken,
                            response.isSuccessful());
                    pushStore.saveDeviceToken(generatedDeviceToken);
                    if (response.isSuccessful()) {
                        // Only a successful registration clears the forced-registration flag; a
                        // failed one leaves it unchanged.
                        pushStore.saveForcePushRegistrationStatus(false);
                        return Observable.just((RegisterPushResult) new RegisterPushResult.Success(requestDeviceToken));
                    } else {
                        return Observable.just((RegisterPushResult) new RegisterPushResult.Failed());
                    }
                })
                .onErrorReturnItem(new RegisterPushResult.Failed());
    }

    public Observable<PushStatusResult> subscribePush(boolean isSub4616, boolean isSub4617, boolean isSub4618) {
        SubscriptionPushRequest subscriptionPushRequest = subscriptionPushRequestFactory.create(isSub4616, isSub4617, isSub4618);
        // No error handler here, so transport errors reach the subscriber, while an unsuccessful
        // HTTP status falls back to the stored status.
        return mslPushService.subscribePush(subscriptionPushRequest)
                .flatMap(response -> flatMapResponseToPushStatus(subscriptionPushRequest, response));
    }

    public Observable<PushStatusResult> updatePush(boolean deviceNotificationSettings) {
        SubscriptionPushRequest subscriptionPushRequest = subscriptionPushRequestFactory.create(deviceNotificationSettings);

        return mslPushService.subscribePush(subscriptionPushRequest)
                .flatMap(response -> {
                    // The local notification flag is updated on any HTTP response, even an
                    // unsuccessful one, but not when the call errors.
                    updateDeviceNotificationState(deviceNotificationSettings);
                    return flatMapResponseToPushStatus(subscriptionPushRequest, response);
                });
    }

    public Observable<PushStatusResult> getPushStatus() {
        // pushStore.getPushStatus runs now, not at subscription, so a stream that is kept and
        // subscribed later emits the value from this moment.
        return Observable.just(pushStore.getPushStatus());
    }

    public void savePushStatus(PushStatus pushStatus) {
        pushStore.savePushStatus(pushStatus);
    }

    public Observable<DeviceTokenResult> getDeviceToken() {
        return Observable.just(pushStore.getDeviceToken());
    }

    public Observable<Boolean> getDeviceNotificationState() {
        boolean isSub4616Enabled = pushStore.getDeviceNotificationState();
        return Observable.just(isSub4616Enabled);
    }

    /**
     * Reads the flag that a successful registerToken clears; the read happens at call time, like
     * the other getters.
     */
    public Observable<Boolean> getForcePushRegistrationStatus() {
        return Observable.just(pushStore.getForcePushRegistrationStatus());
    }

    public void updateDeviceNotificationState(boolean isSub4616Enabled) {
        pushStore.updateDeviceNotificationState(isSub4616Enabled);
    }

    private Observable<PushStatusResult> flatMapResponseToPushStatus(SubscriptionPushRequest subscriptionPushRequest,
                                                                     Response<Void> response) {
        // On success the status is derived from the request that was sent, since the
        // Response<Void> carries no body. On failure the last saved status is emitted unchanged,
        // so to the caller a rejected change looks the same as no change.
        if (response.isSuccessful()) {
            PushStatus pushStatus = pushStatusTransformer.transform(subscriptionPushRequest);
            pushStore.savePushStatus(pushStatus);
            return Observable.just(new PushStatusResult.Status(pushStatus));
        } else {
            return Observable.just(pushStore.getPushStatus());
        }
    }
}
