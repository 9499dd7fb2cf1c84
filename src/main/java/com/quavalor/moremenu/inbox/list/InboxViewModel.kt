/*
 * Parcelable inbox row for display, with preformatted date text and a type marking notification or
 * message.
 */
package com.quavalor.moremenu.inbox.list

import android.os.Parcelable

import com.quavalor.moremenu.inbox.InboxType

import kotlinx.android.parcel.Parcelize

@Parcelize
class InboxViewModel(
    var type: InboxType,
    val id: String,
    val title: String,
    val description: String,
    val date: String,
    val read: Int,
    val fullDateTime: String
): Parcelable
