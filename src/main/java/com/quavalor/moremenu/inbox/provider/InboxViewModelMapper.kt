/*
 * Turns response notifications and messages into InboxViewModel rows and formats their dates for
 * display. Notification dates go through formatUtcDateTimeToDeviceDateTime. They show as HH:mm
 * when the converted day is today and as d MMM otherwise. fullDateTime gets a longer labelled form
 * from string resources. Message dates carry no time, so they are reformatted straight to d MMM in
 * the settings locale, and fullDateTime stays empty.
 */
package com.quavalor.moremenu.inbox.provider

import android.content.Context

import com.quavalor.R
import com.quavalor.baseui.DateFormatter
import com.quavalor.baseui.DateProvider
import com.quavalor.moremenu.inbox.InboxType
import com.quavalor.moremenu.inbox.list.InboxViewModel
import com.quavalor.msl.inbox.list.InboxListResponse
import com.quavalor.support.preferences.SettingsPreferencesStore

import javax.inject.Inject

class InboxViewModelMapper @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val context: Context,
    private val dateProvider: DateProvider,
    private val settingsPreferencesStore: SettingsPreferencesStore) {

    companion object {
        private const val DATE_SIMPLE_FORMAT = "dd MMM yyyy"
        private const val DATE_NORMAL_FORMAT = "d MMM"
        // Notification dates carry a time part, message dates only the date
        private const val NOTIFICATION_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        private const val MESSAGE_DATE_FORMAT = "yyyy-MM-dd"

        private const val TIME_FORMAT = "HH:mm"
    }

    fun toNotificationViewModels(notifications: List<InboxListResponse.Notification>) =
        notifications.map {
            // The incoming notification date has no milliseconds. Appending .000 makes it match
            // NOTIFICATION_DATE_FORMAT, so a value shaped yyyy-MM-ddTHH:mm:ss becomes
            // yyyy-MM-ddTHH:mm:ss.000 before either formatter sees it.
            InboxViewModel(
                type = InboxType.Notification,
                id = it.id,
                title = it.title,
                description = it.body,
                date = formatNotificationTime("${it.date}.000"),
                read = it.read,
                fullDateTime = formatNotificationDateTime("${it.date}.000")
            )
        }

    fun toMessageViewModels(messages: List<InboxListResponse.Message>) =
        messages.map {
            InboxViewModel(
                type = InboxType.Message,
                id = it.id,
                title = it.title,
                description = it.body,
                date = formatMessageDate(it.date),
                read = it.read,
                fullDateTime = ""
            )
        }


    private fun formatNotificationTime(date: String): String {
        // The !! throws if the first conversion returns null. Otherwise the converted date is
        // compared with today's date, taken from the current clock. A match shows HH:mm, and any
        // other day shows d MMM in the settings locale. A null from the second conversion becomes
        // an empty string.
        if (dateFormatter.isLocalDateEquals(dateFormatter.formatUtcDateTimeToDeviceDateTime(date, NOTIFICATION_DATE_FORMAT)!!, dateProvider.from(System.currentTimeMillis()))) {
            return dateFormatter.formatUtcDateTimeToDeviceDateTime(date, NOTIFICATION_DATE_FORMAT, TIME_FORMAT) ?: ""
        } else {
            return dateFormatter.formatUtcDateTimeToDeviceDateTime(date, NOTIFICATION_DATE_FORMAT, DATE_NORMAL_FORMAT, settingsPreferencesStore.getLocale()) ?: ""
        }
    }

    private fun formatNotificationDateTime(date: String): String {
        // Applies the same today test as formatNotificationTime. Today fills the today label with
        // HH:mm, and any other day fills the date label with dd MMM yyyy and HH:mm as its two
        // arguments.
        if (dateFormatter.isLocalDateEquals(dateFormatter.formatUtcDateTimeToDeviceDateTime(date, NOTIFICATION_DATE_FORMAT)!!, dateProvider.from(System.currentTimeMillis()))) {
            return context.getString(R.string.inbox_notifications_today_date_label, dateFormatter.formatUtcDateTimeToDeviceDateTime(date, NOTIFICATION_DATE_FORMAT, TIME_FORMAT))
        } else {
            return context.getString(R.string.inbox_notifications_date_label,
                dateFormatter.formatUtcDateTimeToDeviceDateTime(date, NOTIFICATION_DATE_FORMAT, DATE_SIMPLE_FORMAT, settingsPreferencesStore.getLocale()),
                dateFormatter.formatUtcDateTimeToDeviceDateTime(date, NOTIFICATION_DATE_FORMAT, TIME_FORMAT))
        }
    }

    /**
     * MESSAGE_DATE_FORMAT has no time part, so no today check applies and only day and month are
     * shown. A null result becomes an empty string.
     */
    private fun formatMessageDate(date: String) =
        dateFormatter.formatDateWithLocale(date, MESSAGE_DATE_FORMAT, DATE_NORMAL_FORMAT, settingsPreferencesStore.getLocale()) ?: ""
}
