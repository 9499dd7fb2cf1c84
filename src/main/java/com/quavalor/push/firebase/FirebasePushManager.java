package com.quavalor.push.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.quavalor.push.PushManager;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FirebasePushManager implements PushManager {

    @Inject
    FirebasePushManager() {
    }

    @Override
    public Observable<String> enablePush() {
        // The token is read when enablePush is called, not on subscribe. The result is an error
        // stream if that result is null.
        InstanceIdResult instanceIdResult = FirebaseInstanceId.getInstance().getInstanceId().getResult();

        if (instanceIdResult != null) {
            return Observable.just(instanceIdResult.getToken());
        } else {
            return Observable.error(new Throwable("Push cannot enable"));
        }
    }

    @Override
    public Observable<Boolean> disablePush() {
        // deleteInstanceId blocks and does network work. fromCallable defers it until
        // subscription, so the subscriber picks the thread, and any failure is emitted as false.
        return Observable.fromCallable(() -> {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                    return true;
                })
                .onErrorReturnItem(false);
    }

}
