/*
 * Closed set of two inbox kinds, Message and Notification, each Parcelable so it can be written to
 * a Parcel.
 */
package com.quavalor.moremenu.inbox

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class InboxType : Parcelable {
    @Parcelize
    object Message : InboxType(), Parcelable
    @Parcelize
    object Notification : InboxType(), Parcelable
}
