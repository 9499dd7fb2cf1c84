/*
 * Lets the host handle a clicked seat map link using the given activity.
 */
package com.quavalor.seatmapv2.seatmapview.common

import android.app.Activity

interface SeatMapLinkClickListener {

    fun onSeatMapLinkClicked(activity: Activity, link: String)
}
