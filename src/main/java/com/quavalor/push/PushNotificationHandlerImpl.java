/*
 * Turns each incoming Firebase message into a system notification that opens FoundationActivity
 * when tapped. handlePush takes the title, body and image URL from one of two message shapes. The
 * first is data that carries both ADOBE_DID and ADOBE_MID: these keys are copied into the tap
 * intent and reported through the Neolane runner. Any other message falls back to the app name and
 * the notification body. The notification is built on a channel named after the app and is posted
 * either at once or, when an image URL is present, after the image loads. Every post uses id 0, so
 * a new message replaces the one still shown.
 */
package com.quavalor.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.RemoteMessage;
import com.neolane.android.v1.Neolane;
import com.neolane.android.v1.NeolaneAsyncRunner;
import com.neolane.android.v1.NeolaneException;
import com.quavalor.R;
import com.quavalor.foundation.FoundationActivity;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

public class PushNotificationHandlerImpl implements PushNotificationHandler {

    /**
     * These data keys are read from the message and reused as extra names on the tap intent.
     */
    public static final String ADOBE_DID = "_dId";
    public static final String ADOBE_MID = "_mId";
    /**
     * Data key for the image URL, read only for messages that lack either ADOBE key.
     */
    private static final String IMAGE_URL = "imageUrl";

    private final Context appContext;

    @Inject
    public PushNotificationHandlerImpl(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void handlePush(RemoteMessage remoteMessage) {

        // The app name serves as the fallback title and as both the channel id and the channel
        // name.
        String appName = appContext.getString(R.string.app_name);

        Intent intent = new Intent(appContext, FoundationActivity.class);
        String aDid = null;
        String aMid = null;
        Map<String, String> pushData = remoteMessage.getData();
        String title;
        String body;
        String imageUrl;

        if (pushData != null) {
            aDid = pushData.get(ADOBE_DID);
            aMid = pushData.get(ADOBE_MID);
        }

        // This branch runs only when pushData is non-null, since both keys were read from it.
        if (aDid != null && aMid != null) {
            // In this shape the title, body and image URL come from the data keys title, _msg and
            // url.
            title = pushData.get("title");
            body = pushData.get("_msg");
            imageUrl = pushData.get("url");
            intent.putExtra(ADOBE_DID, aDid);
            intent.putExtra(ADOBE_MID, aMid);

            Neolane neolane = Neolane.getInstance();
            // Integer.valueOf throws NumberFormatException if the _mId value is not a decimal
            // integer, and that ends handlePush before any notification is posted.
            new NeolaneAsyncRunner(neolane).notifyReceive(Integer.valueOf(aMid), aDid,
                    new NeolaneAsyncRunner.RequestListener() {
                        @Override
                        public void onComplete(String response, Object state) {
                        }

                        @Override
                        public void onIOException(IOException exception, Object state) {
                        }

                        @Override
                        public void onNeolaneException(NeolaneException exception, Object state) {
                        }
                    });
        } else {
            title = appName;
            // Example: a message with notification body "Hi" and data imageUrl "x" gets the app
            // name as title, "Hi" as body and "x" as image. Without a notification part the body
            // is "".
            body = (remoteMessage.getNotification() != null) ? remoteMessage.getNotification().getBody() : "";
            imageUrl = (remoteMessage.getData() != null) ? remoteMessage.getData().get(IMAGE_URL) : "";
        }

        PendingIntent pendingIntent = getPendingIntent(intent);

        // The builder's channel id is appName and must match the channel created below on Oreo and
        // later. PRIORITY_MAX governs only older releases, where channel importance does not
        // apply.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(appContext, appName)
                .setColor(ContextCompat.getColor(appContext, R.color.notification_drawer_icon))
                .setSmallIcon(R.drawable.ic_stat_notify)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // For Oreo, need to provide channel ID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(appName, appName, importance);
            notificationManager.createNotificationChannel(mChannel);
        }

        // Without data the notification is posted at once and carries no image.
        if (remoteMessage.getData() != null) {
            pushNotificationWithData(imageUrl, notificationBuilder, notificationManager);
        } else {
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    private void pushNotificationWithData(String imageUrl, NotificationCompat.Builder notificationBuilder,
                                          NotificationManager notificationManager) {
        // A null or empty URL skips the image load, so the notification is posted at once without
        // a picture style.
        if (imageUrl == null || imageUrl.equals("")) {
            notificationManager.notify(0, notificationBuilder.build());
        } else {
            pushNotificationWithImageAndBaggage(notificationManager, notificationBuilder, imageUrl);
        }
    }

    private void pushNotificationWithImageAndBaggage(final NotificationManager notificationManager,
                                                     final NotificationCompat.Builder notificationBuilder,
                                                     String imageUrl) {
        // handlePush may run on any thread, but Glide's into must be called on the main thread, so
        // the load is posted to the main looper.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            Glide.with(appContext)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // A null bitmap still posts the notification, just without the big
                            // picture style.
                            if (resource != null) {
                                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle()
                                        .bigPicture(resource);
                                notificationBuilder.setStyle(bigPictureStyle);
                            }
                            notificationManager.notify(0, notificationBuilder.build());
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed image load still posts the text-only notification, so the
                            // message is not lost.
                            notificationManager.notify(0, notificationBuilder.build());
                        }
                    });
        });
    }

    /**
     * CLEAR_TOP removes activities above an existing FoundationActivity. ONE_SHOT lets this intent
     * fire only once; UPDATE_CURRENT gives the pending intent of a notification not yet tapped the
     * extras of the newer message that replaces it; the system asks for its mutability to be named.
     */
    private PendingIntent getPendingIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(appContext, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
