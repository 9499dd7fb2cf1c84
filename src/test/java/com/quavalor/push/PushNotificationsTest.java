/*
 * Exercises the app's Firebase messaging service, freshly created under the real application. It
 * delivers messages and checks the notification posted, its text and the intent behind its tap. It
 * also delivers a new token and waits for it to be stored as registered. AppStart.prepare runs
 * once for the class before any service is built. Notifications are read only after the main
 * looper is idled, and the token is polled for because it is stored later.
 */
package com.quavalor.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.parallel.ParallelFeaturesModule;
import com.quavalor.parallel.push.PushSharedPrefs;
import com.quavalor.push.firebase.services.SqFirebaseMessagingService;
import com.quavalor.support.push.devicetoken.DeviceToken;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Push as the app's Firebase messaging service (declared in the manifest, injected by SqApplication's
 * graph) receives it: a message becomes the app's notification, whose tap opens the home shell; a
 * new token is registered with the airline's API (the replacement server) and kept on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SqApplication.class)
public class PushNotificationsTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /**
     * Builds and creates a new service on every call, so each message or token goes through a
     * service whose onCreate has run.
     */
    private static SqFirebaseMessagingService service() {
        return Robolectric.buildService(SqFirebaseMessagingService.class).create().get();
    }

    /** A message as Firebase hands it to the service: the notification part under its gcm.n. keys, then the data. */
    private static RemoteMessage message(String body, String... data) {
        // RemoteMessage wraps this bundle, so the keys put here are what the service reads back.
        Bundle bundle = new Bundle();
        if (body != null) {
            // The gcm.n.e flag goes in only with a body, so a null body gives a data-only message,
            // as the campaign messages are.
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.body", body);
        }
        // Data comes as alternating key and value, so the count must be even; "title", "Spring
        // sale" puts Spring sale under the key title.
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted work runs before the list is taken, so a notification posted through the main
        // looper is included.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aMessageBecomesTheAppsNotificationWhichOpensTheHomeShell() {
        service().onMessageReceived(message("Your flight QV 322 now leaves from gate B7."));

        List<Notification> notifications = shown();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        Context app = RuntimeEnvironment.getApplication();
        // The message has only a body, so the title comes from the app name.
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your flight QV 322 now leaves from gate B7.", notification.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent is the one the pending intent was made from, so its target shows where
        // a tap leads.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FoundationActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aCampaignMessageShowsItsOwnTitleAndTextAndCarriesItsIdsToTheHomeShell() {
        SqFirebaseMessagingService service = service();
        // No body here, so the title and text come from the title and _msg data keys, and the ids
        // from _dId and _mId.
        service.onMessageReceived(message(null, "_dId", "d-1029", "_mId", "4616", "title", "Spring sale", "_msg", "Fares to Tokyo from 480"));
        // a newer message takes the place of the one still shown
        service.onMessageReceived(message(null, "_dId", "d-1030", "_mId", "4617", "title", "Members only", "_msg", "Double miles to London"));

        List<Notification> notifications = shown();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("Members only", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Double miles to London", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("d-1030", tap.getStringExtra(PushNotificationHandlerImpl.ADOBE_DID));
        assertEquals("4617", tap.getStringExtra(PushNotificationHandlerImpl.ADOBE_MID));
    }

    @Test
    public void aNewTokenIsRegisteredWithTheAirlineAndKept() throws InterruptedException {
        service().onNewToken("fcm-token-7c1e");

        PushSharedPrefs store = new PushSharedPrefs(RuntimeEnvironment.getApplication()
                .getSharedPreferences(ParallelFeaturesModule.PUSH_SHARED_PREFS, Context.MODE_PRIVATE));
        // Polls rather than reading once, as the token is stored after onNewToken has returned;
        // the poll expects the store to give back a token object whose value is null until one is
        // saved.
        AppStart.idleUntil(() -> store.getDeviceToken().getDeviceToken() != null);
        DeviceToken kept = store.getDeviceToken();
        assertEquals("fcm-token-7c1e", kept.getDeviceToken());
        // kept as registered: the server took it
        assertTrue(kept.getStatus());
    }
}
