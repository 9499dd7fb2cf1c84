/*
 * Keeps the app's stored push settings in step with the system-level notification switch each time
 * a launcher activity resumes. onActivityResumed reads the current OS state and subscribes to the
 * stored state from PushProvider. On a mismatch, syncNotificationState overwrites all three push
 * flags, the saved device setting and a scheduled update work with the OS value. The subscription
 * lives in the shared CompositeDisposable until onActivityPaused clears it.
 */
package com.quavalor.moremenu.settings;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.quavalor.moremenu.settings.workmanager.EnqueueUpdateWorks;
import com.quavalor.parallel.LauncherActivityPushSubscriptionCallback;
import com.quavalor.support.push.PushProvider;
import com.quavalor.support.push.status.PushStatus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class NotificationSettingsSyncCallback implements LauncherActivityPushSubscriptionCallback {

    private final PushProvider pushProvider;
    private final CompositeDisposable compositeDisposable;
    private EnqueueUpdateWorks workManagerScheduler;

    @Inject
    public NotificationSettingsSyncCallback(PushProvider pushProvider, CompositeDisposable compositeDisposable, EnqueueUpdateWorks workManagerScheduler) {
        this.pushProvider = pushProvider;
        this.compositeDisposable = compositeDisposable;
        this.workManagerScheduler = workManagerScheduler;
    }

    @Override
    public void onActivityResumed(Context context) {
        // Captured once before subscribing, so the comparison uses the OS state at resume time
        // even if the stored value arrives later.
        boolean deviceNotificationState = NotificationManagerCompat.from(context).areNotificationsEnabled();
        Disposable subscribe = pushProvider.getDeviceNotificationState().subscribe(response -> onNotificationStateReceived(deviceNotificationState, response));
        compositeDisposable.add(subscribe);
    }

    private void onNotificationStateReceived(boolean deviceNotificationState, Boolean response) throws Exception {
        // The Boolean unboxes here. For example, OS on (true) with stored false triggers a sync,
        // while equal values do nothing.
        if (response != deviceNotificationState) {
            syncNotificationState(deviceNotificationState);
        }
    }

    void syncNotificationState(boolean deviceNotificationState) {
        pushProvider.savePushStatus(new PushStatus(deviceNotificationState, deviceNotificationState, deviceNotificationState));
        pushProvider.saveDeviceNotificationSettings(deviceNotificationState);
        // The same single OS value feeds every flag, so turning system notifications off disables
        // all three categories at once.
        workManagerScheduler.enqueueNotificationUpdate(deviceNotificationState, deviceNotificationState, deviceNotificationState);
    }

    @Override
    public void onActivityPaused() {
        // clear disposes the current subscriptions but leaves the container usable for the next
        // resume, unlike dispose.
        compositeDisposable.clear();
    }
}
