/*
 * Parcelable title and message for a collapsible panel, with optional link fields that default to
 * empty strings.
 */
package com.quavalor.booking.passengerdetails.passenger

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class CollapsiblePanelModel(
        val title: String,
        val message: String,
        val url: String = "",
        val urlText: String = "",
        val urlRedirectionType: String = ""
) : Parcelable
