/*
 * Bundles a message with a link URL, link text and redirection type, as a Parcelable.
 */
package com.quavalor.booking.collapsiblemessage

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class CollapsibleMessageModel(val message: String, val url: String, val urlText: String, val urlRedirectionType: String) : Parcelable
