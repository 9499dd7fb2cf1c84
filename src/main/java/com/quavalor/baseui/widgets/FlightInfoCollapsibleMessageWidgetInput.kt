/*
 * Parcelable input for the collapsible message, holding an optional title, the message text and
 * optional link redirections.
 */
package com.quavalor.baseui.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightInfoCollapsibleMessageWidgetInput(
    val title: String? = null,
    val message: String,
    val redirections: List<Redirection>?
) : Parcelable
