/*
 * Holds one parcelable inbox entry. Parcelize generates the parceling code, and Keep stops the
 * class from being shrunk away. The mutable isDeleteChecked flag lets a selection be toggled in
 * place.
 */
package com.quavalor.moremenu.inbox.notificationcontent

import android.os.Parcelable
import androidx.annotation.Keep
import com.quavalor.moremenu.inbox.InboxType
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NotificationContentDetail(
    var type: InboxType,
    val id: String,
    val title: String,
    val description: String,
    val date: String,
    val read: Int,
    val fullDateTime: String,
    var isDeleteChecked: Boolean = false,
    var navigationType: String,
    var isAdhocNotification: Boolean,
    var promoContentDetail: PromoContentDetail? = null
) : Parcelable
