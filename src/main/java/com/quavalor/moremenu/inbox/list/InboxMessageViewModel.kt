/*
 * Base for parcelable inbox list items, sharing id, delete-selection flag and read value; each
 * subclass must report its view type.
 */
package com.quavalor.moremenu.inbox.list

import android.os.Parcelable

abstract class InboxMessageViewModel(
    open val id: String? = null,
    open var isDeleteChecked: Boolean = false,
    open val read: Int = 0
) : Parcelable {
    abstract fun getViewType(): Int
}
