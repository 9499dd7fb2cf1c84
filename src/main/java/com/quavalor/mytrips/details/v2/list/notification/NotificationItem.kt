/*
 * Carries the notification strings for one list row of view type 2.
 */
package com.quavalor.mytrips.details.v2.list.notification

import com.quavalor.mytrips.details.v2.list.TripDetailsListItem

class NotificationItem(
    val notifications: List<String>
) : TripDetailsListItem() {

    override val viewType: Int
        get() = 2
}
