package com.quavalor.push.firebase;

import com.google.android.gms.tasks.Task;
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
        // The token request starts when enablePush is called, not on subscribe; the token is
        // emitted once the task completes. The result is an error stream if the task fails or
        // its result is null.
        Task<InstanceIdResult> task = FirebaseInstanceId.getInstance().getInstanceId();

        return Observable.create(emitter -> task.addOnCompleteListener(completed -> {
            InstanceIdResult instanceIdResult = completed.isSuccessful() ? completed.getResult() : null;

            if (instanceIdResult != null) {
                emitter.onNext(instanceIdResult.getToken());
                emitter.onComplete();
            } else {
                emitter.onError(new Throwable("Push cannot enable"));
            }
        }));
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
