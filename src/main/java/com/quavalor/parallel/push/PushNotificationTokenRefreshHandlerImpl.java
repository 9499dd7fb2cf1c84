/*
 * Registers a push token with the push provider and, when registration succeeds, saves the
 * returned device token as active in the push store. forcePushRegister fetches the current
 * Firebase instance token and feeds it through the same path, but only while the store's
 * force-registration flag is set. Subscriptions are gathered so that onDestroy can drop them
 * together.
 */
package com.quavalor.parallel.push;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quavalor.msl.push.register.RegisterPushResult;
import com.quavalor.push.PushNotificationTokenRefreshHandler;
import com.quavalor.support.push.PushProvider;
import com.quavalor.support.push.PushStore;
import com.quavalor.support.push.devicetoken.DeviceToken;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PushNotificationTokenRefreshHandlerImpl implements PushNotificationTokenRefreshHandler {

    private final PushProvider pushProvider;
    private final PushStore pushStore;
    private final DeviceTokenFactory deviceTokenFactory;

    /**
     * Holds every registration subscription started by onTokenRefresh until onDestroy clears it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public PushNotificationTokenRefreshHandlerImpl(PushProvider pushProvider, PushStore pushStore, DeviceTokenFactory deviceTokenFactory) {
        this.pushProvider = pushProvider;
        this.pushStore = pushStore;
        this.deviceTokenFactory = deviceTokenFactory;
    }

    @Override
    public void onTokenRefresh(String token) {
        Disposable registerDisposable =
                pushProvider.registerToken(token).subscribe(result -> {
                            // Results other than Success are ignored, so a failed registration
                            // leaves the previously stored token untouched.
                            if (result instanceof RegisterPushResult.Success) {
                                String deviceTokenValue = ((RegisterPushResult.Success) result).getDeviceToken();
                                // The true status marks the token as found;
                                // PushStoreImp.getDeviceToken reports NotFound for a stored token
                                // whose status is false.
                                DeviceToken deviceToken = deviceTokenFactory.generateDeviceToken(deviceTokenValue, true);
                                pushStore.saveDeviceToken(deviceToken);
                            }
                        }
                );

        compositeDisposable.add(registerDisposable);
    }

    @Override
    public void forcePushRegister() {
        // The flag defaults to true when it was never saved, so this path runs until false is
        // stored.
        if (pushStore.getForcePushRegistrationStatus()) {
            FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
            if (null != firebaseInstanceId) {
                firebaseInstanceId.getInstanceId()
                        .addOnSuccessListener(
                                pendingDynamicTokenResult -> onTokenRefresh(pendingDynamicTokenResult.getToken())
                        );
            }
        }
    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
    }
}
