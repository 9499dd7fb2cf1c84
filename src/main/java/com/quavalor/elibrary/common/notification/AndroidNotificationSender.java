/*
 * Posts an inbox-style notification holding one text line, which opens the main activity when
 * tapped. sendNotification sets up the builder and, on API 26 and up, its channel.
 * scheduleNotification then runs showInboxNotification on an I/O thread and hands its result to
 * the main thread. The same builder and time-derived id pass through every step, so later posts
 * with that id replace the earlier one rather than adding a second notification. Null or empty
 * text posts nothing, unless the worker step throws, in which case the error handler posts the
 * builder as it stands.
 */
package com.quavalor.elibrary.common.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.ELibraryMainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AndroidNotificationSender implements NotificationSender {
	private final Context appContext;

	@Inject
	public AndroidNotificationSender(Context appContext) {
		this.appContext = appContext;
	}

	private Disposable scheduleNotification(final NotificationManager notificationManager,
											final NotificationCompat.Builder mBuilder,
											final String data) {
		// Casting the millisecond clock to int keeps its low 32 bits, so two sends in the same
		// millisecond share an id and the second replaces the first.
		final int notificationId = (int) System.currentTimeMillis();
		// The work runs on Schedulers.io(), and both callbacks run on the Android main thread.
		return Observable.fromCallable(() -> showNotificationOnWorker(data, mBuilder, notificationManager, notificationId))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(notificationShown -> onNotificationReady(notificationManager, notificationId, mBuilder, notificationShown),
						error -> onNotificationError(notificationManager, notificationId, mBuilder, error));
	}

	private Boolean showNotificationOnWorker(String data, NotificationCompat.Builder mBuilder, NotificationManager notificationManager, int notificationId) throws Exception {
		final Boolean result;
		result = showInboxNotification(data, mBuilder, notificationManager, notificationId);
		return result;
	}

	/**
	 * Posting again with the same id updates the notification that showInboxNotification already
	 * showed, rather than adding another one.
	 */
	private static void onNotificationReady(NotificationManager notificationManager, int notificationId, NotificationCompat.Builder mBuilder, Boolean result) throws Exception {
		if (result) {
			notificationManager.notify(notificationId, mBuilder.build());
		}
	}

	/**
	 * Any error from the worker step still posts a notification, using whatever style the builder
	 * had reached.
	 */
	private static void onNotificationError(NotificationManager notificationManager, int notificationId, NotificationCompat.Builder mBuilder, Throwable error) throws Exception {
		notificationManager.notify(notificationId, mBuilder.build());
	}

	/**
	 * Returns false and posts nothing when the text is null or empty. Otherwise it posts from the
	 * calling worker thread and returns true.
	 */
	private boolean showInboxNotification(String name, NotificationCompat.Builder mBuilder, NotificationManager notificationManager, int notificationId) {
		boolean notificationShown = false;

		if (!TextUtils.isEmpty(name)) {
			String elibraryTitle = appContext.getString(AppResources.String.elibrary_title);
			NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
			//Add header
			inboxStyle.setBigContentTitle(elibraryTitle);
			//Add content
			inboxStyle.addLine(name);

			mBuilder.setStyle(inboxStyle);
			notificationManager.notify(notificationId, mBuilder.build());

			notificationShown = true;
		}

		return notificationShown;
	}

	private PendingIntent createContentIntent() {
		Intent intent = new Intent(appContext, ELibraryMainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// With request code 0 and FLAG_UPDATE_CURRENT, all notifications share one reusable intent.
		return PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	@Override
	public void sendNotification(String data) {
		PendingIntent contentIntent = createContentIntent();
		// The app name string serves as both the channel id and the channel's visible name.
		final String CHANNEL_ID = appContext.getString(AppResources.String.app_name);

		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(appContext, CHANNEL_ID)
						.setColor(ContextCompat.getColor(appContext, AppResources.ColorIds.sia_blue))
						.setSmallIcon(AppResources.DrawableIds.ic_notify_drawer_sia)
						.setAutoCancel(true)
						.setOnlyAlertOnce(true)
						.setContentIntent(contentIntent)
						.setPriority(NotificationCompat.PRIORITY_DEFAULT);

		NotificationManager mNotificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
		// From API 26 a notification needs an existing channel; creating a channel with an id that
		// already exists does not add a duplicate.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
			mNotificationManager.createNotificationChannel(channel);
		}

		scheduleNotification(mNotificationManager, mBuilder, data);
	}
}
