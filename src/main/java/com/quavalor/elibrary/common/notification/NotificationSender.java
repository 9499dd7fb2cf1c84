/*
 * Contract for posting a user notification built from one text string.
 */
package com.quavalor.elibrary.common.notification;

public interface NotificationSender {
	void sendNotification(String data);
}
